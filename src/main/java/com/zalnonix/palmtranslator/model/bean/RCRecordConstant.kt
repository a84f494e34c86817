/*
 * Holds two mutable values shared app-wide through one singleton object.
 */
package com.zalnonix.palmtranslator.model.bean

object RCRecordConstant {
    var IS_VERTICAL_WORDS: Boolean = false

    var CURRENT_PARENT_ID: String = ""
}
