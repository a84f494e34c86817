/*
 * Shows the outcome of a finished conversion record and sends the user onward from it. The record
 * first comes from the fragment arguments. initView then reloads it by id through the
 * activity-scoped view model, and each recordDataLive emission replaces the record and the shown
 * name. openEditor, openResult, saveToAlbum and editName act on the current record and do nothing
 * while it is null. openNextPage, back and onBackPressed finish the activity whatever the record
 * is.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.zalnonix.palmtranslator.QuickTransformResultBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RenameDialog2
import com.zalnonix.palmtranslator.ResultActions
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.utils.QuickToast

@Route(path = "/app/quickTransformResult")
class QuickTransformResultFragment : BaseDataBindingFragment(), ResultActions {

    /**
     * activityViewModels scopes this to the hosting activity, so it is shared with that activity
     * rather than owned by this fragment.
     */
    val viewModel: PdfTransformResultViewModel by activityViewModels()
    /**
     * Null until the arguments supply it, then replaced by reload and rename results, so actions
     * always use the latest copy.
     */
    private var record: RCOcrRecordBean? = null
    lateinit var quickToast: QuickToast

    override fun getLayoutId() = R.layout.fragment_quick_transform_result

    override fun initArgs(bundle: Bundle) {
        super.initArgs(bundle)
        // getParcelable returns null when the entry is absent; the record then stays null and
        // initView skips all record-based setup.
        record = bundle.getParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun initView(dataBinding: ViewDataBinding) {
        val binding = dataBinding as QuickTransformResultBinding
        binding.setFragment(this)
        observe(viewModel)

        // Each emission overwrites the record taken from the arguments, and the name field is
        // refreshed to match.
        observe(viewModel.recordDataLive) {
            record = it
            (mDataBinding as QuickTransformResultBinding).nameText.setText(record?.recordName)
        }

        // Every emission of saved shows the success toast; the emitted value is not inspected.
        observe(viewModel.saved) {
            quickToast.showText(R.string.save_cloud_album_success)
        }
        record?.let {
            SensorsReporter.trackView(
                pageName = OcrTypeMapper.map(it.ocrType) + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            /**
             * The reloaded record arrives through the recordDataLive observer registered above.
             */
            viewModel.getRecordById(it.id)
            binding.typeText.setText(
                // title chosen by the position of the type in RCOcrType
                when (it.ocrType.ordinal) {
                    0 -> 2131821057
                    35 -> 2131822548
                    66 -> 2131820988
                    63, 64 -> 2131821071
                    else -> 2131822542
                }
            )
            /**
             * True only for the two PDF-to-image types. The flag goes to both image helpers, and
             * its negation sets the file action's visibility.
             */
            val isImagesHit = (it.ocrType == RCOcrType.Pdf2Image || it.ocrType == RCOcrType.PdfExtractImage)
            MismatchMessageBuilder.setAppCompatTextViewPair(
                byteArrayOf(),
                byteArrayOf(),
                binding.imageActionText,
                    binding.imageActionText, isImagesHit)
            ViewUtils.setVisible(binding.fileActionText, !isImagesHit)

            MismatchMessageBuilder.setAppCompatTextViewPair(byteArrayOf(),

                    byteArrayOf(), binding.imageTipText, binding.imageTipText, isImagesHit)

        }
    }

    override fun openEditor() {
        record?.let {
            /**
             * Audio imports open through the record router; every other type navigates with a lite
             * copy of the record.
             */
            if (it.ocrType == RCOcrType.ImportAudio2Text) {
                RouterUtils.openRecordDefault(mActivity, it, false)
            } else {
                ARouterInitializer.buildRoute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it.asLite())
                    .navigation(mActivity)
            }
            /**
             * Runs after either branch, so this result screen closes once the editor is opened.
             */
            mActivity.finish()
        }
    }

    override fun openResult() {
        record?.let {
            when (it.ocrType) {
                // Office-to-PDF conversions open the generated PDF path; all other types open the
                // first result's download file, passing null when there is no first result.
                RCOcrType.Word2Pdf,
                RCOcrType.Ppt2Pdf,
                RCOcrType.Excel2Pdf -> {
                    ViewUtils.openFile(mActivity, it.pdfConfig.pdfPath)
                }

                else -> {
                    ViewUtils.openFile(
                        mActivity,
                        it.firstResult?.downloadFile
                    )
                }
            }
        }
    }

    override fun saveToAlbum() {
        record?.let {
            /**
             * A successful save is reported back through the saved observer, which shows the
             * toast.
             */
            viewModel.save2Album(it)
        }
    }

    override fun openNextPage() {
        // Does not read the record, and the activity finishes right after navigating.
        ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
            .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
            .navigation(mActivity)
        mActivity.finish()
    }

    override fun editName() {
        record?.let {
            /**
             * The callback receives the renamed record and stores it, so later actions see the new
             * name.
             */
            RenameDialog2(mActivity, it, viewModel, onRenamed = {
                record = it
                (mDataBinding as QuickTransformResultBinding).nameText.setText(it.recordName)
            }).show()
        }
    }

    override fun back() {
        mActivity.finish()
    }

    /**
     * Finishes the activity just as back() does, then returns true.
     */
    override fun onBackPressed(): Boolean {
        mActivity.finish()
        return true
    }

}
