/*
 * Shows one OCR record as two linked pagers: page images above, and recognized-text pages below
 * with a toolbar for correction, copy, share, export, save and locating words. initArgs reads the
 * record and page ids. initView then subscribes to the activity-scoped OCRResultViewModel and asks
 * it to reload the record. Each reload resets the unsaved text, rebuilds both pagers and refreshes
 * the toolbar. Both pagers keep currentIndex in step, and the ignorePageSelect and pageChanged
 * flags stop each pager's listener from echoing the other's move. Edits stay in tempText until
 * saveRecord writes them to textContent and persists them. exit offers to save first whenever a
 * page needs saving.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.ClipboardManager
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.airbnb.lottie.LottieDrawable
import com.alibaba.android.arouter.facade.annotation.Route
import com.solnero.sensors.bean.HdClickType
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.CorrectionTextFormatter
import com.zalnonix.palmtranslator.FragmentOcrResultPreviewBinding
import com.zalnonix.palmtranslator.ModelPagerAdapter
import com.zalnonix.palmtranslator.NextPagePop
import com.zalnonix.palmtranslator.OcrResultActions
import com.zalnonix.palmtranslator.OcrResultFragment
import com.zalnonix.palmtranslator.PageSelectDialog
import com.zalnonix.palmtranslator.PagePreviewFragment
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RenameDialog2
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCLiveUser
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.onPageSelected
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.setVisible
import com.zalnonix.palmtranslator.ui.dialog.CorrectingPop
import com.zalnonix.palmtranslator.ui.dialog.ErrorCorrectionFreeDialog
import com.zalnonix.palmtranslator.ui.dialog.ErrorCorrectionTipPop
import com.zalnonix.palmtranslator.ui.dialog.ShareDialog
import com.zalnonix.palmtranslator.ui.view.OcrProgressPop
import com.zalnonix.palmtranslator.utils.FileUtils
import com.zalnonix.palmtranslator.utils.PermissionHelper
import com.zalnonix.palmtranslator.utils.QuickToast
import kotlinx.coroutines.launch

/**
 *  识别结果详情
 */
@Route(path = "/app/ocrResult")
class OCRResultPreViewFragment : BaseBindingFragment<FragmentOcrResultPreviewBinding>(), OcrResultActions {

    /**
     * Observed in initView to refresh the correction button. Because it is lateinit, it must be
     * assigned before initView runs, or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var liveUser: RCLiveUser

    //隐藏回到首页按钮
    var hideCorrectButton = false

    //是否禁止viewpager的选中
    var ignorePageSelect = false

    //由图片页切换带动的文字页切换
    var pageChanged = false

    var hasChanged = false

    lateinit var correctingPop: CorrectingPop

    /**
     * Page ids handed on to the routing calls, and used by toSave as its fallback id list.
     * initArgs never leaves it null, because a missing argument becomes an empty list.
     */
    lateinit var idList: ArrayList<String>
    /**
     * Shows the short confirmation messages from copyText and toSave. Being lateinit, it must be
     * set before either of them runs.
     */
    lateinit var quickToast: QuickToast
    /**
     * The record on screen. Each recordDataLive emission replaces it, so page beans taken from its
     * ocrResult list only stay current until the next reload.
     */
    lateinit var record: RCOcrRecordBean


    /**
     * Words-pager pages built by initWords: one per recognized page, plus an optional trailing
     * continue page. Because of that last page, callers check each entry with "is
     * OcrResultFragment" before using it. The list is null until the first initWords call.
     */
    var fragments: ArrayList<Fragment>? = null


    /**
     * 当前选中的界面
     */
    var currentFragment: OcrResultFragment? = null

    /**
     * ViewModel
     */
    val viewModel: OCRResultViewModel by activityViewModels()

    /**
     * Set from the arguments, defaulting to true. Chooses whether onBackPressed opens the list
     * route before finishing the activity.
     */
    var backToRecordList = true

    /**
     * 纠错示例Dialog
     */
    val errorCorrectionExampleDialog: ErrorCorrectionFreeDialog by lazy {
        // Created on first use and then reused each time the correction tip pop is tapped.
        ErrorCorrectionFreeDialog()
    }
    /**
     * Built lazily, so it is created on the first progressPercent emission. Its callback runs
     * OcrProgressPopLambda bound to this fragment.
     */
    val ocrProgressPop: OcrProgressPop by lazy {
        OcrProgressPop(mActivity) {
            OcrProgressPopLambda(this)()
        }
    }

