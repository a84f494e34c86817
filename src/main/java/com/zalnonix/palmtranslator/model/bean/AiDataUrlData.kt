/*
 * Holds a prompt and its parameter list, and extends BaseAiDataUrlData.
 */
package com.zalnonix.palmtranslator.model.bean

data class AiDataUrlData (
    val t: String,
    val d: String,
    val k: String,
    val prompt: String,
    val params: List<Param>
) : BaseAiDataUrlData()
