/*
 * Lets the user extract the audio track from a video whose path arrives in the fragment arguments,
 * shows extraction progress, and opens the saved record once it is done. The fragment shares an
 * activity-scoped view model with its nested VideoToAudioViewModel, which runs the extraction and
 * reports progress, result and errors through LiveData that initView observes. The convert button
 * starts the job only after the VIP intercept callback runs, and the converting flag then turns
 * both the button and back navigation into a cancel prompt. Confirming cancel stops the job and
 * finishes the activity.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.VideoToAudioBinding
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.TransformInterfaceDataProvider
import com.zalnonix.palmtranslator.model.local.LocalHelper
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.utils.FileUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *   视频转音频
 *
 */
@SuppressLint("")
@Route(path = "/app/PATH_VIDEO_TO_AUDIO")
class VideoToAudioFragment : BaseBindingFragment<VideoToAudioBinding>() {

    companion object {
        const val defaultCode = 0
    }

    /**
     * Scoped to the hosting activity, so the same instance survives fragment view recreation and
     * is shared with the activity.
     */
    private val viewModel: VideoToAudioViewModel by activityViewModels()
    /**
     * Set in initArgs, so initArgs must run before initView reads it; it becomes an empty string
     * when the argument is missing.
     */
    private lateinit var videoPath: String
    /**
     * Becomes true only inside the VIP intercept callback; while true, back and the convert button
     * show the cancel dialog instead of acting directly.
     */
    private var converting = false


    /**
     * 初始化获取 fragment 参数
     */
    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        videoPath = args.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_video_to_audio
    }

    override fun initView(binding: VideoToAudioBinding) {

        val type = RCOcrType.VideoToAudio
        // Reports a click and a view for this feature to analytics, both tagged with the type's
        // description.
        SensorsReporter.trackClick(type.des, null, null, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        SensorsReporter.trackView(null, null, type.des + StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        val mBinding = mDataBinding as VideoToAudioBinding
        // onViewClick identifies the tapped view by comparing it against these binding views.
        mBinding.click = this
        mBinding.tvTitle.text = type.des
        mBinding.tvFileName.text = FileUtils.getNameFromPath(videoPath)

        // 转音频成功
        observe(viewModel.result) {
            // Opens the stored record, then finishes the activity so back does not return to this
            // screen.
            RouterUtils.toRecordWithBool(mActivity, it, false)
            mActivity.finish()
        }

        observe(viewModel.progress) {
            mBinding.progressBar.progress = it // 进度
            // A value of 42 sets the bar to 42 and the label to "42%".
            mBinding.tvProgress.text = "${it}%"
        }

        // 转音频失败
        observe(viewModel.getException()) {
            // A null or empty message skips the toast, but the activity still closes.
            if (!TextUtils.isEmpty(it.message)) {
                ViewUtils.showToast(it.message!!)
            }
            // The 800 ms delay leaves the toast time to appear before the activity closes;
            // lifecycleScope drops the wait if the fragment is destroyed first.
            lifecycleScope.launch {
                delay(800L)
                mActivity.finish()
            }
        }
    }

    /**
     * Always returns true, so the press is consumed here and never reaches the default back
     * handling.
     */
    override fun onBackPressed(): Boolean {
        if (converting) {
            showCancelDialog()
        } else {
            mActivity.finish()
        }
        return true
    }

    @SuppressLint("UseCompatLoadingForDrawables")
    override fun onViewClick(view: View) {

        val binding = mDataBinding as VideoToAudioBinding

        // The back icon reuses onBackPressed, so both exits follow the same cancel rule.
        if (view === binding.ivBack) {
            onBackPressed()
        } else if (view === binding.tvPreview) {
            // 查看文件
            RouterUtils.toVideoPreview(mActivity, videoPath)
        } else if (view === binding.tvConvert) {
            // While converting, the button reads cancel, so a tap asks for confirmation instead of
            // starting a second job.
            if (converting) {
                showCancelDialog()
            } else {
                val type = RCOcrType.VideoToAudio
                SensorsReporter.trackClick(type.des, null, null, binding.tvConvert.text.toString())
                // 校验通过后开始提取音频
                RouterUtils.openVipIntercept(mActivity, type) {
                    // Usage is decremented before extraction begins, independent of how the
                    // extraction ends.
                    Config.instance.decrementUsage(type)
                    // 进入转换状态，按钮改为取消
                    converting = true
                    binding.llProgress.isVisible = true

                    binding.tvConvert.text = getString(R.string.cancel)
                    // Restyles the button with a colour and background that mark it as a cancel
                    // action.
                    binding.tvConvert.setTextColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
                    binding.tvConvert.background = resources.getDrawable(R.drawable.shape_ffffff_lf727_l999_bg, null)

                    viewModel.extractAudio(videoPath, type)
                }
            }

        }
    }

    /**
     * 显示取消弹窗
     */
    private fun showCancelDialog() {
        TwoButtonDialog(
            mActivity,
            R.string.cancel_translating,
            R.string.cancel,
            R.string.continue_
        ).apply {
            // This listener only closes the dialog, so extraction keeps running.
            positiveListener = {
                this.dismiss()
            }
            // This listener stops the extraction job and leaves the screen.
            negativeListener = {
                this.dismiss()
                viewModel.cancelTranslate()
                mActivity.finish()
            }
            showDialog()
        }
    }

    /**
     * Keeps the extraction job in a field so that cancelTranslate can stop it later.
     */
    class VideoToAudioViewModel(
        val mLocalRepository: LocalRepository,
        val mOcrRepository: OcrRepository
    ) : BaseViewModel() {

        private val mutableResult = MutableLiveData<RCOcrRecordBean>()
        val result: LiveData<RCOcrRecordBean> = mutableResult

        private val mutableProgress = MutableLiveData<Int>()
        val progress: LiveData<Int> = mutableProgress

        // 提取音频任务
        var videoExtractJob: Job? = null

        /**
         * 视频转语音
         */
        fun extractAudio(videoPath: String, ocrType: RCOcrType) {
            // The repository callback reports progress through postValue, which can be called off
            // the main thread.
            videoExtractJob = launch {
                call(true) {
                    val datePath = LocalHelper.dateFormatTime(ocrType.des)
                    val audioPath = mOcrRepository.extractAudioFromVideo(videoPath) { progress -> mutableProgress.postValue(progress) }
                    val videoType = TransformInterfaceDataProvider.getFileType(ocrType)
                    // Holds a single result that pairs the extracted audio file with its source
                    // video, so childSize is 1.
                    val resultList = mutableListOf(
                        RCOcrResultBean(ocrType, fileType = videoType, recordId = "", downloadFile = audioPath, originalFile = videoPath)
                    )
                    val recordBean = RCOcrRecordBean(recordName = datePath, ocrType = ocrType, childSize = resultList.size)
                    // The record and its child are stored before the block returns recordBean,
                    // which onSuccess then receives as it.
                    mLocalRepository.insertOrUpdateRecord(recordBean, false, true, *resultList.toTypedArray())
                    recordBean
                }.onSuccess {
                    // The point-consumption event is posted only after a successful extraction,
                    // carrying the type's points and description.
                    LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(RCEvent.PointConsumption(ocrType.points, ocrType.des)) // 发送广播
                    mutableResult.value = it
                }.onError {
                    toast(it.message)
                }
            }
        }

        /**
         * 停止视频翻译任务
         */
        fun cancelTranslate() {
            // After the cancel, progress is forced to 100; the dialog finishes the activity right
            // after.
            videoExtractJob?.cancel(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            mutableProgress.value = 100
        }

    }

}
