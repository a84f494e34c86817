/*
 * Pairs a numeric code with a list of AiWritingTieleData entries.
 */
package com.zalnonix.palmtranslator.model.bean

data class AiWritinTieleBean (
    val code: Int,
    val data: List<AiWritingTieleData>
)
