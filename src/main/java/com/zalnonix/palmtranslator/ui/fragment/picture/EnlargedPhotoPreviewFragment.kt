/*
 * Previews a photo-enlargement record by showing the original and enlarged image sizes, and lets
 * the user save the enlarged image to the gallery. initArgs reads the record from the arguments.
 * initView then observes the activity-scoped view model's record LiveData and asks it to reload
 * that record by id, so each emission replaces ocrRecord and refreshes the preview. The download
 * button requires VIP status or remaining PhotoZoomPro usage and opens the cashier otherwise.
 * After storage permission is granted, the view model saves the file.
 */
package com.zalnonix.palmtranslator.ui.fragment.picture

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.CashierInfo
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.zalnonix.palmtranslator.PreviewBinding
import com.zalnonix.palmtranslator.PreviewRunnable
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils.appContext
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.local.BitmapUtils
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.showToast
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel
import com.zalnonix.palmtranslator.utils.ImageUtil
import com.zalnonix.palmtranslator.utils.PermissionHelper
import kotlinx.coroutines.launch

@Route(path = "/app/enlargedPhotoResultPreview")
class EnlargedPhotoPreviewFragment : BaseBindingFragment<PreviewBinding>() {

    companion object {
        const val defaultIndex = 0
    }

    /**
     * activityViewModels shares one instance with the host activity and its other fragments, so it
     * outlives this fragment's view.
     */
    private val viewModelLazy: EnlargedPhotoPreviewViewModel by activityViewModels()



    /**
     * Assigned in initArgs before initView reads it, then replaced by every record from
     * recordDataLive, so a later save uses the newest record.
     */
    lateinit var ocrRecord: RCOcrRecordBean

    override fun initArgs(argument: Bundle) {
        super.initArgs(argument)
        // The !! throws when the bundle has no parcelable under this key.
        ocrRecord = argument.getParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))!!
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_preview
    }

    override fun initView(viewDataBinding: PreviewBinding) {
        SensorsReporter.trackView(pageName = OcrTypeMapper.map(ocrRecord.ocrType))
        viewDataBinding.handler = this
        viewDataBinding.name = ocrRecord.ocrType.des

        observe(getViewModel())


        observe(getViewModel().recordDataLive) {
            ocrRecord = it
            val ocrResult = it.firstResult

            // Only a first result with a non-empty downloadFile gets the preview and size labels;
            // otherwise the views keep whatever they showed before.
            if (ocrResult != null && !TextUtils.isEmpty(ocrResult.downloadFile)) {
                viewDataBinding.previewImg.post(PreviewRunnable(ocrResult, this))
                viewLifecycleOwner.lifecycleScope.launch {
                    try {
                        // The source size comes from displayImage and the enlarged size from
                        // downloadFile. Any exception while reading either is only printed,
                        // leaving the labels unchanged.
                        val options = BitmapUtils.getBitmapOptions(true, ocrResult.displayImage)
                        viewDataBinding.srcSizeTxt.text = getString(
                            R.string.ocr_pic_src_size,
                            options.outWidth,
                            options.outHeight
                        )

                        val newOptions = BitmapUtils.getBitmapOptions(true, ocrResult.downloadFile!!)
                        viewDataBinding.destSizeTxt.text = getString(
                            R.string.ocr_pic_zoom_size,
                            newOptions.outWidth,
                            newOptions.outHeight
                        )

                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }

        // Requested after the observer is registered, so the reloaded record reaches the block
        // above.
        getViewModel().getRecordById(ocrRecord.id)
    }

    fun getViewModel(): EnlargedPhotoPreviewViewModel {
        return viewModelLazy

    }

    override fun onViewClick(view: View) {
        if (view == mDataBinding.actionBar.backBtn) {
            mActivity.finish()
        } else if (view == mDataBinding.downLoadBtn) {
            // VIP users skip the usage check. A non-VIP user with no PhotoZoomPro usage left is
            // sent to the cashier, and the return stops the save.
            if (!AppPreferences.currentUser.isVip) {
                val config = Config.instance
                if (!config.hasUsage(RCOcrType.PhotoZoomPro)) {
                    RouterUtils.openCashier(
                        mActivity,
                        CashierInfo.getTypeName(RCOcrType.PhotoZoomPro)
                    )
                    return
                }
            }

            // The save runs only inside the callback passed to the permission request.
            PermissionHelper.requestManageStorage(mActivity, {
                getViewModel().save2Gallery(ocrRecord)
            })
        }
    }

    class EnlargedPhotoPreviewViewModel(mLocalRepository: LocalRepository) :
        RecordViewModel(mLocalRepository) {


        /**
         * 保存到相册
         */
        fun save2Gallery(ocrRecord: RCOcrRecordBean) {
            launch {
                call(true) {
                    val result = ocrRecord.firstResult
                    if (result != null) {
                        // A null downloadFile is passed on as an empty path.
                        val downloadFile = result.downloadFile ?: ""

                        ImageUtil.save2Gallery(arrayOf(downloadFile))
                    }
                    // Runs even when there is no first result. It is skipped if the gallery save
                    // throws, because it comes after that call in the same block.
                    Config.instance.decrementUsage(RCOcrType.PhotoZoomPro)
                    showToast(appContext.getString(R.string.save_success_tip))
                }
            }
        }
    }
}
