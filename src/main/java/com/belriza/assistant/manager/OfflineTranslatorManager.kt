/*
 * Manages on-device translation. The class has one shared instance, built with the application
 * context, and it stores an API key read from a key-value store. getDownloadedModels asks the
 * model manager once which local translator models are installed and caches the answer as
 * installed and not-installed sets, which downloadModel and isModelsDownloaded then reuse.
 * downloadModel queues language codes and starts a DownloadTask on a single-thread executor,
 * sharing queue, currentKey and downloadCallback with it. translateOffline and translate both
 * normalize codes, check them against the supported codes and run a one-off local translator that
 * is stopped after success or failure; they differ only in how results and errors are reported.
 */
package com.belriza.assistant.manager

import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.huawei.hms.mlsdk.common.MLApplication
import com.huawei.hms.mlsdk.model.download.MLLocalModelManager
import com.huawei.hms.mlsdk.translate.MLTranslatorFactory
import com.huawei.hms.mlsdk.translate.local.MLLocalTranslateSetting
import com.huawei.hms.mlsdk.translate.local.MLLocalTranslatorModel
import com.zalnonix.palmtranslator.ContentChecker
import com.zalnonix.palmtranslator.DownloadStateListener
import com.zalnonix.palmtranslator.DownloadTask
import com.zalnonix.palmtranslator.ItemData
import com.zalnonix.palmtranslator.ListUtils
import com.zalnonix.palmtranslator.MmkvStore
import com.zalnonix.palmtranslator.ModelCallback
import com.zalnonix.palmtranslator.PackageLoadListener
import com.zalnonix.palmtranslator.TranslateCallback2
import com.zalnonix.palmtranslator.TranslateResult
import com.zalnonix.palmtranslator.TranslatorTimer
import com.belriza.assistant.data.OfflineConstant
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * 离线翻译管理器
 */
class OfflineTranslatorManager(context: Context) : LifecycleObserver {
    /**
     * Replaced only when downloadModel gets a non-null callback, so a later call without one keeps
     * reporting to the previous callback.
     */
    internal var downloadCallback: ModelCallback<Void>? = null
    internal var loadCallback: ModelCallback<Void>? = null
    /** Told when the download queue starts and when it is done. */
    var listener: DownloadStateListener? = null
    private var executor: ExecutorService? = null
    lateinit var manager: MLLocalModelManager //模型管理实例
    /**
     * Starts empty and is not assigned in this class; it is the key passed to downloadCallback
     * when a requested code is already installed.
     */
    internal var currentKey: String = ""
    /**
     * Codes waiting to download; duplicates are refused, and only an add to an empty queue starts
     * a DownloadTask.
     */
    internal val queue = ArrayList<String>()
    internal var modelListener: PackageLoadListener? = null
    /**
     * The installed set and the not-installed set below are filled together by
     * getDownloadedModels. haveDownloadPackageCode and notDownloadPackage both being empty is the
     * sign that nothing is cached yet.
     */
    internal val haveDownloadPackage = HashSet<ItemData>()
    internal val haveDownloadPackageCode = HashSet<String>()
    internal val notDownloadPackage = HashSet<ItemData>()
    private var countDownTimer: TranslatorTimer? = null
    companion object{
        private const val TAG = "AssistantManager"
        var instance: OfflineTranslatorManager? =null

        /**
         * Creates the instance on first use and returns the same one after that, always built with
         * the application context.
         */
        @JvmStatic
        fun getInstance(context: Context): OfflineTranslatorManager =
            instance ?: OfflineTranslatorManager(context.applicationContext).also { instance = it }
    }
    /**
     * Sets the API key on MLApplication at construction time, before any model manager or
     * translator call made through this instance.
     */
    init {

        Log.d(TAG,"初始化")
        //获取模型管理实例
        manager = MLLocalModelManager.getInstance()
        val mmkv=MmkvStore.getInstance(context)
        MLApplication.getInstance().apiKey = mmkv.getString("client/api_key")
    }

    /**
     * 按语言代码下载模型
     */
    fun downloadLanguageModel(
        sourceLangCode: String,
        languageName: String = "",
        callback: ModelCallback<Void>? = null
    ) {
        downloadModel(normalizeLangCode(sourceLangCode), callback)
    }

