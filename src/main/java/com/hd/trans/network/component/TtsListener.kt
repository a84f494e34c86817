/*
 * Marks text-to-speech listeners, adding nothing to SdkListener's callbacks.
 */
package com.hd.trans.network.component

interface TtsListener: SdkListener
