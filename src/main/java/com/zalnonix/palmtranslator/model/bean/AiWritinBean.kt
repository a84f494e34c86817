/*
 * Pairs a numeric code with one AiWritingData payload; both fields are required.
 */
package com.zalnonix.palmtranslator.model.bean

data class AiWritinBean (
    val code: Int,
    val data: AiWritingData
)