    /**
     * 获取已安装的语言包
     * @param getModelListener 获取已安装的语言包结果回调监听器
     */
    fun getDownloadedModels(getModelListener: PackageLoadListener?) {
        modelListener = getModelListener
        // Nothing is cached yet. The first branch answers from the cached sets only when their
        // combined size equals the number of entries in ALL_LANGUAGES_MAP; otherwise the model
        // manager is queried.
        if (haveDownloadPackageCode.size <= 0 && notDownloadPackage.size <= 0) {
            if (haveDownloadPackage.size + notDownloadPackage.size == OfflineConstant.ALL_LANGUAGES_MAP.size) {
                Log.d(TAG, "快捷途径获取已下载的模型列表")
                modelListener?.onSuccess(
                    ListUtils.toList(haveDownloadPackage),
                    ListUtils.toList(notDownloadPackage)
                )
            } else {
                Log.d(TAG, "接口获取已下载的模型列表")
                manager.getModels(MLLocalTranslatorModel::class.java)
                    .addOnSuccessListener {
                        // en and zh-HK are counted as installed even if the model manager does not
                        // list them.
                        val models = ArrayList<String>()
                        //默认英语和中文是已经下载好的
                        models.add("en")
                        models.add("zh-HK")
                        it?.forEach { model ->
                            models.add(model.languageCode)
                        }
                        // Sorts every known language: if the manager reports "fr", the "fr" entry
                        // goes to the installed sets; an unreported key such as "de" goes to
                        // notDownloadPackage.
                        OfflineConstant.ALL_LANGUAGES_MAP.forEach { mode ->
                            if (models.contains(mode.key)) { //已下载的
                                haveDownloadPackage.add(mode.value)
                                haveDownloadPackageCode.add(mode.value.code)
                            } else {
                                //除了英语和中文以外的所有语种
                                if (mode.key != "en" && mode.key != "zh-HK") {
                                    notDownloadPackage.add(mode.value)
                                }
                            }
                        }
                        getModelListener?.onSuccess(
                            ListUtils.toList(haveDownloadPackage),
                            ListUtils.toList(notDownloadPackage)
                        )

                    }.addOnFailureListener {
                        // The sets stay empty on failure, so the next call queries the manager
                        // again.
                        getModelListener?.onError("", it)
                    }
            }
            return
        }
        // With a cache already present the listener is called at once, on the caller's thread.
        modelListener?.onSuccess(
            ListUtils.toList(haveDownloadPackage),
            ListUtils.toList(notDownloadPackage)
        )

    }

    /**
     * 下载一个语种的模型
     * code 语种代码
     * callback 结果回调
     */
    fun downloadModel(code: String, callback: ModelCallback<Void>? = null) {

        callback?.let {
            downloadCallback = callback
        }
        // An already installed code is reported right away with a null result and is never queued.
        if (haveDownloadPackageCode.contains(code)) {
            downloadCallback?.onResult(currentKey, null)
            return
        }
        //防止重复下载
        if (queue.contains(code)) {
            return
        }
        // If the queue already holds codes, the new one is only appended. Otherwise the listener
        // is told downloading started, and a one-thread executor is created lazily so tasks run
        // one at a time.
        if (queue.size > 0) {
            queue.add(code)
        } else {
            queue.add(code)
            listener?.onDownloadingChanged(true)
            if (executor == null) {
                executor = Executors.newFixedThreadPool(1)
            }
            executor?.execute(DownloadTask(this))
        }

    }

    /**
     * 标准化语言代码
     * code 原始语言代码
     */
    fun normalizeLangCode(code: String): String {
        // Maps app codes to model codes: "cht" becomes "zh-HK", "fil" becomes "tl", and "jy"
        // becomes "ka". Input "ka" does not stay "ka", so that model code is reached only through
        // "jy". Any other code passes through unchanged.
        return when (code) {
            "cht" -> "zh-HK"
            "ka" -> "" //格鲁吉亚语
            "jy" -> "ka"
            "fil" -> "tl" //菲律宾他加禄语
            else -> code
        }
    }

    /**
     * 离线模型翻译
     */
    fun translateOffline(
        input: String,
        originLang: String,
        targetLang: String,
        callback: TranslateCallback2?
    ) {
        // Error codes used here: 1001 empty text, 1005 content check failed on the input or the
        // output, 1002 and 1003 unsupported source or target, 1004 translation failure.
        if (TextUtils.isEmpty(input)) {
            callback?.onError(1001, "The translated text is empty")
            return
        }
        if (ContentChecker.isIllegal(input)) {
            callback?.onError(1005, "内容违规。")
            return
        }
        // Codes are normalized before the support check, so "cht" is validated as "zh-HK".
        val srcCode = normalizeLangCode(originLang)
        val dstCode = normalizeLangCode(targetLang)
        Log.d(TAG, "源语言：$srcCode，目标语言：$dstCode")
        val supported = OfflineConstant.ALL_CODES
        if (!supported.contains(srcCode)) {
            //不支持的源语言
            callback?.onError(1002, "Unsupported language:$srcCode")
            return
        }
        if (!supported.contains(dstCode)) {
            //不支持的目标语言
            callback?.onError(1003, "Unsupported language:$dstCode")
            return
        }
        //创建离线翻译器
        Log.d(TAG, "创建离线翻译器")
        // A new translator is built for every call and stopped in both the success and the failure
        // listener, so none is kept between calls.
        val setting = MLLocalTranslateSetting.Factory() //设置源语种代码。
            .setSourceLangCode(srcCode)
            .setTargetLangCode(dstCode)
            .create()
        //获取相对应的翻译器
        val mMLLocalTranslator = MLTranslatorFactory.getInstance().getLocalTranslator(setting)
        Log.d(TAG, "开始离线翻译")
        val offlineStart = System.currentTimeMillis()
        mMLLocalTranslator?.asyncTranslate(input)?.addOnSuccessListener {
            Log.i(TAG,"离线翻译耗时:${System.currentTimeMillis() - offlineStart}ms")
            mMLLocalTranslator.stop()
            // The translated text goes through the same content check as the input before it
            // reaches the caller.
            if (ContentChecker.isIllegal(it)) {
                //结果内容检测
                callback?.onError(1005, "内容违规。")
            } else {
                callback?.onSuccess(it, srcCode, dstCode, true)
            }
        }?.addOnFailureListener {
            Log.e(TAG,"离线翻译失败: ${it.message}")
            mMLLocalTranslator.stop()
            callback?.onError(1004, it.message)
        }

    }

