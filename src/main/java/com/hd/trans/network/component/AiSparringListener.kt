/*
 * Marks listeners for the sparring component and adds nothing to SdkListener.
 */
package com.hd.trans.network.component

interface AiSparringListener: SdkListener
