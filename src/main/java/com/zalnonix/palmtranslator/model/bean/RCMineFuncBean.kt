/*
 * Holds two Int values, icon and text, as a data class.
 */
package com.zalnonix.palmtranslator.model.bean

data class RCMineFuncBean(val icon: Int, val text: Int) {}
