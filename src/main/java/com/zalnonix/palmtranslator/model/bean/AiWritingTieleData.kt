/*
 * Pairs a name with its list of child strings; not Parcelable.
 */
package com.zalnonix.palmtranslator.model.bean

data class AiWritingTieleData(
    val name: String,
    val children: List<String>
)
