/*
 * Runs image translation and OCR for a cropped picture and publishes the saved record, loading
 * state and progress through LiveData. imageTrans saves the crop file through OcrRepository, then
 * passes its path to a lazily built FileTranslateManager, whose callback drives the rest.
 * startTranslate arms a 5-second timeout and shows loading, onTaskId disarms it, onTaskStatus
 * pushes progress, onTranslateCompleted fills ocrResult with text, and onDownloadComplete saves
 * and publishes the record. ocrResult, cropFilePath and timeoutRunnable are shared by imageTrans
 * and these callbacks, so imageTrans must assign ocrResult before any callback reads it. ocr is a
 * separate path that recognizes text and saves a record without the manager.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.os.Handler
import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.hd.trans.network.component.FileTranslateCallback
import com.hd.trans.network.component.FileTranslateManager
import com.hd.trans.share.DownloadArg
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.PathUtils
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCTranLangType
import com.zalnonix.palmtranslator.model.bean.UIDataProvider
import com.zalnonix.palmtranslator.model.ex.OcrException
import com.zalnonix.palmtranslator.model.local.LocalHelper
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CropTranViewModel constructor(
    private var mLocalRepository: LocalRepository,
    private var mOcrRepository: OcrRepository
) : BaseViewModel() {

    /* 存一份识别结果的配置 */
    private lateinit var ocrResult: RCOcrResultBean
    /**
     * Assigned only in onDownloadComplete; cancelTranslate cancels it so a record save still in
     * progress is abandoned.
     */
    var translateJob: Job? = null

    /* 超时任务 */
    private val handler = Handler()
    /**
     * The timeout currently posted on handler; startTranslate removes the old one before posting a
     * new one, so at most one is pending.
     */
    var timeoutRunnable: Runnable? = null

    /* 处理的图片路径 */
    private var cropFilePath = ""

    private val recordLiveData = MutableLiveData<RCOcrRecordBean>()
    val recordResult: LiveData<RCOcrRecordBean> = recordLiveData

    /* loading状态 */
    private val loadingLiveData = loadingState

    /* 进度 */
    private val progressLiveData = MutableLiveData<Int>()
    val progressState: LiveData<Int> = progressLiveData

    /**
     * Built on first use by imageTrans or cancelTranslate; the callback reads and writes this view
     * model's fields directly.
     */
    private val fileTranslateManager by lazy {
        FileTranslateManager().apply {
            setFileTranslateCallback(object : FileTranslateCallback {
                override fun onDownloadStart(arg: DownloadArg?) {

                }

                override fun onDownloadProgress(arg: DownloadArg?, progress: Int) {

                }

                override fun onDownloadComplete(arg: DownloadArg?) {
                    if (arg == null) {
                        return
                    }
                    // Stops the save if any non-null target path is rejected by PathUtils; null
                    // entries pass this check.
                    if (!arg.targetFileAbsPaths.all { it == null || PathUtils.isPathAccepted(it) }) {
                        handler.post { toast(StringDecoder.decode(byteArrayOf(), byteArrayOf())) }
                        return
                    }

                    translateJob = viewModelScope.launch {
                        call {
                            // Takes the first two components of ocrResult; type supplies the time
                            // label text, the points and the usage counter key.
                            val (type, langType) = ocrResult
                            val ocrRecord = RCOcrRecordBean(LocalHelper.dateFormatTime(type.des), type, langType)
                            // Only the first downloaded path is kept; an empty path list throws
                            // here and ends in onError.
                            ocrResult.downloadFile = arg.targetFileAbsPaths[0]
                            ocrResult.cropFile = cropFilePath
                            mLocalRepository.insertOrUpdateRecord(ocrRecord, true, true, ocrResult)
                            // VIP users post a point-consumption event with the type's points, and
                            // everyone else has the usage count for this type decremented.
                            if (AppPreferences.currentUser.isVip) {
                                LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                    .post(RCEvent.PointConsumption(type.points, type.des))
                            } else {
                                Config.instance.decrementUsage(type)
                            }
                            // Progress is set to 100, then a 200 ms wait runs before onSuccess
                            // publishes the record, so observers can show the full bar first.
                            progressLiveData.value = 100
                            delay(200)
                            ocrRecord
                        }.onSuccess {
                            loadingLiveData.value = false
                            recordLiveData.value = it
                        }.onError {
                            loadingLiveData.value = false
                            toast(it.message)
                        }
                    }
                }

                override fun onDownloadError(arg: DownloadArg?) {
                    // Only hides loading; no message is shown for a failed download.
                    loadingLiveData.value = false
                }

                override fun onTaskId(taskId: String?) {
                    if (!taskId.isNullOrEmpty()) {
                        // A non-empty task id disarms the 5-second cancel; a null or empty id
                        // leaves it armed, so the task is still cancelled when time runs out.
                        timeoutRunnable?.let { handler.removeCallbacks(it) }
                    }
                }

                override fun onTaskStatus(taskId: String?, taskStatus: Long, TAG: Int, progress: Int) {
                    // Progress is forwarded only when taskId equals the value returned by
                    // StringDecoder; updates for other ids are dropped.
                    if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) == taskId) {
                        progressLiveData.value = progress
                    }
                }

                override fun onTranslateCompleted(original: String?, translation: String?, doc_url: String?, audio: String?, vocabulary_enhance: Boolean) {
                    // The original text overwrites the selected, line and smart content alike; a
                    // null original or translation keeps the earlier values.
                    if (original != null) {
                        ocrResult.selectContent = original
                        ocrResult.txtContentLine = original
                        ocrResult.txtContentSmart = original
                    }
                    if (translation != null) {
                        ocrResult.translateContent = translation
                    }
                }

                override fun onTranslateFailed(code: Int, message: String?) {
                    loadingLiveData.value = false
                    // Code 110 and empty messages get fixed string resources; any other failure
                    // shows the message it carries.
                    if (code == 110) {
                        toastRes(2131822518)
                    } else if (message.isNullOrEmpty()) {
                        toastRes(2131822529)
                    } else {
                        toast(message)
                    }
                }

                override fun startTranslate() {
                    // Removing the earlier runnable first keeps a previous task's timeout from
                    // cancelling this new one.
                    timeoutRunnable?.let { handler.removeCallbacks(it) }
                    /* 5秒内未收到任务id则取消翻译 */
                    timeoutRunnable = Runnable {
                        // When the timeout fires, this stops the query, cancels any save job and
                        // hides loading.
                        cancelTranslate()
                        toast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    }
                    timeoutRunnable?.let { handler.postDelayed(it, 5000) }

                    loadingLiveData.value = true
                    progressLiveData.value = 0
                }
            })
        }
    }

    fun imageTrans(ocrResultBean: RCOcrResultBean, fromLanguage: String, toLanguage: String) {
        // Must be set before the launch, because the manager callbacks read this bean later.
        ocrResult = ocrResultBean
        viewModelScope.launch {
            call {
                mOcrRepository.saveImageTransCropFile(ocrResultBean)
            }.onSuccess { displayImage ->
                cropFilePath = if (displayImage.isEmpty()) ocrResultBean.displayImage else displayImage
                fileTranslateManager.fileTranslate(fromLanguage, toLanguage, cropFilePath)
            }.onError {
                loadingLiveData.value = false
                toast(it.message)
            }
        }
    }

    fun cancelTranslate() {
        // Also called from the timeout; when no job exists, translateJob?. skips the cancel.
        fileTranslateManager.cancelQueryTask()
        translateJob?.cancel("")
        loadingLiveData.value = false
    }

    fun ocr(ocrResultBean: RCOcrResultBean) {
        viewModelScope.launch {
            call(true) {
                val ocrResult = mOcrRepository.ocrResultCameraScan(ocrResultBean, false, "")
                // Empty line text counts as failure: the exception thrown below goes to onError
                // and its message is shown as a toast.
                if (!TextUtils.isEmpty(ocrResult.txtContentLine)) {
                    val (type, langType) = ocrResult
                    val ocrRecord = RCOcrRecordBean(LocalHelper.dateFormatTime(type.des), type, langType)
                    // A language missing from the map falls back to AUTO.
                    val tranLangType = UIDataProvider.langToTranLangMap()[ocrResult.langType] ?: RCTranLangType.AUTO

                    ocrResult.tranLangType = tranLangType
                    mLocalRepository.insertOrUpdateRecord(ocrRecord, true, true, ocrResult)
                    // The record is published inside the block, before onSuccess hides loading.
                    recordLiveData.value = ocrRecord
                } else {
                    throw OcrException(20013)
                }
            }.onSuccess {
                loadingLiveData.value = false
            }.onError {
                loadingLiveData.value = false
                toast(it.message)
            }
        }
    }
}
