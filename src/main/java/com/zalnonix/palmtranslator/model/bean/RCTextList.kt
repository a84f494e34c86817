/*
 * Holds one text item: its numeric id, text and optional debug list.
 */
package com.zalnonix.palmtranslator.model.bean

data class RCTextList(
    val debuglist: RCDebugList?,
    val itemid: Int,
    val itemtext: String
)
