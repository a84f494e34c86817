/*
 * Shows one stored image-count OCR record. It takes the record from the fragment arguments and
 * asks the activity-shared ImageCountViewModel to load it. Whenever either of the model's record
 * LiveData emits, it rebinds the result text and two images. Clicks go through onViewClick, which
 * copies the text, saves the first result's image to the album, renames the record, previews the
 * image for the current tab, or goes back. The record field is written by the arguments, the
 * observers and the rename callback, and the click handlers read it.
 */
package com.zalnonix.palmtranslator.ui.fragment.scancount

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.BaseScanFragment
import com.zalnonix.palmtranslator.ClipboardHelper
import com.zalnonix.palmtranslator.ImageLoader
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.zalnonix.palmtranslator.PreviewViewModel
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RcItCountFragmentPreviewBinding
import com.zalnonix.palmtranslator.RenameDialog2
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.ui.view.CustomToggleButton
import com.zalnonix.palmtranslator.utils.PermissionHelper
import com.zalnonix.palmtranslator.utils.QuickToast

/**
 * 拍照识数
 */
@Route(path = "/app/imageCountPreview")
class ImageCountPreviewFragment : BaseScanFragment<RcItCountFragmentPreviewBinding>() {
    /**
     * Scoped to the host activity, so fragments of the same activity share one instance.
     */
    private val viewModel by activityViewModels<ImageCountViewModel>()
    private val previewVM by lazy {
        PreviewViewModel()
    }


    /**
     * Stays null until the arguments or a LiveData emission set it; handlers using ?. then do
     * nothing.
     */
    var record: RCOcrRecordBean? = null
    lateinit var quickToast: QuickToast

    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        // If the arguments hold no parcelable under this key, record stays null and initView loads
        // nothing.
        record = args.getParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun getLayoutId(): Int {
        return R.layout.rc_it_count_fragment_preview
    }

    override fun initView(binding: RcItCountFragmentPreviewBinding) {
        SensorsReporter.trackView(null, null, OcrTypeMapper.map(RCOcrType.ImageCount))
        binding.click = this
        observe(viewModel)
        // Both sources overwrite record and rebind, so the last emission decides what is shown.
        observe(viewModel.recordDataLive) {
            record = it
            bindRecordViews(this)
        }
        observe(viewModel.recordBeanLive) {
            record = it
            bindRecordViews(this)
        }
        // The name shows at once; the loaded record comes back through the observers above.
        record?.apply {
            binding.tvRecordName.text = this.recordName
            viewModel.loadData(this)
        }
        // The left tab shows the first container and the copy action, the right tab the second container and the save action
        binding.toggleButton.setTabChange {
            val isLeft = it == CustomToggleButton.Tab.LEFT
            ViewUtils.setVisible(binding.flLeftContent, isLeft)
            ViewUtils.setVisible(binding.flRightContent, !isLeft)
            ViewUtils.setVisible(binding.llCopy, isLeft)
            ViewUtils.setVisible(binding.llSave, !isLeft)
        }
    }

    override fun onBackPressed(): Boolean {
        mActivity.finish()
        // Finishes the current activity, then opens the route with a false flag and a zero int;
        // returning true marks the back press as handled.
        Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            .navigation(mActivity)
        return true
    }

    override fun onViewClick(v: View) {
        if (v == mDataBinding.llCopy) {
            ClipboardHelper.copy(mDataBinding.tvResult.text.toString(), null)
        } else if (v == mDataBinding.ivBack) {
            onBackPressed()
        } else if (v == mDataBinding.llSave) {
            PermissionHelper.requestManageStorage(mActivity, {
                // Uses the cropped file and falls back to the original when the crop path is null
                // or empty.
                var cropFile = record!!.firstResult!!.cropFile
                if (TextUtils.isEmpty(cropFile)) {
                    cropFile = record!!.firstResult!!.originalFile
                }
                viewModel.save2Album(cropFile) {
                    quickToast.showText(R.string.save_photo_success)
                }
            })

        } else if (v == mDataBinding.btnRename) {
            record?.let {
                /**
                 * The callback gets the renamed record and refreshes both the title and the field.
                 */
                RenameDialog2(mActivity, it, viewModel) {
                    mDataBinding.tvRecordName.text = it.recordName
                    record = it
                }.show()
            }
        } else if (v == mDataBinding.btnPreview) {
            record?.firstResult?.apply {
                /**
                 * The left tab previews downloadFile and the right tab displayImage, matching the
                 * panes the toggle shows.
                 */
                if (mDataBinding.toggleButton.currentTab == CustomToggleButton.Tab.LEFT) {
                    val _path = downloadFile
                    PermissionHelper.requestManageStorage(mActivity, {
                        ViewUtils.previewImage(mActivity, _path)
                    })

                } else {
                    PermissionHelper.requestManageStorage(mActivity, {
                        ViewUtils.previewImage(mActivity, displayImage)
                    })
                }
            }
        }
    }

    companion object {
        // Fills the result text and the images from the first OCR result of the record
        private fun bindRecordViews(frag: ImageCountPreviewFragment) {
            val binding = frag.mDataBinding
            val recordBean = frag.record
            recordBean?.firstResult?.apply {
                binding.tvResult.text = textContent
                // Only AreaMeasure results replace the left tab label; other types keep the
                // layout's label.
                if (this.ocrType == RCOcrType.AreaMeasure) {
                    binding.toggleButton.setLeftText(
                        frag.getString(2131821351)
                    )
                }
                // The download image loads only when its path is non-null, while displayImage
                // loads unconditionally.
                downloadFile?.let {
                    ImageLoader.with(binding.ivDownload)
                        .load(it)
                        .centerCrop().into(binding.ivDownload)
                }
                ImageLoader.with(binding.ivDisplay).load(displayImage).into(binding.ivDisplay)
            }
        }
    }

}
