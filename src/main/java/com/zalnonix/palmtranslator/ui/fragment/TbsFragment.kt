package com.zalnonix.palmtranslator.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.ClipboardHelper
import com.zalnonix.palmtranslator.ConfirmDialog
import com.zalnonix.palmtranslator.EventTracker
import com.zalnonix.palmtranslator.FragmentOfficePreviewBinding
import com.zalnonix.palmtranslator.ImageLoader
import com.zalnonix.palmtranslator.ImagePagerAdapter
import com.zalnonix.palmtranslator.ImagePreviewFragment
import com.zalnonix.palmtranslator.MediaHelper
import com.zalnonix.palmtranslator.OcrTypeHelper
import com.zalnonix.palmtranslator.PreviewGlobalLayoutListener
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RecordPageHelper
import com.zalnonix.palmtranslator.RouteBuilder
import com.zalnonix.palmtranslator.ShareExportDialog
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewExt
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.view.CustomToggleButton
import com.zalnonix.palmtranslator.utils.FileUtils
import com.zalnonix.palmtranslator.utils.PermissionHelper
import com.zalnonix.palmtranslator.utils.QuickToast
import kotlinx.coroutines.launch

@Route(path = "/app/officePreview")
class TbsFragment : BaseBindingFragment<FragmentOfficePreviewBinding>() {

    val viewModel by activityViewModels<OfficePreviewViewModel>()
    var record: RCOcrRecordBean? = null

    private val mGlobalLayoutListener by lazy { PreviewGlobalLayoutListener(this) }

    var filePath: String = ""

    var quickToast: QuickToast? = null
    var previewFlag: Boolean = false

    lateinit var imagePaths: ArrayList<String>