    /**
     * 离线翻译
     */
    fun translate(
        input: String,
        originLang: String,
        targetLang: String,
        index: Int,
        callback: (TranslateResult) -> Unit
    ) {
        // Every outcome is a TranslateResult whose first argument is false and that carries the
        // caller's index, so callers can match results to requests. Success uses code 10000 with
        // the text; failures use the same codes as translateOffline with empty text. No content
        // check is done here.
        if (TextUtils.isEmpty(input)) {
            callback.invoke(
                TranslateResult(
                    false,
                    1001,
                    index,
                    ""
                )
            )
            return
        }

        val srcCode = normalizeLangCode(originLang)
        val dstCode = normalizeLangCode(targetLang)
        Log.d(TAG, "源语言：$srcCode，目标语言：$dstCode")
        val supported = OfflineConstant.ALL_CODES
        if (!supported.contains(srcCode)) {
            //不支持的源语言
            callback.invoke(
                TranslateResult(
                    false,
                    1002,
                    index,
                    ""
                )
            )
            return
        }
        if (!supported.contains(dstCode)) {
            //不支持的目标语言
            callback.invoke(
                TranslateResult(
                    false,
                    1003,
                    index,
                    ""
                )
            )
            return
        }
        //创建离线翻译器
        Log.d(TAG, "创建离线翻译器")
        val setting = MLLocalTranslateSetting.Factory() //设置源语种代码。
            .setSourceLangCode(srcCode)
            .setTargetLangCode(dstCode)
            .create()
        //获取相对应的翻译器
        val mMLLocalTranslator = MLTranslatorFactory.getInstance().getLocalTranslator(setting)
        Log.d(TAG, "开始离线翻译")
        val offlineStart = System.currentTimeMillis()
        mMLLocalTranslator?.asyncTranslate(input)?.addOnSuccessListener {
            Log.i(TAG,"离线翻译耗时:${System.currentTimeMillis() - offlineStart}ms")
            mMLLocalTranslator.stop()

            callback.invoke(
                TranslateResult(
                    false,
                    10000,
                    index,
                    it
                )
            )

        }?.addOnFailureListener {
            Log.e(TAG,"离线翻译失败: ${it.message}")
            mMLLocalTranslator.stop()
            callback.invoke(
                TranslateResult(
                    false,
                    1004,
                    index,
                    ""
                )
            )
        }

    }

    /**
     * 检查指定语种的模型是否已下载
     */
    fun isModelsDownloaded(mCodes: Array<String>, back: (Boolean) -> Unit) {
        // Requested codes are normalized first; for example ["cht"] is checked as "zh-HK", which
        // counts as installed once the sets are loaded.
        val codes = ArrayList<String>()
        mCodes.forEach {
            codes.add(normalizeLangCode(it))
        }
        // When nothing is cached, the sets are loaded first. This replaces modelListener, and the
        // answer reads haveDownloadPackageCode, not the lists passed in. A load error reports
        // false.
        if (haveDownloadPackageCode.size <= 0 && notDownloadPackage.size <= 0) //没有数据的时候请求接口
            getDownloadedModels(object : PackageLoadListener {
                override fun onError(errorCode: String, e: Exception?) {
                    back.invoke(false)
                }

                override fun onSuccess(
                    downloadedModelList: List<ItemData>,
                    notDownloadedModelList: List<ItemData>
                ) {
                    back.invoke(haveDownloadPackageCode.containsAll(codes))
                }
            })
        else
            back.invoke(haveDownloadPackageCode.containsAll(codes))

    }

    /**
     * Called on ON_DESTROY of an observed lifecycle. The body is empty, so the executor, queue and
     * cached sets stay as they are.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun destroy() {


    }

}
