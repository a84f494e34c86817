/*
 * Displays one saved recognition or conversion record. It shows the title, the original content (a
 * page pager for images, or an audio or video player) and the result (editable text, SRT subtitles
 * or a file card), and handles copy, edit, share, rename and navigation clicks. initArgs reads the
 * record, then initView configures the toggle tab for its type, asks the activity-scoped view
 * model to load data, and calls loadOrigin followed by loadTbsAndPreViewFile. Observers on
 * resultPath and recordDataLive later replace the shared record field and rebuild the result view
 * or the title.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import cn.jzvd.JZMediaSystem
import cn.jzvd.Jzvd
import cn.jzvd.JZUtils
import kotlinx.coroutines.delay
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.ClipboardHelper
import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.TbsFragmentBinding
import com.bumptech.glide.Glide
import com.zalnonix.palmtranslator.ModelPagerAdapter
import com.zalnonix.palmtranslator.PagePreviewFragment
import com.zalnonix.palmtranslator.FileOpener
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.zalnonix.palmtranslator.KeyboardVisibilityListener
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RenameDialog2
import com.zalnonix.palmtranslator.ARouterInitializer
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.onPageSelected
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.view.CustomToggleButton
import com.zalnonix.palmtranslator.utils.FileUtils
import com.zalnonix.palmtranslator.utils.PermissionHelper
import com.zalnonix.palmtranslator.utils.QuickToast
import kotlinx.coroutines.launch

/**
 * Registers this fragment under a route path, so router navigation to that path can create it.
 */
@Route(path = "/app/officePreview")
class TbsFragment : BaseBindingFragment<TbsFragmentBinding>() {

    /**
     * Scoped to the host activity, so this fragment and anything else in that activity share one
     * view model instance and its live data.
     */
    val viewModel by activityViewModels<OfficePreviewViewModel>()
    /**
     * Filled from the arguments in initArgs and replaced whenever recordDataLive emits. When it is
     * null, initView registers only the observers and skips all type-specific setup.
     */
    var record: RCOcrRecordBean? = null

    /**
     * The lazy listener is first created when the delayed coroutine in initView registers it on
     * the window's view tree.
     */
    private val mGlobalLayoutListener by lazy { KeyboardVisibilityListener(this) }

    /** True while the soft keyboard is up; [pageTitle] is the text last loaded or saved. */
    var isTabEnabled = false
    var pageTitle = ""

    var filePath: String = ""

    var quickToast: QuickToast? = null
    var previewFlag: Boolean = false

    /**
     * Assigned only in loadOrigin's image branch (Image2Excel or Image2Word), so it must be set
     * before the btn_image click reads it.
     */
    lateinit var imagePaths: ArrayList<String>

