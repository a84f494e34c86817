/*
 * A single shared instance downloads the native library files listed in a SoDownloadResp into
 * files/so on a background thread. It reports start, per-file progress and finish to the current
 * listener. The downloading flag is claimed under a lock, so a call made while a download is
 * running returns at once.
 */
package com.zalnonix.palmtranslator.so

import android.content.Context
import android.util.Log
import com.zalnonix.palmtranslator.DownloadListener
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.so.bean.SoDownloadResp
import java.io.File
import java.net.HttpURLConnection
import java.net.URL

/**
 * Downloads the native libraries named by the server's answer into the app's files, one download
 * at a time; a file already there at its full size is kept.
 */
class SoDownloadManager private constructor() {
    @Volatile
    var downloading = false
        private set

    @Volatile
    private var listener: DownloadListener? = null

    fun setListener(listener: DownloadListener?) {
        this.listener = listener
    }

    fun startDownload(resp: SoDownloadResp) {
        synchronized(this) {
            // An empty list never sets the flag, so the listener hears neither start nor finish.
            if (downloading || resp.soFiles.isEmpty()) return
            downloading = true
        }
        Thread {
            listener?.onDownloadStart()
            val dir = soDir(ViewUtils.appContext)
            for (soFile in resp.soFiles) {
                val target = File(dir, soFile.soName)
                // A missing file has length 0, so it is fetched unless its listed size is 0; any
                // size mismatch fetches it again.
                if (target.length() == soFile.size) continue
                download(resp.downloadUrl + soFile.soName, target)
            }
            // Failures inside download are only logged, so finish is reported even when some files
            // did not arrive.
            downloading = false
            listener?.onDownloadFinish()
        }.start()
    }

    private fun download(url: String, target: File) {
        try {
            val connection = URL(url).openConnection() as HttpURLConnection
            val total = connection.contentLengthLong
            // Bytes go to a .part file first, so a partial download never carries the target's
            // name.
            val part = File(target.path + ".part")
            connection.inputStream.use { input ->
                part.outputStream().use { output ->
                    val buffer = ByteArray(8192)
                    var done = 0L
                    while (true) {
                        val n = input.read(buffer)
                        if (n < 0) break
                        output.write(buffer, 0, n)
                        done += n
                        // Percent done, computed in Long: 4096 of 16384 bytes gives 25. Progress
                        // is skipped when the length is unknown (-1).
                        if (total > 0) listener?.updateProgress(url, (done * 100 / total).toInt())
                    }
                }
            }
            part.renameTo(target)
        } catch (e: Exception) {
            Log.w("SoDownloadManager", "download failed: $url", e)
        }
    }

    companion object {
        @JvmField
        val instance = SoDownloadManager()

        @JvmStatic
        fun getInstance() = instance

        @JvmStatic
        fun soDir(context: Context): File = File(context.filesDir, "so").apply { mkdirs() }
    }
}
