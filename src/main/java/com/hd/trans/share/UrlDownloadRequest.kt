/*
 * download starts one worker thread that walks the URLs in order. It writes each body to the
 * target at the same index and posts progress as a share of all files. The first failing file ends
 * the run, so later files are not fetched, and files already written stay on disk.
 */
package com.hd.trans.share

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/** Downloads the files of a DownloadArg one after another, reporting on the main thread. */
class UrlDownloadRequest(private val client: OkHttpClient = OkHttpClient()) {

    /**
     * Each method receives the same DownloadArg that was passed to download.
     */
    interface DownloadCallback {
        fun onDownloadStart(args: DownloadArg?)
        fun onDownloadProgress(args: DownloadArg?, progress: Int)
        fun onDownloadComplete(args: DownloadArg?)
        fun onDownloadError(args: DownloadArg?)
    }

    private val handler = Handler(Looper.getMainLooper())

    fun download(args: DownloadArg, callback: DownloadCallback?) {
        handler.post { callback?.onDownloadStart(args) }
        Thread {
            try {
                // targetFileAbsPaths is read with the same index, so it needs an entry for each
                // URL.
                args.urls.forEachIndexed { index, url ->
                    client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                        val body = response.body
                        // A non-2xx status or a missing body becomes an IOException, which ends
                        // the whole run through the catch below.
                        if (!response.isSuccessful || body == null) throw IOException("HTTP " + response.code)
                        val target = File(args.targetFileAbsPaths[index])
                        target.parentFile?.mkdirs()
                        // OkHttp gives -1 when the length is unknown; no progress is then reported
                        // for that file.
                        val total = body.contentLength()
                        var done = 0L
                        body.byteStream().use { input ->
                            target.outputStream().use { output ->
                                val buffer = ByteArray(8192)
                                while (true) {
                                    val n = input.read(buffer)
                                    if (n < 0) break
                                    output.write(buffer, 0, n)
                                    done += n
                                    if (total > 0) {
                                        // Overall percent is completed files plus this file's
                                        // fraction, times 100, over the file count. For example,
                                        // with 2 URLs, index 1 and half read: (1 + 0.5) * 100 / 2
                                        // = 75.
                                        val progress = ((index + done.toDouble() / total) * 100 / args.urls.size).toInt()
                                        // Posted after every buffer read, so a large file queues
                                        // many progress messages.
                                        handler.post { callback?.onDownloadProgress(args, progress) }
                                    }
                                }
                            }
                        }
                    }
                }
                // Posted only after every file has been written.
                handler.post { callback?.onDownloadComplete(args) }
            } catch (e: IOException) {
                // Reports only that the run failed; the exception itself is not passed on.
                handler.post { callback?.onDownloadError(args) }
            }
        }.start()
    }
}