    override fun initArgs(args: Bundle) {
        super.initArgs(args)

        record = args.getParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        args.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun initView(binding: FragmentOfficePreviewBinding) {
        binding.setClick(this)

        observe(viewModel)
        observe(viewModel.textResult) {
            binding.etContent.setText(it)
        }
        observe(viewModel.showSubtitle) {
            ViewExt.setVisible(binding.scrollSubtitle, it)
        }
        observe(viewModel.toastMessage) {
            Toast.makeText(getMActivity(), it, Toast.LENGTH_SHORT).show()
        }

        val dataBinding = mDataBinding
        val record = record
        if (record != null) {
            EventTracker.trackView(
                ocrType = OcrTypeHelper.getTypeName(
                    record.ocrType,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            )
            binding.tvTitle.text = record.recordName

            val ordinal = record.ocrType.ordinal
            if (ordinal != 0 && ordinal != 1 && ordinal != 36 && ordinal != 37) {
                ViewExt.setVisible(mDataBinding.toggleTab, false)
            } else {
                ViewExt.setVisible(mDataBinding.toggleTab, true)
                when (record.ocrType.ordinal) {
                    1 -> {
                        ViewExt.setVisible(mDataBinding.toggleTab, true)
                        dataBinding.toggleTab.setLeftText(getString(2131821115))
                        dataBinding.toggleTab.setRightText(getString(2131821499))
                        ViewExt.setVisible(dataBinding.originCard, true)
                        ViewExt.setVisible(dataBinding.resultCard, true)
                    }

                    36 -> {
                        dataBinding.toggleTab.setLeftText(getString(2131822661))
                        dataBinding.toggleTab.setRightText(getString(2131821498))
                        ViewExt.setVisible(dataBinding.audioPlayer, true)
                    }

                    37 -> {
                        dataBinding.toggleTab.setLeftText(getString(2131822661))
                        dataBinding.toggleTab.setRightText(getString(2131821503))
                        ViewExt.setVisible(dataBinding.videoPlayer, true)
                    }

                    else -> {
                        dataBinding.toggleTab.setLeftText(getString(2131821055))
                        dataBinding.toggleTab.setRightText(getString(2131821499))
                        ViewExt.setVisible(dataBinding.originCard, true)
                        ViewExt.setVisible(dataBinding.resultCard, true)
                    }
                }
                dataBinding.toggleTab.setTabChange { _, tab ->
                    val showResult = tab == CustomToggleButton.Tab.RIGHT
                    ViewExt.setVisible(dataBinding.textPanel, showResult)
                }
            }

            viewModel.initRecord(record)
            lifecycleScope.launch {
                loadOrigin()
                loadTbsAndPreViewFile()
            }
        }
    }

    private fun loadOrigin() {
        val record = record
        if (record != null) {
            val dataBinding = mDataBinding
            val ordinal = record.ocrType.ordinal
            if (ordinal != 0 && ordinal != 1) {
                // Imported audio or video: play the original file
                if (ordinal == 36 || ordinal == 37) {
                    val firstResult = this.record!!.firstResult
                    if (firstResult != null && firstResult.originalFile.length > 0) {
                        MediaHelper.prepare(getMActivity(), firstResult.originalFile)
                        if (this.record!!.ocrType == RCOcrType.ImportAudio2Text) {
                            mDataBinding.audioPlayer.setUp(
                                firstResult.originalFile, "", 0, JZMediaSystem::class.java
                            )
                        } else {
                            ImageLoader.with(mDataBinding.videoPlayer.posterImageView)
                                .load(firstResult.originalFile)
                                .defaultOptions()
                                .into(mDataBinding.videoPlayer.posterImageView)
                            mDataBinding.videoPlayer.setUp(
                                firstResult.originalFile, "", 0, JZMediaSystem::class.java
                            )
                        }
                    }
                }
            } else {
                // Image records: one page per recognized image
                val fragments = ArrayList<Fragment>()
                imagePaths = ArrayList()
                this.record?.ocrResult?.forEach { bean ->
                    imagePaths.add(bean.displayImage)
                    val pageFragment: Fragment = ImagePreviewFragment()
                    val bundle = bundleOf()
                    bundle.putParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bean)
                    pageFragment.arguments = bundle
                    fragments.add(pageFragment)
                }
                dataBinding.imagePager.adapter = ImagePagerAdapter(childFragmentManager, fragments)
                ViewExt.onPageSelected(dataBinding.imagePager) { position ->
                    dataBinding.tvPageIndex.text = getString(2131821506, position + 1, fragments.size)
                }
                dataBinding.tvPageIndex.text = getString(2131821506, 1, fragments.size)
            }
        }
    }

    private fun loadTbsAndPreViewFile() {
        if (record!!.ocrType == RCOcrType.VideoVoiceTranslate ||
            record!!.ocrType == RCOcrType.ImportAudio2Translate
        ) {
            val downloadFile = record?.firstResult?.downloadFile!!
            if (FileUtils.isSrtFile(downloadFile)) {
                ViewExt.setVisible(mDataBinding.textPanel, false)
                ViewExt.setVisible(mDataBinding.scrollSubtitle, true)
                viewModel.getSrtFromFile(downloadFile) { }
                return
            }
        }
        if (record!!.ocrType != RCOcrType.ImportAudio2Text &&
            record!!.ocrType != RCOcrType.VideoVoice2Text
        ) {
            ViewExt.setVisible(mDataBinding.textPanel, false)
            updateFileInfo()
            updateResultLayouts(mDataBinding)
            return
        }
        ViewExt.setVisible(mDataBinding.textPanel, true)
        val downloadFile = record!!.firstResult!!.downloadFile!!
        viewModel.getTextFromFile(downloadFile) {
            mDataBinding.etContent.setText(it)
        }
    }

    fun updateResultLayouts(dataBinding: FragmentOfficePreviewBinding) {
        record?.firstResult?.let { firstResult ->
            ViewExt.setVisible(
                dataBinding.layoutWordActions,
                firstResult.ocrType == RCOcrType.Image2Word &&
                        (!TextUtils.isEmpty(firstResult.txtContentLine) ||
                                !TextUtils.isEmpty(firstResult.txtContentSmart))
            )
            ViewExt.setVisible(
                dataBinding.layoutVoiceActions,
                firstResult.ocrType == RCOcrType.ImportAudio2Text ||
                        firstResult.ocrType == RCOcrType.VideoVoice2Text
            )
            ViewExt.setVisible(
                dataBinding.layoutVoiceExport,
                firstResult.ocrType == RCOcrType.ImportAudio2Text ||
                        firstResult.ocrType == RCOcrType.VideoVoice2Text
            )
        }
    }

    override fun onBackPressed(): Boolean {
        return if (Jzvd.backPress()) {
            true
        } else {
            getMActivity().finish()
            true
        }
    }

    override fun onPause() {
        super.onPause()
        Jzvd.releaseAllVideos()
    }

    override fun getLayoutId() = 2131493128

    override fun onViewClick(view: View) {
        when (view.id) {
            com.hd.trans.R.id.btn_copy -> ClipboardHelper.copy(
                mDataBinding.etContent.text.toString(),
                null
            )

            R.id.btn_edit -> {
                val bean = record?.firstResult
                if (bean != null) {
                    EventTracker.trackTaskSuccess(
                        action = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        ocrLangTrans = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    val dialog = ConfirmDialog(getMActivity(), 2131821035, 2131822448, 2131820957)
                    dialog.onCancel = { dialog.dismiss() }
                    dialog.onConfirm = {
                        mDataBinding.etContent.isEnabled = true
                        mDataBinding.etContent.requestFocus()
                    }
                    dialog.showDialog()
                }
            }

            R.id.btn_image -> PermissionHelper.requestStoragePermission(
                getMActivity(),
                {
                    viewModel.save2Album(imagePaths) { }
                }
            )

            com.hd.trans.R.id.btn_share -> {
                val record = record
                if (record != null) {
                    if (ViewExt.isVisible(mDataBinding.toggleTab) &&
                        mDataBinding.toggleTab.currentTab == CustomToggleButton.Tab.RIGHT
                    ) {
                        if (record.ocrType.ordinal != 1) {
                            record.firstResult?.let { firstResult ->
                                PermissionHelper.requestStoragePermission(
                                    getMActivity(),
                                    { ViewExt.share(getMActivity(), firstResult.downloadFile.orEmpty()) }
                                )
                            }
                        } else {
                            viewModel.exportRecordFile(record) { path ->
                                EventTracker.trackTaskSuccess(
                                    action = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                    ocrLangTrans = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                                PermissionHelper.requestStoragePermission(
                                    getMActivity(),
                                    { ViewExt.share(getMActivity(), path) }
                                )
                            }
                        }
                    } else {
                        viewModel.loadShareText(record) { text ->
                            EventTracker.trackTaskSuccess(
                                action = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                ocrLangTrans = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            ViewExt.share(getMActivity(), text)
                        }
                    }
                }
            }

            R.id.btn_toResultList -> {
                RouterUtils.toOcrResult(getMActivity(), record!!, true)
            }

            2131297111 -> onBackPressed()

            2131297280 -> {
                val record = record
                if (record != null) {
                    ShareExportDialog(
                        getMActivity(),
                        record,
                        viewModel,
                        onNext = { viewModel.initRecord(record) }
                    ).start()
                }
            }

            2131297299 -> {
                RouteBuilder.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                    .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                    .navigation(getMActivity())
            }

            2131298442 -> RecordPageHelper.open(getMActivity(), record)

            else -> {
            }
        }
    }

    fun updateFileInfo() {
        val dataBinding = mDataBinding
        val record = record
        if (record != null) {
            ViewExt.setVisible(dataBinding.layoutFileInfo, true)
            val firstResult = record.firstResult!!
            dataBinding.tvFileName.text = FileUtils.getFileName(firstResult.downloadFile!!)
            // File type icon by record type ordinal
            val icType = when (record.ocrType.ordinal) {
                0 -> 2131624216
                12 -> 2131624359
                14 -> 2131624216
                24 -> 2131624468
                26, 27, 28 -> 2131624340
                else -> 2131624509
            }
            dataBinding.ivOfficeType.setImageResource(icType)
        }
    }

    companion object {
        @JvmField
        val DEFAULT_INDEX = 0

        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
