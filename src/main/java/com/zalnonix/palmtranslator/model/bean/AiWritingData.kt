/*
 * Holds a list of AiWritingList entries together with an integer total.
 */
package com.zalnonix.palmtranslator.model.bean

data class AiWritingData (
    val list: List<AiWritingList>,
    val total: Int
)
