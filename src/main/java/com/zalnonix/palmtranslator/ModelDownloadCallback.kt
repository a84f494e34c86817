package com.zalnonix.palmtranslator

/** A language pack download's end, told as success or failure, and its progress in bytes. */
interface ModelDownloadCallback<T> : ModelCallback<T> {
    fun onSuccess(pkgLanguage: String, obj: T?)
    fun onFailure(modelName: String, e: Exception?)
    fun onProgress(modelName: String, loaded: Long, sumSize: Long)

    /**
     * A null error becomes onSuccess with no result object; any error becomes onFailure.
     */
    override fun onResult(key: String, e: Exception?) {
        if (e == null) onSuccess(key, null) else onFailure(key, e)
    }
}