    /**
     * Shown once from initView when the record passed in has more than one page.
     */
    val nextPagePop: NextPagePop by lazy {
        NextPagePop(mActivity)
    }

    companion object {
        /**
         * Starting page index. It is also the index passed for single-page saves and to the list
         * route on back.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * 当前所处的索引
     */
    var currentIndex = DEFAULT_INDEX


    /**
     * Reads the launch arguments. The record is required, and !! throws if it is missing. The id
     * list defaults to empty, the start index to 0, backToRecordList to true and hideCorrectButton
     * to false.
     */
    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        record = args.getParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()))!!
        val stringArrayList = args.getStringArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Turns a missing list into a fresh empty list, so the rest of the class can use idList
        // without null checks.
        idList = if (stringArrayList == null) {
            arrayListOf()
        } else {
            stringArrayList
        }
        currentIndex = args.getInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 0)
        backToRecordList = args.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
        hideCorrectButton = args.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    }

    override fun getLayoutId() = R.layout.fragment_ocr_result_preview

    /**
     * All observers are registered before getRecordById is called, so the reload's reply reaches
     * the recordDataLive observer.
     */
    override fun initView(binding: FragmentOcrResultPreviewBinding) {
        binding.click = this
        // Keeps the keyboard hidden on entry and pans the window rather than resizing it when the
        // keyboard opens.
        mActivity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        observe(viewModel)
        // Full rebuild on every record load. resetTempText runs first, so the text pages start
        // from the saved textContent. The toolbar, indicator and correction calls come after the
        // record is replaced, because they all read currentResult().
        observe(viewModel.recordDataLive) {
            record = it
            resetTempText()
            initPictures()
            initWords()
            showPageIndicator(currentIndex)
            updateToolState()
            updateRecognitionViews()
            initErrorCorrection()
        }

        observe(viewModel.progressPercent) {
            // Forwards each progress value to the popup, which is created on the first value.
            ocrProgressPop.updateProgress(it)
        }

        // Rebuilds only the words pager, then moves it back to currentIndex, because the new
        // adapter starts at page 0.
        observe(viewModel.recordBeanLive) {
            initWords()
            binding.wordsPager.currentItem = currentIndex
        }

        observe(viewModel.correction) { response ->
            currentResult()?.apply {
                // An empty or missing textlist keeps the page's current tempText. Otherwise the
                // joined correction replaces it, and tempText follows, so later edits start from
                // the corrected text. Example: textlist null with tempText "abc" gives "abc" for
                // both fields.
                correctedText = if (response.textlist.isNullOrEmpty()) tempText else CorrectionTextFormatter.joinItemText(response)
                tempText = correctedText
            }
            // Only the current words page is refreshed. The correction button is then
            // re-evaluated, and the scan animation runs in lifecycleScope so it stops with this
            // fragment's lifecycle.
            refreshWords(false)
            updateCorrectionState()
            lifecycleScope.launch { currentFragment?.startScanAnim() }
        }

        observe(viewModel.loadingState) {
            // The overlay shows only when the value is exactly true, and null hides it. The same
            // check blocks clicks and the back key.
            mDataBinding.lottieLoading.setVisible((it == true))
        }

        observe(liveUser) {
            updateCorrectionState()
        }

        // Handles a finished export. It clears the loading state, then acts on the share type's
        // ordinal. Ordinals 0 to 2 log a click and send the file to a target. Ordinals 4, 5 and 8
        // open the file, 6 opens the record detail, and any other ordinal does nothing.
        observe(viewModel.shareBean) { bean ->
            viewModel.hideLoading()
            // branches follow the declaration order of the share type
            when (bean.type.ordinal) {
                0 -> {
                    SensorsReporter.trackClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        module = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    ViewUtils.shareFile(mActivity, bean.path)
                }
                1 -> {
                    SensorsReporter.trackClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        module = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    ViewUtils.shareToWechat(mActivity, bean.path)
                }
                2 -> {
                    SensorsReporter.trackClick(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        module = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    ViewUtils.shareToQQ(mActivity, bean.path)
                }
                4 -> {
                    ViewUtils.openPath(mActivity, bean.path)
                }
                5 -> {
                    ViewUtils.openPath(mActivity, bean.path)
                }
                6 -> {
                    // Passes the generated file path together with the current record and its full
                    // id list.
                    RouterUtils.toRecordDetail(
                        mActivity,
                        bean.path,
                        record,
                        idList
                    )
                }
                8 -> {
                    ViewUtils.openPath(mActivity, bean.path)
                }
                else -> { /* do nothing */
                }
            }
            // Re-evaluated after every export, whichever branch ran.
            updateToolState()
        }

        // The title comes from the argument record, before the reload finishes.
        binding.titleText.text = record.recordName
        binding.lottieLoading.setAnimation(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // The loading animation loops forever. Whether it is seen depends only on the loadingState
        // observer.
        binding.lottieLoading.repeatCount = LottieDrawable.INFINITE
        binding.lottieLoading.playAnimation()
        //加载记录
        viewModel.getRecordById(record.id, listIds = idList)
        // hideCorrectButton controls the home button here, not the correction button.
        mDataBinding.homeButton.setVisible(!hideCorrectButton)
        // Uses the page count of the argument record, because the reload has not finished yet.
        if (record.ocrResult.size > 1) {
            //多页时提示可以滑动到下一页
            lifecycleScope.launch {
                showPop(nextPagePop)
            }
        }
        // Bus events are observed with this fragment as owner, so they stop with its lifecycle. A
        // box-mode change redraws every text page.
        LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCEvent.BoxMode::class.java)
            .observe(this) {
                refreshWords(true)
            }

        LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()), RCEvent.RecordFresh::class.java)
            .observe(this) {
                // A refresh event reloads the record, which rebuilds both pagers and discards
                // unsaved tempText through resetTempText.
                viewModel.getRecordById(record.id, listIds = idList)
            }

        binding.tabView.setTabChange {
            // Switching tabs redraws every text page, not just the current one.
            refreshWords(true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume. resetConfig clears this preference when the user leaves, so the
        // tip is not shown on later visits.
        mDataBinding.editTipLayout.setVisible(AppPreferences.showEditTip)
    }

    /**
     * 处理返回键
     */
    override fun onBackPressed(): Boolean {
        // While loading, the back key is consumed and nothing happens. Otherwise the key goes
        // through exit's save check. The method always returns true, so the host never handles
        // back itself.
        if (viewModel.loadingState.value == true) {
            return true
        }
        if (backToRecordList) {
            exit {
                // Opens the list route with a false flag and DEFAULT_INDEX, then finishes this
                // activity.
                Router2.buildRoute(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .withBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                    .withInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DEFAULT_INDEX)
                    .navigation(mActivity)
                mActivity.finish()
            }
        } else {
            exit {
                mActivity.finish()
            }
        }
        return true
    }

    /**
     * 点击事件
     */
    override fun onViewClick(view: View) {
        // Clicks are ignored while the loading overlay is up.
        if (viewModel.loadingState.value == true) {
            return
        }
        val binding = mDataBinding
        when (view) {
            binding.homeButton -> {
                // Goes through exit's save prompt before finishing.
                exit {
                    mActivity.finish()
                }
            }
            binding.correctButton -> {
                SensorsReporter.trackClick(
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // VIP users, or users with trueFlagSeventeen set, correct at once. Other users
                // re-correct an already corrected page without a prompt. An uncorrected page first
                // shows the free-correction dialog, and correction runs only on confirm. With no
                // current page, nothing happens.
                if (AppPreferences.currentUser.isVip || AppPreferences.trueFlagSeventeen) {
                    val currentPage = currentResult()
                    if (currentPage != null) {
                        viewModel.errorCorrection(currentPage)
                    }
                } else {
                    val currentPage = currentResult()
                    if (currentPage != null) {
                        if (currentPage.isCorrected()) {
                            viewModel.errorCorrection(currentPage)
                        } else {
                            //免费纠错,显示免费纠错Dialog
                            val dialog = ErrorCorrectionFreeDialog()
                            dialog.onConfirm = {
                                viewModel.errorCorrection(currentPage)
                            }
                            dialog.show(childFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                    }
                }
            }
            binding.positionButton -> {
                // Guards the index, then routes with a one-element id list holding just the
                // current page's id.
                if (currentIndex < record.ocrResult.size) {
                    SensorsReporter.trackClick(
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    RouterUtils.toRecordWithList(
                        mActivity,
                        record, currentIndex, arrayListOf(record.ocrResult[currentIndex].id)
                    )
                }
            }
            binding.backButton -> {
                SensorsReporter.trackClick(
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Goes through the activity's back handling instead of calling exit directly.
                mActivity.onBackPressed()
            }
            binding.renameButton -> {
                //重命名
                SensorsReporter.trackClick(
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // The title is re-read from the record after the rename, so it only changes if the
                // dialog updated this same record.
                RenameDialog2(mActivity, record, viewModel, onRenamed = {
                    mDataBinding.titleText.text = record.recordName
                }).show()
            }
            binding.shareButton -> {
                //分享
                SensorsReporter.trackClick(
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // A single page shares the current page directly. Otherwise the picker opens at
                // the 1-based page number, and its result is passed to showShareDialog, where 1
                // means all pages.
                if (isSinglePage()) {
                    showShareDialog(0)
                } else {
                    PageSelectDialog(
                        mActivity,
                        resources.getString(com.hd.trans.R.string.share),
                        false,
                        currentIndex + 1
                    ) {
                        showShareDialog(it)
                    }.show()
                }
            }
            binding.copyButton -> {
                //复制
                SensorsReporter.trackClick(
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Same test as isSinglePage. On that path the copy always uses firstResult: object
                // recognition copies its result string, and text pages copy their real-time text.
                if (record.ocrResult.size == 1 || getRecognizedResults().size == 1) {
                    //单页直接复制
                    val firstResult = record.firstResult
                    if (firstResult != null) {
                        if (firstResult.isObjectRecognition()) {
                            copyText(firstResult.getRecognitionResultString())
                        } else {
                            copyText(firstResult.getRealTimeText())
                        }
                    }
                } else {
                    PageSelectDialog(
                        mActivity,
                        resources.getString(R.string.record_detail_copy),
                        false,
                        currentIndex + 1
                    ) {
                        // Choice 1 maps to index -1, meaning all pages. Any other choice copies
                        // only the current page.
                        copyText(record.getShareContent(if (it == 1) -1 else currentIndex))
                    }.show()
                }
            }

            binding.packButton -> {
                //打包下载
                SensorsReporter.trackClick(
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // saveRecord runs first, so edits are persisted before any export starts from the
                // picker.
                saveRecord {
                    val dialog = PageSelectDialog(
                        mActivity,
                        resources.getString(R.string.share_pack),
                        !isSinglePage(),
                        currentIndex + 1
                    ) {
                        showShareDialog(it)
                    }
                    dialog.show()
                }
            }
            binding.saveButton -> {
                //保存
                SensorsReporter.trackClick(
                    elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                saveRecord {
                    if (isSinglePage()) {
                        //单页直接保存
                        toSave(record.ocrResult[0].getRealTimeText(), DEFAULT_INDEX)
                    } else {
                        PageSelectDialog(
                            mActivity,
                            resources.getString(R.string.WordSelectionsDialog_9), false, currentIndex + 1
                        ) {
                            // Choice 1 saves all pages as index -1. Otherwise the current page is
                            // saved, and toSave picks the matching ids from that index.
                            val index = if (it == 1) -1 else currentIndex
                            toSave(record.getShareContent(index), index)
                        }.show()
                    }
                }
            }
            binding.shareOriginButton -> {
                //分享原图
                viewModel.shareOrigin(record) { path ->
                    PermissionHelper.requestManageStorage(
                        mActivity,
                        {
                            ViewUtils.shareFile(mActivity, path)
                        }
                    )
                }
            }
            binding.saveAlbumButton -> {
                //保存原图到相册
                PermissionHelper.requestManageStorage(
                    mActivity,
                    {
                        // Runs only after the storage permission request succeeds.
                        viewModel.saveOrigin2Album(record)
                    }
                )
            }
        }
    }

    fun currentResult(): RCOcrResultBean? {
        // Returns null when currentIndex is past the last page, for example when the record has no
        // pages. Every caller null-checks the result.
        return getResultBean(currentIndex)
    }

    override fun getResultBean(index: Int): RCOcrResultBean? {
        // Only the upper bound is checked, so callers must pass non-negative indexes. Example:
        // with 3 pages, index 3 returns null.
        return if (index < record.ocrResult.size) {
            record.ocrResult[index]
        } else {
            null
        }
    }

    /**
     * True when there is exactly one page, or exactly one recognized page. Example: 4 pages with
     * only one recognized gives true. No pages at all gives false.
     */
    fun isSinglePage() = record.ocrResult.size == 1 || getRecognizedResults().size == 1

    /**
     * Builds a new list on every call, keeping page order. Pages with neither OCR text nor object
     * results are dropped.
     */
    fun getRecognizedResults(): ArrayList<RCOcrResultBean> = record.ocrResult.run {
        this.filterTo(ArrayList()) {
            //保留有文字识别结果或物体识别结果的页
            it.isHaveOcr() || it.objectRecognitionResult.isNotEmpty()
        }
    }

    fun copyText(content: String?) {
        // Uses the legacy android.text.ClipboardManager and fetches the service by a decoded name.
        // The confirmation toast is shown whatever content was passed.
        val cmb = mActivity.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as ClipboardManager
        cmb.text = content
        quickToast.showText(R.string.document_prepare)
    }

    /**
     * qualityLevel 为 1 时分享全部页, 否则分享当前页
     */
    fun showShareDialog(qualityLevel: Int) {
        // Index -1 means all pages. The share content is captured once here, so switching pages
        // while the dialog is open does not change what gets exported.
        val index = if (qualityLevel == 1) -1 else currentIndex
        val list = record.getShareContent(index)
        SensorsReporter.trackView(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val dialog = ShareDialog(mActivity, qualityLevel, true)
        dialog.show()
        dialog.onCopy = { copyAll ->
            SensorsReporter.trackClick(
                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            if (copyAll) {
                // Copy-all on a text record joins every page's real-time text with no separator.
                // Example: pages "ab" and "cd" copy "abcd". Object-recognition records copy the
                // record's combined result string instead.
                if (record.isObjectRecognition) {
                    copyText(record.recognitionResultString)
                } else {
                    val builder = StringBuilder()
                    record.ocrResult.forEach {
                        builder.append(it.getRealTimeText())
                    }
                    copyText(builder.toString())
                }
            } else {
                val bean = currentResult()
                if (bean != null) {
                    if (bean.isObjectRecognition()) {
                        copyText(bean.getRecognitionResultString())
                    } else {
                        copyText(bean.getRealTimeText())
                    }
                }
            }
        }
        dialog.onShare = { shareType ->
            when (shareType.ordinal) {
                // Ordinals 0 to 2 and 4 export the captured content via shareToPath. The outcome
                // comes back through the shareBean observer in initView.
                0, 1, 2 -> {
                    when (shareType.ordinal) {
                        0 -> SensorsReporter.trackClick(
                            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        1 -> SensorsReporter.trackClick(
                            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        2 -> SensorsReporter.trackClick(
                            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    viewModel.shareToPath(
                        record.recordName, shareType, list,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                4 -> {
                    SensorsReporter.trackClick(
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    viewModel.shareToPath(
                        record.recordName, shareType, list,
                        StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                }
                5, 6 -> {
                    when (shareType.ordinal) {
                        5 -> SensorsReporter.trackClick(
                            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        6 -> SensorsReporter.trackClick(
                            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                    }
                    // Picks the pages to turn into a PDF: all pages when index is -1, otherwise
                    // the current page if it is in range, and otherwise none.
                    val ocrResult: List<RCOcrResultBean> = if (index == -1) {
                        record.ocrResult
                    } else if (currentIndex < record.ocrResult.size) {
                        arrayListOf(record.ocrResult[currentIndex])
                    } else {
                        ArrayList()
                    }
                    val ids = ArrayList<String>()
                    ocrResult.forEach {
                        ids.add(it.id)
                    }
                    // After the PDF is built, only the pages that were included are reloaded,
                    // using the ids collected above.
                    viewModel.image2Pdf(record, ocrResult) {
                        viewModel.getRecordById(record.id, listIds = ids)
                    }
                }
                7 -> {
                    SensorsReporter.trackClick(
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    //优先分享裁剪图, 其次原图
                    val originalFile = record.ocrResult[currentIndex].originalFile
                    // Prefers the cropped image, then the original. A file counts only if it
                    // exists and is not empty. When neither qualifies, no real file path is passed
                    // to shareFile.
                    val originalPath = if (FileUtils.isExistingNonEmptyFile(originalFile)) originalFile else ""
                    val cropFile = record.ocrResult[currentIndex].cropFile
                    val path = if (FileUtils.isExistingNonEmptyFile(cropFile)) cropFile else originalPath
                    ViewUtils.shareFile(mActivity, path)
                }
                8 -> {
                    SensorsReporter.trackClick(
                        elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        module = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                    )
                    // Only VIP users get image export, run in lifecycleScope. Other users are sent
                    // to the cashier screen instead.
                    if (AppPreferences.currentUser.isVip) {
                        lifecycleScope.launch { viewModel.shareToPicAction(record, shareType) }
                    } else {
                        RouterUtils.openCashier(mActivity, "")
                    }
                }
                else -> {
                }
            }
            dialog.dismiss()
        }
    }

    /**
     * 保存修改后的识别文本
     */
    fun saveRecord(call: () -> Unit) {
        //更新原始的記錄
        record.ocrResult.forEach {
            // Copying tempText into textContent makes the edits the saved text before the record
            // is written.
            it.textContent = it.tempText
        }
        lifecycleScope.launch {
            // The follow-up runs from the ViewModel's completion callback, so exports and exit
            // actions start only after the update reports back.
            viewModel.upDateSqlAction(record) {
                call()
            }
        }
    }

    /**
     * Raises modified when any page reports needSave. Unmodified records reset the edit flags and
     * run the action at once. Otherwise a save prompt opens: "not save" drops the edits but still
     * resets and runs the action, and "save" persists first.
     */
    fun exit(action: () -> Unit) {
        var modified = false
        record.ocrResult.forEach {
            if (it.needSave()) {
                modified = true
            }
        }
        if (!modified) {
            resetConfig()
            action()
        } else {
            val dialog = TwoButtonDialog(
                mActivity,
                R.string.save_whether,
                R.string.save,
                R.string.not_save
            )
            dialog.negativeListener = {
                resetConfig()
                action()
            }
            dialog.positiveListener = {
                saveRecord {
                    resetConfig()
                    action()
                }
            }
            dialog.show()
        }
    }

    /**
     * Clears the text-edited and edit-tip preferences, writing each one only when it is set.
     */
    fun resetConfig() {
        AppPreferences.run {
            if (textEdited) {
                textEdited = false
            }
            if (showEditTip) {
                showEditTip = false
            }
        }
    }

    /**
     * index 为 -1 时保存全部页
     */
    fun toSave(text: String?, index: Int) {
        // Null or empty text shows a tip and saves nothing. Index -1 sends the whole idList. A
        // valid index sends just that page's id, and an out-of-range index falls back to idList.
        // Example: with 3 pages, index 2 sends one id, while index 5 sends idList.
        val ids: ArrayList<String>
        if (TextUtils.isEmpty(text)) {
            quickToast.showText(R.string.save_null_tip)
        } else {
            ids = if (index == -1) {
                idList
            } else {
                if (record.ocrResult.size > index)
                    arrayListOf(record.ocrResult[index].id)
                else {
                    idList
                }
            }
            RouterUtils.toRecordWithIndex(mActivity, record, index, ids)
        }
    }

    fun resetTempText() {
        // Drops unsaved edits by copying the saved textContent back into tempText. Runs on every
        // record load.
        record.ocrResult.forEach {
            it.tempText = it.textContent
        }
    }

    /**
     * Called when the picture pager settles on a page. It updates the indicator and currentIndex,
     * then moves the words pager only if the index is below pageCount. The toolbar is refreshed
     * only for an existing page, and the correction button is always re-evaluated.
     */
    fun onPictureSelected(index: Int, pager: ViewPager, pageCount: Int) {
        showPageIndicator(index)
        currentIndex = index
        if (index < pageCount) {
            pager.currentItem = index
        }
        if (currentIndex < record.ocrResult.size) {
            updateToolState()
        }
        SensorsReporter.trackClick(
            elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            clickType = HdClickType.Others
        )
        updateCorrectionState()
    }

    /**
     * 物体识别时隐藏文字相关的操作
     */
    fun updateRecognitionViews() {
        // For object-recognition records, hides the text, correction and position tool groups.
        val binding = mDataBinding
        binding.textToolLayout.setVisible(!record.isObjectRecognition)
        binding.correctToolLayout.setVisible(!record.isObjectRecognition)
        binding.positionToolLayout.setVisible(!record.isObjectRecognition)
    }

    /**
     * Applies only to text records with a current page. The first time ever, the preference is
     * cleared at once so the tip shows only once, and the tip pop is shown. Closing the tip
     * recomputes the button, and tapping it opens the example dialog. Otherwise the flag gives
     * state 1, and VIP status picks 3 or 2. Pages that cannot be corrected get 7.
     */
    fun initErrorCorrection() {
        if (!record.isObjectRecognition) {
            currentResult()?.let { bean ->
                if (bean.canCorrection()) {
                    if (AppPreferences.firstCorrection) {
                        //首次进入时展示纠错提示
                        AppPreferences.firstCorrection = false
                        updateCorrectionButton(1)
                        val pop = ErrorCorrectionTipPop(mActivity)
                        pop.onClose = {
                            updateCorrectionState()
                        }
                        pop.contentView.setOnClickListener {
                            pop.dismiss()
                            SensorsReporter.trackClick(
                                pageTitle = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                tabName = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                            errorCorrectionExampleDialog.show(childFragmentManager, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        }
                        showPop(pop)
                    } else if (AppPreferences.trueFlagSeventeen) {
                        updateCorrectionButton(1)
                    } else {
                        updateCorrectionButton(if (AppPreferences.currentUser.isVip) 3 else 2)
                    }
                } else {
                    updateCorrectionButton(7)
                }
            }
        }
    }

    fun initWords() {
        // Builds one OcrResultFragment per recognized page, with its position in the recognized
        // list as the argument. A continue page is appended when some pages are unrecognized.
        // Example: 5 pages with 3 recognized gives 4 fragments, the last being the continue page.
        val list = getRecognizedResults()
        fragments = ArrayList()
        fragments?.let { fragmentList ->
            list.forEachIndexed { index, _ ->
                val fragment = OcrResultFragment()
                fragment.arguments = Bundle().apply {
                    putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), index)
                }
                fragmentList.add(fragment)
            }
            //还有未识别的页时追加继续识别页
            if (record.ocrResult.size > list.size) {
                val fragment = RCOcResultContinueFragment()
                // The continue page runs batch OCR over every page of the record, with saveRecord
                // set.
                fragment.onContinue = {
                    viewModel.batchOcr(record.ocrResult, record, saveRecord = true)
                }
                fragmentList.add(fragment)
            }
            val pager = mDataBinding.wordsPager
            // A new adapter replaces the old one on every call, and the page titles are empty.
            pager.adapter = ModelPagerAdapter(childFragmentManager, fragmentList, Array(fragmentList.size) { "" })
            // When currentIndex is past the fragment list, currentFragment keeps its previous
            // value.
            if (currentIndex < fragmentList.size) {
                currentFragment = fragmentList[currentIndex] as OcrResultFragment
            }
            // The words pager's listener. It tracks currentFragment for text pages. If pageChanged
            // is set, the picture pager caused this move, so the flag is consumed and nothing else
            // is synced. Otherwise, for recognized pages, ignorePageSelect is set so the picture
            // pager's own listener skips the move made here. The continue page syncs nothing.
            mDataBinding.wordsPager.onPageSelected { index ->
                if (index < fragmentList.size && fragmentList[index] is OcrResultFragment) {
                    currentFragment = fragmentList[index] as OcrResultFragment
                }
                if (pageChanged) {
                    pageChanged = false
                } else if (index < list.size) {
                    ignorePageSelect = true
                    mDataBinding.picturePager.currentItem = index
                    currentIndex = index
                    showPageIndicator(index)
                    updateCorrectionState()
                }
            }
        }
    }

    /**
     * Builds one preview fragment per page, including unrecognized ones, with the page bean passed
     * as a parcelable argument.
     */
    fun initPictures() {
        val list = ArrayList<Fragment>()
        record.ocrResult.forEach { bean ->
            val fragment = PagePreviewFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), bean)
            }
            list.add(fragment)
        }
        mDataBinding.picturePager.adapter = ModelPagerAdapter(childFragmentManager, list, Array(list.size) { "" })
        mDataBinding.picturePager.onPageSelected { index ->
            if (ignorePageSelect) {
                ignorePageSelect = false
            } else {
                // pageChanged is set only when the words pager has a page at this index, so the
                // words listener knows to skip its own sync.
                if (index < (fragments?.size ?: 0)) {
                    pageChanged = true
                }
                onPictureSelected(index, mDataBinding.wordsPager, list.size)
            }
        }
        // Posted to the view's queue so the first selection happens after the new adapters are in
        // place. Both pagers jump to currentIndex.
        mDataBinding.picturePager.post {
            if (currentIndex < list.size) {
                mDataBinding.picturePager.currentItem = currentIndex
                mDataBinding.wordsPager.currentItem = currentIndex
            }
        }
    }

    /**
     * Unlike initErrorCorrection, checks an already corrected page first, which gets state 5, and
     * shows no tip. With no current page, the button is left untouched.
     */
    fun updateCorrectionState() {
        val bean = currentResult()
        if (bean != null) {
            if (bean.canCorrection()) {
                if (bean.isCorrected()) {
                    updateCorrectionButton(5)
                } else if (AppPreferences.trueFlagSeventeen) {
                    updateCorrectionButton(1)
                } else {
                    updateCorrectionButton(if (AppPreferences.currentUser.isVip) 3 else 2)
                }
            } else {
                updateCorrectionButton(7)
            }
        }
    }

    fun showPop(popupWindow: PopupWindow) {
        // Drops the popup under popAnchor, offset by two dimension resources, with the vertical
        // offset negated, and aligned to START.
        popupWindow.showAsDropDown(
            mDataBinding.popAnchor,
            resources.getDimensionPixelOffset(2131166796),
            -resources.getDimensionPixelOffset(2131166281),
            Gravity.START
        )
    }

    @SuppressLint("")
    fun showPageIndicator(index: Int) {
        // 1-based page number over all pages, recognized or not. Example: index 0 in a 3-page
        // record shows "1/3".
        mDataBinding.pageIndicator.text = "${index + 1}/${record.ocrResult.size}"
    }

    /**
     * Implements OcrResultActions. State 6 enables the button without touching the icon, and state
     * 7 disables it.
     */
    override fun setCorrectionEnabled(enable: Boolean) {
        updateCorrectionButton(if (enable) 6 else 7)
    }

    /**
     * 根据状态更新纠错按钮的可用性和图标
     */
    fun updateCorrectionButton(state: Int) {
        // States 1, 2, 4 and 5 enable the button at full opacity, each with its own icon. State 3
        // enables it and hides the icon, and 6 enables it only. State 7 hides the icon, disables
        // the button and dims it to 0.3. Any other value changes nothing.
        when (state) {
            1 -> {
                mDataBinding.correctButton.isEnabled = true
                mDataBinding.correctLayout.alpha = 1.0f
                mDataBinding.correctIcon.setVisible(true)
                mDataBinding.correctIcon.setImageResource(2131624466)
            }
            2 -> {
                mDataBinding.correctButton.isEnabled = true
                mDataBinding.correctLayout.alpha = 1.0f
                mDataBinding.correctIcon.setVisible(true)
                mDataBinding.correctIcon.setImageResource(2131624187)
            }
            3 -> {
                mDataBinding.correctButton.isEnabled = true
                mDataBinding.correctLayout.alpha = 1.0f
                mDataBinding.correctIcon.setVisible(false)
            }
            4 -> {
                mDataBinding.correctButton.isEnabled = true
                mDataBinding.correctLayout.alpha = 1.0f
                mDataBinding.correctIcon.setVisible(true)
                mDataBinding.correctIcon.setImageResource(2131624186)
            }
            5 -> {
                mDataBinding.correctButton.isEnabled = true
                mDataBinding.correctLayout.alpha = 1.0f
                mDataBinding.correctIcon.setVisible(true)
                mDataBinding.correctIcon.setImageResource(2131624185)
            }
            6 -> {
                mDataBinding.correctButton.isEnabled = true
                mDataBinding.correctLayout.alpha = 1.0f
            }
            7 -> {
                mDataBinding.correctIcon.setVisible(false)
                mDataBinding.correctButton.isEnabled = false
                mDataBinding.correctLayout.alpha = 0.3f
            }
            else -> {
            }
        }
    }

    fun updateToolState() {
        val bean = currentResult()
        if (bean != null) {
            // Requires word positions, OCR, and non-empty saved textContent. Edits still held only
            // in tempText do not count. The index is in range here because bean is non-null.
            mDataBinding.positionButton.setVisible((bean.hasWordsPosition() && bean.isHaveOcr())
                    && !TextUtils.isEmpty(record.ocrResult[currentIndex].textContent))
            // Only a single-page record with neither text nor object results dims and disables
            // save, pack, share and copy. Every other case re-enables all four.
            if (isSinglePage() && !bean.isHaveOcr() && bean.objectRecognitionResult.isEmpty()) {
                //单页且没有任何识别结果时禁用操作
                mDataBinding.saveButton.isEnabled = false
                mDataBinding.saveLayout.alpha = 0.3f
                mDataBinding.packButton.isEnabled = false
                mDataBinding.packLayout.alpha = 0.3f
                mDataBinding.shareButton.isEnabled = false
                mDataBinding.shareLayout.alpha = 0.3f
                mDataBinding.copyButton.isEnabled = false
                mDataBinding.copyLayout.alpha = 0.3f
            } else {
                mDataBinding.saveButton.isEnabled = true
                mDataBinding.saveLayout.alpha = 1.0f
                mDataBinding.packButton.isEnabled = true
                mDataBinding.packLayout.alpha = 1.0f
                mDataBinding.shareButton.isEnabled = true
                mDataBinding.shareLayout.alpha = 1.0f
                mDataBinding.copyButton.isEnabled = true
                mDataBinding.copyLayout.alpha = 1.0f
            }
        }
    }

    fun refreshWords(all: Boolean) {
        // With all set, redraws every text page and skips the continue page. Otherwise only
        // currentFragment is redrawn, if there is one.
        if (all) {
            fragments?.forEach { fragment ->
                if (fragment is OcrResultFragment) {
                    fragment.refreshWhenResumed()
                }
            }
        } else {
            currentFragment?.refreshWhenResumed()
        }
    }

    fun getStatusBarColor() = -1

    override fun needShowStatus() = true

}