    /**
     * Reads the record parcelable from the launch arguments under a decoded key, before initView
     * uses it.
     */
    override fun initArgs(args: Bundle) {
        super.initArgs(args)

        record = args.getParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        args.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    override fun initView(binding: TbsFragmentBinding) {
        binding.setClick(this)

        observe(viewModel)
        // When a result path arrives, it is written into the first result's downloadFile and
        // persisted through updateResult. The left tab is then selected and the result view is
        // rebuilt from the new file.
        observe(viewModel.resultPath) {
            record?.firstResult?.let { result ->
                result.downloadFile = it
                viewModel.updateResult(result, null)
                record?.let {
                    mDataBinding.toggleTab.selectTab(CustomToggleButton.Tab.LEFT)
                    loadTbsAndPreViewFile()
                }
            }
        }
        // Keeps the record field and title in step with the view model, for example after the
        // rename dialog triggers loadData again.
        observe(viewModel.recordDataLive) {
            this.record = it
            binding.tvTitle.text = it.recordName
        }

        val dataBinding = mDataBinding
        val record = record
        if (record != null) {
            SensorsReporter.trackView(
                pageName = OcrTypeMapper.map(
                    record.ocrType
                )
            )
            binding.tvTitle.text = record.recordName

            val ordinal = record.ocrType
            // The toggle tab appears only for these four types; every other type hides it and
            // shows a single result view.
            if (ordinal != RCOcrType.Image2Excel && ordinal != RCOcrType.Image2Word && ordinal != RCOcrType.ImportAudio2Text && ordinal != RCOcrType.VideoVoice2Text) {
                ViewUtils.setVisible(mDataBinding.toggleTab, false)
            } else {
                ViewUtils.setVisible(mDataBinding.toggleTab, true)
                // Each type gets its own tab labels and original-content view: image cards for the
                // image types, the audio player for imported audio, and the video player for
                // video.
                when (record.ocrType) {
                    RCOcrType.Image2Word -> {
                        ViewUtils.setVisible(mDataBinding.toggleTab, true)
                        dataBinding.toggleTab.setLeftText(getString(2131821115))
                        dataBinding.toggleTab.setRightText(getString(2131821499))
                        ViewUtils.setVisible(dataBinding.originCard, true)
                        ViewUtils.setVisible(dataBinding.resultCard, true)
                    }

                    RCOcrType.ImportAudio2Text -> {
                        dataBinding.toggleTab.setLeftText(getString(2131822661))
                        dataBinding.toggleTab.setRightText(getString(2131821498))
                        ViewUtils.setVisible(dataBinding.audioPlayer, true)
                    }

                    RCOcrType.VideoVoice2Text -> {
                        dataBinding.toggleTab.setLeftText(getString(2131822661))
                        dataBinding.toggleTab.setRightText(getString(2131821503))
                        ViewUtils.setVisible(dataBinding.videoPlayer, true)
                    }

                    else -> {
                        dataBinding.toggleTab.setLeftText(getString(2131821055))
                        dataBinding.toggleTab.setRightText(getString(2131821499))
                        ViewUtils.setVisible(dataBinding.originCard, true)
                        ViewUtils.setVisible(dataBinding.resultCard, true)
                    }
                }
                // Choosing the right tab shows the text panel and choosing the left tab hides it,
                // so the left side shows the original content.
                dataBinding.toggleTab.setTabChange { tab ->
                    val showResult = tab == CustomToggleButton.Tab.RIGHT
                    ViewUtils.setVisible(dataBinding.textPanel, showResult)
                }
            }

            viewModel.loadData(record)
            // The keyboard listener is attached 100 ms after setup. Because it runs in
            // lifecycleScope, the pending attach is cancelled if the fragment's lifecycle ends
            // first.
            lifecycleScope.launch {
                delay(100)
                mActivity.window.decorView.viewTreeObserver.addOnGlobalLayoutListener(mGlobalLayoutListener)
            }
            // The original content is loaded first, then the result view, in one coroutine, so
            // both run in that order on the main thread.
            lifecycleScope.launch {
                loadOrigin()
                loadTbsAndPreViewFile()
            }
        }
    }

    /**
     * Builds the original-content view. Image records get a pager with one page per OCR result,
     * and imported audio or video gets a player set up with the original file.
     */
    private fun loadOrigin() {
        val record = record
        if (record != null) {
            val dataBinding = mDataBinding
            val ordinal = record.ocrType
            if (ordinal != RCOcrType.Image2Excel && ordinal != RCOcrType.Image2Word) {
                // Imported audio or video: play the original file
                if (ordinal == RCOcrType.ImportAudio2Text || ordinal == RCOcrType.VideoVoice2Text) {
                    val firstResult = this.record!!.firstResult
                    // The player is set up only when a first result exists with a non-empty
                    // originalFile; otherwise it stays empty.
                    if (firstResult != null && firstResult.originalFile.length > 0) {
                        // Clears any saved playback progress for this file, so the player starts
                        // from the beginning instead of resuming.
                        JZUtils.clearSavedProgress(mActivity, firstResult.originalFile)
                        if (this.record!!.ocrType == RCOcrType.ImportAudio2Text) {
                            mDataBinding.audioPlayer.setUp(
                                firstResult.originalFile, "", 0, JZMediaSystem::class.java
                            )
                        } else {
                            // For video, Glide loads a poster image from the same original file
                            // into the player's poster view before the video is set up.
                            Glide.with(mDataBinding.videoPlayer.posterImageView)
                                .load(firstResult.originalFile)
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
                // A fresh list is created on each call, so calling this again does not add
                // duplicate paths for the album save.
                imagePaths = ArrayList()
                this.record?.ocrResult?.forEach { bean ->
                    imagePaths.add(bean.displayImage)
                    val pageFragment: Fragment = PagePreviewFragment()
                    val bundle = bundleOf()
                    // Each page fragment receives its own OCR result bean as a parcelable
                    // argument.
                    bundle.putParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bean)
                    pageFragment.arguments = bundle
                    fragments.add(pageFragment)
                }
                // The title array has one empty string per page, matching the fragment count the
                // adapter receives.
                dataBinding.imagePager.adapter = ModelPagerAdapter(childFragmentManager, fragments, Array(fragments.size) { "" })
                // The page index is 1-based: with 3 pages, position 0 shows 1 and 3. It is also
                // set once below, because this callback fires only when the page changes.
                dataBinding.imagePager.onPageSelected { position ->
                    dataBinding.tvPageIndex.text = getString(2131821506, position + 1, fragments.size)
                }
                dataBinding.tvPageIndex.text = getString(2131821506, 1, fragments.size)
            }
        }
    }

    /**
     * Picks one of three result views. Translate records whose download file is SRT show scrolling
     * subtitles. Types other than ImportAudio2Text and VideoVoice2Text show the file card. Those
     * two types load the file's text into the editor. A translate record with a non-SRT file
     * therefore falls through to the file card.
     */
    private fun loadTbsAndPreViewFile() {
        if (record!!.ocrType == RCOcrType.VideoVoiceTranslate ||
            record!!.ocrType == RCOcrType.ImportAudio2Translate
        ) {
            // Requires a non-null record, first result and downloadFile; a null anywhere here
            // throws.
            val downloadFile = record?.firstResult?.downloadFile!!
            if (FileUtils.isSrtFile(downloadFile)) {
                ViewUtils.setVisible(mDataBinding.textPanel, false)
                ViewUtils.setVisible(mDataBinding.scrollSubtitle, true)
                viewModel.getSrtFromFile(downloadFile) { mDataBinding.subtitleText.text = it }
                return
            }
        }
        if (record!!.ocrType != RCOcrType.ImportAudio2Text &&
            record!!.ocrType != RCOcrType.VideoVoice2Text
        ) {
            ViewUtils.setVisible(mDataBinding.textPanel, false)
            updateFileInfo()
            updateResultLayouts(mDataBinding)
            return
        }
        ViewUtils.setVisible(mDataBinding.textPanel, true)
        val downloadFile = record!!.firstResult!!.downloadFile!!
        // The loaded text also becomes pageTitle, so pageTitle holds the text last shown in the
        // editor.
        viewModel.getTextFromFile(downloadFile) {
            pageTitle = it
            mDataBinding.etContent.setText(it)
        }
    }

    /**
     * Sets result-area visibility from the first result's type. When reached from
     * loadTbsAndPreViewFile, the type is never ImportAudio2Text or VideoVoice2Text, so the last
     * two views end hidden there.
     */
    fun updateResultLayouts(dataBinding: TbsFragmentBinding) {
        record?.firstResult?.let { firstResult ->
            ViewUtils.setVisible(
                dataBinding.countDownTimer,
                firstResult.ocrType == RCOcrType.Image2Word &&
                        (!TextUtils.isEmpty(firstResult.txtContentLine) ||
                                !TextUtils.isEmpty(firstResult.txtContentSmart))
            )
            ViewUtils.setVisible(
                dataBinding.mineViewModel,
                firstResult.ocrType == RCOcrType.ImportAudio2Text ||
                        firstResult.ocrType == RCOcrType.VideoVoice2Text
            )
            ViewUtils.setVisible(
                dataBinding.userInfo,
                firstResult.ocrType == RCOcrType.ImportAudio2Text ||
                        firstResult.ocrType == RCOcrType.VideoVoice2Text
            )
        }
    }

    /**
     * The player first gets the chance to handle back, for example to leave fullscreen. Otherwise
     * the activity is finished. Either way true is returned, so the back press is always consumed.
     */
    override fun onBackPressed(): Boolean {
        return if (Jzvd.backPress()) {
            true
        } else {
            mActivity.finish()
            true
        }
    }

    override fun onPause() {
        super.onPause()
        // Releases every player when the fragment pauses, so audio or video does not keep playing
        // in the background.
        Jzvd.releaseAllVideos()
    }

    override fun getLayoutId() = 2131493128

    override fun onViewClick(view: View) {
        when (view.id) {
            // Copies the editor's current text, including any unsaved edits, and shows the copied
            // message.
            com.hd.trans.R.id.btn_copy -> ClipboardHelper.copy(
                mDataBinding.etContent.text.toString(),
                getString(R.string.copied_success)
            )

            // Runs only when a first result exists. Confirming the dialog enables the editor and
            // focuses it; cancelling just dismisses it.
            R.id.btn_edit -> {
                val bean = record?.firstResult
                if (bean != null) {
                    SensorsReporter.trackTaskSuccess(
                        taskName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    val dialog = TwoButtonDialog(mActivity, 2131821035, 2131822448, 2131820957)
                    dialog.negativeListener = { dialog.dismiss() }
                    dialog.positiveListener = {
                        mDataBinding.etContent.isEnabled = true
                        mDataBinding.etContent.requestFocus()
                    }
                    dialog.show()
                }
            }

            // The album save runs only after the storage permission is granted, and it uses
            // imagePaths filled by loadOrigin.
            R.id.btn_image -> PermissionHelper.requestManageStorage(
                mActivity,
                {
                    viewModel.save2Album(imagePaths) { }
                }
            )

            // With the toggle visible on the right tab, non-Image2Word records share their
            // download file, while Image2Word asks the view model for a file path with false. In
            // every other state, the view model's default original-file share is used.
            com.hd.trans.R.id.btn_share -> {
                val record = record
                if (record != null) {
                    if (ViewUtils.isVisible(mDataBinding.toggleTab) &&
                        mDataBinding.toggleTab.currentTab == CustomToggleButton.Tab.RIGHT
                    ) {
                        if (record.ocrType != RCOcrType.Image2Word) {
                            record.firstResult?.let { firstResult ->
                                PermissionHelper.requestManageStorage(
                                    mActivity,
                                    { ViewUtils.shareFile(mActivity, firstResult.downloadFile.orEmpty()) }
                                )
                            }
                        } else {
                            viewModel.shareOriginFile(record, false) { path ->
                                SensorsReporter.trackTaskSuccess(
                                    taskName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                                )
                                PermissionHelper.requestManageStorage(
                                    mActivity,
                                    { ViewUtils.shareFile(mActivity, path) }
                                )
                            }
                        }
                    } else {
                        viewModel.shareOriginFile(record) { text ->
                            SensorsReporter.trackTaskSuccess(
                                taskName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            ViewUtils.shareFile(mActivity, text)
                        }
                    }
                }
            }

            R.id.btn_toResultList -> {
                // Assumes the record has already been loaded; a null record throws here.
                RouterUtils.toRecordResult(mActivity, record!!, true)
            }

            2131297111 -> onBackPressed()

            2131297280 -> {
                val record = record
                if (record != null) {
                    // After a rename, the record is reloaded so that recordDataLive can refresh
                    // the title.
                    RenameDialog2(
                        mActivity,
                        record,
                        viewModel,
                        onRenamed = { viewModel.loadData(record) }
                    ).show()
                }
            }

            2131297299 -> {
                // Opens a routed screen with a boolean extra set to false and an int extra set to
                // 0.
                ARouterInitializer.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                    .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
                    .navigation(mActivity)
            }

            2131298442 -> FileOpener.openRecordFile(mActivity, record)

            else -> {
            }
        }
    }

    /**
     * Fills the file card with the download file's name and a type icon. It requires a non-null
     * first result and downloadFile.
     */
    fun updateFileInfo() {
        val dataBinding = mDataBinding
        val record = record
        if (record != null) {
            ViewUtils.setVisible(dataBinding.layoutFileInfo, true)
            val firstResult = record.firstResult!!
            dataBinding.tvFileName.text = FileUtils.getNameFromPath(firstResult.downloadFile!!)
            // File type icon by record type ordinal
            val icType = when (record.ocrType) {
                RCOcrType.Image2Excel -> 2131624216
                RCOcrType.Pdf2PPT -> 2131624359
                RCOcrType.Pdf2Excel -> 2131624216
                RCOcrType.Pdf2Txt -> 2131624468
                RCOcrType.Word2Pdf, RCOcrType.Excel2Pdf, RCOcrType.Ppt2Pdf -> 2131624340
                else -> 2131624509
            }
            dataBinding.ivOfficeType.setImageResource(icType)
        }
    }

    companion object {
        /**
         * JvmField exposes DEFAULT_INDEX to Java as a plain static field with no getter.
         */
        @JvmField
        val DEFAULT_INDEX = 0

        init {
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
