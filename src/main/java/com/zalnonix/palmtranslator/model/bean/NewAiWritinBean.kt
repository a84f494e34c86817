/*
 * Pairs a name with its list of AiWritingList entries.
 */
package com.zalnonix.palmtranslator.model.bean

data class NewAiWritinBean(
    val name: String,
    val data: List<AiWritingList>
)
