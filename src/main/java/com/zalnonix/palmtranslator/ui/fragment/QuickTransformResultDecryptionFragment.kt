/*
 * Shows the result screen for a quick conversion or decryption job by reading a record from the
 * fragment arguments and asking the activity-scoped view model to load it by id. The view model's
 * loading, progress, record and ready-state streams then drive the layout. When progress reaches
 * 100, document-style OCR types switch the screen to a finished state, while every other type
 * navigates to another route picked by the record's type ordinal and then closes the activity. The
 * bound layout calls back through ResultActions for share, save, rename, open and back, which
 * mostly delegate to the view model; rename and back are refused while loading is true.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.BaseDataBindingFragment
import com.zalnonix.palmtranslator.FileOpener
import com.zalnonix.palmtranslator.GridSpacingDecoration
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.PreviewViewModel
import com.zalnonix.palmtranslator.ProgressUpdater
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordAdapter
import com.zalnonix.palmtranslator.RenameDialog2
import com.zalnonix.palmtranslator.ResultActions
import com.zalnonix.palmtranslator.ResultBinding
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCFileType
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.view.CustomToggleButton
import com.zalnonix.palmtranslator.utils.FileUtils
import com.zalnonix.palmtranslator.utils.PermissionHelper
import com.zalnonix.palmtranslator.utils.QuickToast
import com.zalnonix.palmtranslator.ui.viewmodel.saveCorpFile2Album
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * 快捷转换 解密结果页
 */
@Route(path = "/app/quickTransformResultDecryption")
class QuickTransformResultDecryptionFragment : BaseDataBindingFragment(), ResultActions {


    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Set from the arguments in initArgs, adopted from recordDataLive only while still null, and
     * replaced after a successful rename; every action below does nothing or passes null when it
     * is unset.
     */
    private var record: RCOcrRecordBean? = null
    /**
     * Scoped to the activity, so other fragments of the same activity share this instance and its
     * state outlives this fragment.
     */
    private val viewModel: PdfTransformResultDecryptionViewModel by activityViewModels()

    //图片转表格预览
    private val previewViewModel by lazy { PreviewViewModel() }
    /**
     * Only read by the readyStateLive observer; it must be assigned before that stream emits,
     * because reading an unset lateinit property throws.
     */
    lateinit var quickToast: QuickToast

