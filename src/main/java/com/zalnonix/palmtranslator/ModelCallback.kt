package com.zalnonix.palmtranslator

/** End of a model download or delete: the language code, and the error if it failed. */
interface ModelCallback<T> {
    /**
     * A null e means success. The key is the language code of the pack.
     */
    fun onResult(key: String, e: Exception?)
}
