package com.zalnonix.palmtranslator

/** Told whether a language pack was deleted. */
fun interface DeleteResultListener {
    fun onResult(success: Boolean)
}
