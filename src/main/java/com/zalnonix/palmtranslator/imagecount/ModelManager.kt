package com.zalnonix.palmtranslator.imagecount

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import com.google.gson.Gson
import com.zalnonix.palmtranslator.AppConstants
import kotlinx.parcelize.Parcelize
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.io.IOException

/** The object counting models: the server's list, each model's files kept on the device, and their download. */
object ModelManager {
    /**
     * initialize must run before any model path is built or needsDownload is asked.
     */
    private var storeDir: String = ""

    /** One counting model: what it counts ([modelLabel]), how its finds are drawn, its group ([type]) and picture. */
    @Parcelize
    class ModelBean(
        val modelId: Int,
        val key: String,
        val name: String,
        val modelLabel: String,
        val colorHex: String,
        val shape: Int,
        val type: Int = 0,
        val imageUrl: String = ""
    ) : Parcelable {
        /** True while the model's file is not on the device. */
        fun needsDownload(): Boolean = !File(getModelFileStorePath(this)).exists()
    }

    /** Told how the list and the models' downloads go. */
    interface ModeManageListener {
        fun onPrepareDownload()
        fun onDownloadComplete()
        fun onDownloadError(errorCode: Int)
        fun onModelDownloadStart(position: Int)
        fun onModelDownloadFailed(position: Int, reasonCode: Int)
        fun onModelClick(position: Int)
        fun onModelRemoved(position: Int)
    }

    val modelList: MutableList<ModelBean> = ArrayList()
    private var listener: ModeManageListener? = null
    private val client by lazy { OkHttpClient() }
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    @JvmStatic
    fun initialize(filesDir: String) {
        storeDir = filesDir
    }

    @JvmStatic
    fun getModelFileStorePath(modelBean: ModelManager.ModelBean): String =
        File(File(storeDir, "models"), modelBean.key).absolutePath

    fun setOnModeManageListener(listener: ModeManageListener?) {
        this.listener = listener
    }

    fun getModelBeanByIdx(position: Int): ModelBean = modelList[position]

    /** Loads the list of models from the server; the listener hears when it is in, or the HTTP code when not. */
    fun requestModelList(context: Context) {
        // This runs on the calling thread before the request. The later callbacks are posted to
        // the main thread.
        listener?.onPrepareDownload()
        Thread {
            val code = try {
                client.newCall(Request.Builder().url(AppConstants.serviceUrl + "api/count_models").build()).execute().use {
                    if (it.isSuccessful) {
                        val models = Gson().fromJson(it.body!!.string(), Array<ModelBean>::class.java)
                        // The list is replaced on the main thread, so main-thread readers never
                        // see it half filled. This post is queued before the result post below, so
                        // onDownloadComplete already sees the new list.
                        mainHandler.post { modelList.clear(); modelList.addAll(models) }
                    }
                    // Only 200 counts as completion. Any exception, including a body Gson cannot
                    // parse, becomes -1.
                    it.code
                }
            } catch (e: Exception) {
                -1
            }
            mainHandler.post { if (code == 200) listener?.onDownloadComplete() else listener?.onDownloadError(code) }
        }.start()
    }

    /** Downloads the model at [position] into its place on the device; then it counts as chosen. */
    fun requestDownloadModel(context: Context, position: Int) {
        // A position outside the list is ignored, with no callback at all.
        val model = modelList.getOrNull(position) ?: return
        listener?.onModelDownloadStart(position)
        Thread {
            val code = try {
                client.newCall(Request.Builder().url(AppConstants.serviceUrl + "api/count_model?key=" + model.key).build()).execute().use {
                    if (it.isSuccessful) {
                        val file = File(getModelFileStorePath(model))
                        file.parentFile?.mkdirs()
                        // Bytes go to a .part file that is renamed only when complete, so
                        // needsDownload never sees a half-written model as present.
                        val tmp = File(file.path + ".part")
                        try {
                            tmp.outputStream().use { out -> it.body!!.byteStream().copyTo(out) }
                            if (!tmp.renameTo(file)) throw IOException("rename failed")
                        } finally {
                            // After a successful rename the .part file is gone, so this only
                            // removes leftovers of a failed copy or rename.
                            tmp.delete()
                        }
                    }
                    it.code
                }
            } catch (e: Exception) {
                -1
            }
            // A finished download is reported as a click on the model, so the model is then
            // chosen.
            mainHandler.post { if (code == 200) listener?.onModelClick(position) else listener?.onModelDownloadFailed(position, code) }
        }.start()
    }
}
