/*
 * A new worker thread runs the blocking steps: it creates the task and reads the file. The upload
 * and each poll then run as Rx chains through RxSchedulers, and their subscriptions are kept in
 * one CompositeDisposable. The generation counter ties each run to the value it had at start.
 * cancelQueryTask increments it, and the worker thread checks it between steps and inside each
 * posted report, so a cancelled run reports nothing more. Polling calls itself: each answer is
 * handled after a one-second delay, and any status other than done or failed starts the next
 * query.
 */
package com.hd.trans.network.component

import android.os.Handler
import android.os.Looper
import android.util.Base64
import com.hd.trans.network.RetrofitManager
import com.hd.trans.network.RxSchedulers
import com.hd.trans.network.bean.trans.QueryTaskStatus
import com.hd.trans.share.DownloadArg
import com.hd.trans.share.UrlDownloadRequest
import com.hd.trans.ui.base.TransInit
import io.reactivex.disposables.CompositeDisposable
import java.io.File
import java.util.concurrent.TimeUnit

/**
 * Translates a file on the translation server: creates a task, uploads the file, polls the task
 * until it is done, then downloads the result files. Every step reports to the callback on the
 * main thread.
 */
class FileTranslateManager : FileTranslateComponent {

    /**
     * The callback is read at each report, not captured at start. Replacing it during a run
     * changes who hears the rest of that run, and null silences the reports.
     */
    private var callback: FileTranslateCallback? = null
    /**
     * Holds the upload and every poll subscription. clear disposes them and leaves the container
     * usable for the next run.
     */
    private val disposables = CompositeDisposable()
    private val handler = Handler(Looper.getMainLooper())

    /**
     * Volatile so that the worker thread sees increments made by cancelQueryTask on another
     * thread. A run whose captured value differs from this one has been cancelled.
     */
    @Volatile
    private var generation = 0

    fun setFileTranslateCallback(callback: FileTranslateCallback?) {
        this.callback = callback
    }

    override fun fileTranslate(fromLang: String, toLang: String, filePath: String) {
        // Called directly on the calling thread, before any network work starts.
        callback?.startTranslate()
        val api = RetrofitManager.getInstance().transitionNewApi
        // Captured once, so each later check compares against the value at start. For example, a
        // run starts at 0; a cancel makes it 1, and every check in that run then fails.
        val gen = generation
        Thread {
            try {
                // A blocking call, which is why it runs on its own thread. Retrofit gives a null
                // body on a non-2xx reply, and the empty check below then handles it.
                val taskId = api.createTask().execute().body()
                if (gen != generation) return@Thread
                if (taskId.isNullOrEmpty()) {
                    // The generation is checked again inside the posted block, because a cancel
                    // can happen after posting but before the block runs.
                    handler.post { if (gen == generation) callback?.onTranslateFailed(500, "创建任务失败") }
                    return@Thread
                }
                handler.post { if (gen == generation) callback?.onTaskId(taskId) }
                val file = File(filePath)
                // The whole file is read into memory and Base64-encoded without line breaks. A
                // missing or unreadable file throws, and the catch below reports it.
                val data = Base64.encodeToString(file.readBytes(), Base64.NO_WRAP)
                if (gen != generation) return@Thread
                // Success starts polling; otherwise the server's code and msg are reported. These
                // callbacks do not check the generation, so cancellation here depends on disposing
                // the subscription.
                val upload =
                    api.uploadTaskNew(fromLang, toLang, taskId, file.name, data, "", 0, 0, false,
                        TransInit.getProductId(), TransInit.getAndroidId() ?: "", "")
                        .compose(RxSchedulers.applySchedulers())
                        .subscribe({ response ->
                            if (response.isSuccess) pollTask(taskId, fromLang, toLang)
                            else callback?.onTranslateFailed(response.code, response.msg)
                        }, { e -> callback?.onTranslateFailed(500, e.message) })
                // Added before the check below: a cancel that cleared the container between the
                // earlier check and this add would otherwise leave this upload running.
                disposables.add(upload)
                if (gen != generation) upload.dispose()
            } catch (e: Exception) {
                // Any exception in the thread is reported with code 500 and the exception's
                // message.
                handler.post { if (gen == generation) callback?.onTranslateFailed(500, e.message) }
            }
        }.start()
    }

    /**
     * The request is sent on subscribe, and its answer is held for one second before it is
     * handled, so polls come about a second apart.
     */
    private fun pollTask(taskId: String, fromLang: String, toLang: String) {
        disposables.add(
            RetrofitManager.getInstance().transitionNewApi.queryTask(taskId)
                .delay(1, TimeUnit.SECONDS)
                .compose(RxSchedulers.applySchedulers())
                .subscribe({ response ->
                    val status: QueryTaskStatus? = response.data
                    when {
                        // A failed reply or missing data ends the run with the server's code and
                        // msg.
                        !response.isSuccess || status == null -> callback?.onTranslateFailed(response.code, response.msg)
                        status.status == "failed" -> callback?.onTranslateFailed(response.code, response.msg)
                        // done ends polling; no further query is scheduled for this task.
                        status.status == "done" -> finish(taskId, status, fromLang, toLang)
                        else -> {
                            callback?.onTaskStatus(status.status, status.estimatedTime, status.pendingCount, status.progress)
                            // Progress is reported before the next query starts, so the callback
                            // gets one update per poll.
                            pollTask(taskId, fromLang, toLang)
                        }
                    }
                }, { e -> callback?.onTranslateFailed(500, e.message) })
        )
    }

    private fun finish(taskId: String, status: QueryTaskStatus, fromLang: String, toLang: String) {
        callback?.onTranslateCompleted(status.original, status.translation, fromLang, toLang, true)
        // A null files list counts as empty, and then nothing is downloaded.
        val urls = status.files ?: emptyList()
        if (urls.isEmpty()) return
        val dir = File(TransInit.getTransApplicationContext().cacheDir, "file_translate")
        // Each target is named from taskId, an underscore and the last URL path segment. For
        // example, task t1 with URL .../out/a.docx gives file_translate/t1_a.docx in the cache
        // dir. Two URLs ending in the same name map to the same target.
        val targets = urls.map { File(dir, taskId + "_" + it.substringAfterLast('/')).absolutePath }
        // The callback doubles as the download listener. The download is not added to disposables,
        // so cancelQueryTask does not stop it.
        UrlDownloadRequest().download(DownloadArg(taskId, urls, targets), callback)
    }

    /** Stops the upload and the polling; nothing more is reported for the task. */
    fun cancelQueryTask() {
        // Incremented first, so a worker thread stops at its next check and pending posts report
        // nothing. clear then disposes the upload or the pending poll.
        generation++
        disposables.clear()
    }
}
