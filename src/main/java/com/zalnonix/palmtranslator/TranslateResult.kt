package com.zalnonix.palmtranslator

/** One translated item of a batch: the item's index and its text (code 10000 on success). */
data class TranslateResult(val success: Boolean, val code: Int, val index: Int, val text: String)
