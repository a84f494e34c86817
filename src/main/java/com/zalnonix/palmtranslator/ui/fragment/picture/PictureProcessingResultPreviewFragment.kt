/*
 * Previews the result image of a picture-processing record and lets the user save it to the
 * gallery. initArgs must run before initView, because initView reads the lateinit record taken
 * from the arguments. initView then observes the activity-scoped view model's recordDataLive and
 * asks it to reload the record by id; each emitted record replaces the local one, and its first
 * result is posted to the preview view.
 */
package com.zalnonix.palmtranslator.ui.fragment.picture

import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseFragment
import com.zalnonix.palmtranslator.CashierInfo
import com.zalnonix.palmtranslator.FragmentPictureProcessingResultPreviewBinding
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrBatchViewModel
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.ResultRunnable
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.utils.ImageUtil
import com.zalnonix.palmtranslator.utils.PermissionHelper

@Route(path = "/app/pictureProcessingResultPreview")
class PictureProcessingResultPreviewFragment : BaseFragment() {

    /**
     * Obtained through activityViewModels, so one instance is shared by fragments of the same
     * hosting activity.
     */
    class PictureProcessingResultPreviewViewModel(
        mLocalRepository: LocalRepository,
        mOcrRepository: OcrRepository
    ) : OcrBatchViewModel(mLocalRepository, mOcrRepository) {

        // Saves the record's first result image to the gallery and consumes one usage
        fun save2Gallery(record: RCOcrRecordBean) {
            launch {
                call(loading = true) {
                    // When the record has no first result, the gallery write is skipped, but usage
                    // is still decremented and the success toast still shows.
                    record.firstResult?.run {
                        ImageUtil.save2Gallery(arrayOf(downloadFile ?: ""))
                    }
                    Config.instance.decrementUsage(record.ocrType)
                    ViewUtils.showToast(ViewUtils.appContext.getString(R.string.save_success))
                }
            }
        }
    }

    companion object {
        private val defaultValue = 0
    }

    /**
     * Replaced on every recordDataLive emission, so a save uses the most recently loaded record.
     */
    lateinit var record: RCOcrRecordBean
    val viewModel by activityViewModels<PictureProcessingResultPreviewViewModel>()

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // The bundle must carry the record parcelable; the !! throws if it is absent.
        record = args.getParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))!!
    }

    override fun initView(binding: ViewDataBinding) {
        binding as FragmentPictureProcessingResultPreviewBinding
        SensorsReporter.trackView(pageName=OcrTypeMapper.map(record.ocrType))
        binding.handler = this
        binding.title = record.ocrType.des
        observe(viewModel)
        observe(viewModel.recordDataLive) {
            this.record = it
            // A reloaded record without a first result leaves the preview unchanged.
            val result = record.firstResult ?: return@observe
            // Posting queues the runnable on the UI thread to run later, not inline.
            binding.previewView.post(ResultRunnable(result, this))
        }
        // Called after the observer is registered so the loaded record reaches it.
        viewModel.getRecordById(record.id)
    }

    override fun onViewClick(view: View) {
        val binding = mDataBinding as FragmentPictureProcessingResultPreviewBinding
        when (view) {
            binding.titleBar.backButton -> {
                mActivity.finish()
            }
            binding.saveButton -> {
                // A VIP skips the usage check; a non-VIP with no usage left for this ocrType is
                // sent to the cashier, and nothing is saved.
                if (!AppPreferences.currentUser.isVip && !Config.instance.hasUsage(record.ocrType)) {
                    RouterUtils.openCashier(mActivity,CashierInfo.getTypeName(record.ocrType))
                    return
                }
                // The save runs only from the callback passed to the storage permission request.
                PermissionHelper.requestManageStorage(mActivity, {
                    val result = defaultValue
                    viewModel.save2Gallery(record)
                })
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_picture_processing_result_preview
    }

}
