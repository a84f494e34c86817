package com.zalnonix.palmtranslator.model.bean

/** One input of an AI writing template, as the server sends it. */
data class Param(
    val key: String?,
    val name: String?,
    val placeholder: String?,
    val default: String?,
    val options: String?,
    val custom: Boolean?,
    val min: Int,
    val max: Int?,
    val type: String? = null
)
