/*
 * Receives a file translation's events on top of download callbacks: the start, the task id,
 * status with estimated time, queue count and progress (default 0), then completion with both
 * texts or a failure code.
 */
package com.hd.trans.network.component

import com.hd.trans.share.UrlDownloadRequest

/**
 * 文件翻译回调接口
 */
interface FileTranslateCallback: UrlDownloadRequest.DownloadCallback {

    /**
     * 翻译结束
     */
     fun onTranslateCompleted(
         originalContent: String?,
         transContent: String?,
         fromLangCode: String?,
         toLangCode: String?,
         status: Boolean
     )

    /**
     * 翻译失败
     */
     fun onTranslateFailed(code: Int, msg: String?)

    fun startTranslate()

    fun onTaskId(taskId:String? )

    fun onTaskStatus(status: String?, estimatedTime:Long , pendingCount: Int, progress: Int = 0)

}
