/*
 * Receives an SDK task's success with its file path, its failure, or its progress.
 */
package com.hd.trans.network.component

interface SdkListener {
    fun onSuccess(tagId: String, msg: String, filePath: String)
    fun onFail(code: Int = -1, msg: String)
    fun onProgress(msg: String, progress: Int = -1)
}