    /**
     * If the argument is missing, record stays null and initView never calls getRecordById.
     */
    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        record =
            args.getParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Every observer is attached before the getRecordById call at the end, so the emissions that
     * load triggers reach them.
     */
    override fun initView(binding: ViewDataBinding) {
        binding as ResultBinding
        binding.setActions(this)
        viewModel.apply {
            observe(this)
            // While loading, the progress label is dimmed to half opacity and disabled; it is
            // restored when loading turns false.
            observe(loading) {
                binding.tvProgress.run {
                    alpha = if (it) 0.5f else 1f
                    isEnabled = !it
                }
            }
            // Each value is formatted into the progress label; only the exact value 100 with a
            // known record ends the flow.
            observe(progress) {
                binding.tvProgress.text = getString(2131820989, it)
                //这段代码主要处理了在文档加载过程中的进度回调。当进度达到100%时，根据不同的OCR类型，执行不同的操作：
                if (null != record && it == 100) {
                    // The branch depends on the first result's ocrType. For example, Pdf2Word at
                    // 100 hides the progress label, shows the finish label and sets the status
                    // text, and the screen stays open.
                    when (record?.firstResult?.ocrType) {
                        RCOcrType.Pdf2PPT, RCOcrType.Pdf2Excel, RCOcrType.Pdf2Word, RCOcrType.Pdf2Txt,
                        RCOcrType.Image2Excel, RCOcrType.Image2Word, RCOcrType.DocumentsTranslate, RCOcrType.PdfDecryption -> {
                            ViewUtils.setVisible(binding.tvProgress, false)
                            ViewUtils.setVisible(binding.tvFinish, true)
                            binding.tvStatus.setText(2131821627)
                        }
                        else -> {
                            // Non-document types dispatch on the record's own ocrType ordinal
                            // rather than the first result's type.
                            record?.also { quickTransformResultDecryption ->

                                // 按类型序号跳转对应结果页
                                when (quickTransformResultDecryption.ocrType.ordinal) {
                                    // This group and the next both open the record result page
                                    // with false.
                                    0, 1, 12, 13, 14, 24, 35, 36, 64, 65, 66 -> {
                                        RouterUtils.toRecordResult(mActivity, quickTransformResultDecryption, false)
                                    }
                                    26, 27, 28, 38, 39 -> {
                                        RouterUtils.toRecordResult(mActivity, quickTransformResultDecryption, false)
                                    }
                                    // Builds an ARouter route and attaches a lite copy of the
                                    // record as a parcelable extra before navigating from the host
                                    // activity.
                                    23, 63 -> {
                                        ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                            .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), quickTransformResultDecryption.asLite())
                                            .navigation(mActivity)
                                    }
                                    25 -> {
                                        ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                                            .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), quickTransformResultDecryption.asLite())
                                            .navigation(mActivity)
                                    }
                                    else -> {}
                                }
                            }
                            // Runs after every non-document branch, so the activity closes even
                            // when the ordinal matched no route and nothing was opened.
                            mActivity.finish()
                        }
                    }
                }
            }
            // The UI fields are always refreshed from the emitted record. The !! calls require
            // firstResult and its downloadFile to be non-null, otherwise this throws.
            observe(recordDataLive) {
                if (record == null) {
                    record = it
                }
                (mDataBinding as ResultBinding).tvRecordName.setText(it.recordName)
                (mDataBinding as ResultBinding).tvFileName.text =
                    FileUtils.getNameFromPath(it.firstResult!!.downloadFile!!)
                // Some ordinals get a fixed icon. All others pick one from the download path's
                // extension, checked in order so the first match wins, and a path matching none
                // leaves the icon unchanged.
                when (it.ocrType.ordinal) {
                    23, 63 -> binding.ivFileType.setImageResource(2131624287)
                    25 -> {
                        binding.ivFileType.setImageResource(2131624273)
                    }
                    else -> {
                        it.firstResult?.downloadFile?.also { downloadPath ->
                            when {
                                FileUtils.isWordFile(downloadPath) -> {
                                    binding.ivFileType.setImageResource(R.drawable.other_word)
                                }
                                FileUtils.isExcelFile(downloadPath) -> {
                                    binding.ivFileType.setImageResource(R.drawable.other_excel)
                                }
                                FileUtils.isPptFile(downloadPath) -> {
                                    binding.ivFileType.setImageResource(R.drawable.other_ppt)
                                }
                                FileUtils.isTxtFile(downloadPath) -> {
                                    binding.ivFileType.setImageResource(R.drawable.other_txt)
                                }
                                FileUtils.isPdfFile(downloadPath) -> {
                                    binding.ivFileType.setImageResource(R.drawable.other_pdf)
                                }
                                // The extension is lowercased before comparing, so a path ending
                                // in .HTML matches as well.
                                FileUtils.getFileExtension(downloadPath).lowercase(Locale.getDefault()) == RCFileType.HTML.suffix -> {
                                    binding.ivFileType.setImageResource(2131624273)
                                }
                                else -> {}
                            }
                        }
                    }
                }
                // Only Image2Excel and Image2Word show the original-image section and the tab
                // toggle setup below.
                val isTable = it.ocrType == RCOcrType.Image2Excel || it.ocrType == RCOcrType.Image2Word

                binding.layoutOrigin.visibility = if (isTable) View.VISIBLE else View.GONE
                if (isTable) {
                    (mDataBinding as ResultBinding).rvImages.run {
                        // Six-column grid; the spacing decoration uses the cm_px6 dimension
                        // between items and zero at the edges.
                        layoutManager = GridLayoutManager(
                            mActivity,
                            6
                        )
                        adapter =
                            RecordAdapter(previewViewModel)
                        val itemDecoration =
                            GridSpacingDecoration(
                                previewViewModel,
                                this@QuickTransformResultDecryptionFragment.resources.getDimensionPixelSize(R.dimen.cm_px6),
                                0
                            ).apply {
                                setEdgeSpacing(0)
                            }
                        addItemDecoration(itemDecoration)
                    }
                    // The images come from the record field, which may be the copy from the
                    // arguments rather than the value just emitted.
                    record?.ocrResult?.map { it.displayImage }?.also {
                        previewViewModel.setItems(it)
                    }
                    // The left tab is labelled according to the table type, and the right tab
                    // always shows the original.
                    val tabText = if (it.ocrType == RCOcrType.Image2Excel) getString(2131821055) else getString(2131821115)
                    binding.toggleTab.setLeftText(tabText)
                    binding.toggleTab.setRightText(getString(R.string.decrypt_result_original))
                    // Choosing LEFT selects the result layout and hides the image grid; choosing
                    // RIGHT shows the grid and selects the origin layout.
                    binding.toggleTab.tabChange = { tab ->
                        binding.layoutResult.isSelected = tab === CustomToggleButton.Tab.LEFT
                        ViewUtils.setVisible(binding.rvImages, tab !== CustomToggleButton.Tab.LEFT)
                        binding.layoutOrigin.isSelected = tab !== CustomToggleButton.Tab.LEFT
                    }
                    // The initial state leaves the origin layout unselected.
                    binding.layoutOrigin.isSelected = false
                }
                //兼容旧版本生成新PDF
                viewModel.fixOldVersion(it)
            }
            // Shows the toast on every emission, whatever the value.
            observe(readyStateLive) {
                quickToast.showText(2131820817)
            }
        }
        // Loads the stored record again by id, with the flag set to true.
        record?.also {
            viewModel.getRecordById(it.id, true)
        }
    }

    override fun getLayoutId() = R.layout.fragment_quick_transform_result_decrpytion

    /**
     * Always returns true, so the back press is consumed either way. While loading it only shows a
     * toast and keeps the screen open.
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.loadingState.value == true) {
            ViewUtils.toast(getString(2131820990))
        } else {
            mActivity.finish()
        }
        return true
    }

    /**
     * Routing through onBackPressed keeps the same loading guard for the layout's back button.
     */
    override fun back() {
        onBackPressed()
    }

    /**
     * When the tab toggle is visible, the left tab shares the converted file and the right tab
     * shares the original. Without the toggle, the converted file is shared. Nothing happens if
     * record is null.
     */
    override fun share() {
        record?.also {

            if ((mDataBinding as ResultBinding).toggleTab.visibility == View.VISIBLE) {
                //有tab
                if ((mDataBinding as ResultBinding).toggleTab.currentTab == CustomToggleButton.Tab.LEFT) {
                    //第一个tab
                    viewModel.shareFile(it) { it1 ->
                        ViewUtils.shareFile(mActivity, it1)
                    }
                } else {
                    //第二个tab
                    record?.let { it1 ->
                        viewModel.shareOriginFile(it1) { it2 ->
                            ViewUtils.shareFile(mActivity, it2)
                        }
                    }
                }
            } else {
                viewModel.shareFile(it) { path ->
                    ViewUtils.shareFile(mActivity, path)
                }
            }
        }
    }

    /**
     * The save runs only in the granted callback of the manage-storage request. It runs in
     * viewModelScope, so it is tied to the shared view model's lifetime rather than to this
     * fragment's.
     */
    override fun save() {
        record?.also {
            PermissionHelper.requestManageStorage(mActivity, {
                viewModel.viewModelScope.launch { viewModel.saveCorpFile2Album(it) }
            })
        }
    }


    /**
     * Marks loading as true, then animates from 0 to 100 over 2000 ms. Each animated frame goes to
     * ProgressUpdater together with the view model.
     */
    override fun startProgressAnimation() {
        viewModel.run {
            mutableLoading.postValue(true) // 在主线程中更新 LiveData
            ValueAnimator.ofInt(0, 100).apply {
                duration = 2000
                addUpdateListener(ProgressUpdater(viewModel))
                start()
            }
        }
    }

    /**
     * Renaming is refused during loading. On success, the dialog's callback replaces the record
     * field and the name label.
     */
    override fun editName() {
        if (viewModel.loadingState.value == true) {
            ViewUtils.toast(getString(2131820990))
            return
        }

        record?.also {
            RenameDialog2(mActivity, it, viewModel) {
                record = it
                (mDataBinding as ResultBinding).tvRecordName.setText(it.recordName)
            }.showDialog()
        }
    }

    /**
     * The record is passed as it stands and may be null.
     */
    override fun openFile() {
        FileOpener.openRecordFile(mActivity, record)
    }
}
