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
import com.zalnonix.palmtranslator.ActionReporter
import com.zalnonix.palmtranslator.AppBaseFragment
import com.zalnonix.palmtranslator.EventReporter
import com.zalnonix.palmtranslator.FragmentAdapter
import com.zalnonix.palmtranslator.FragmentOcrResultPreviewBinding
import com.zalnonix.palmtranslator.NextPagePop
import com.zalnonix.palmtranslator.OcrResultHost
import com.zalnonix.palmtranslator.PageSelectDialog
import com.zalnonix.palmtranslator.PictureDialog
import com.zalnonix.palmtranslator.PicturePageFragment
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.RenameDialog
import com.zalnonix.palmtranslator.ResultPanel
import com.zalnonix.palmtranslator.ShareDialog
import com.zalnonix.palmtranslator.TipDialog
import com.zalnonix.palmtranslator.UserConfig
import com.zalnonix.palmtranslator.VADLjTfuS
import com.zalnonix.palmtranslator.WordsPageFragment
import com.zalnonix.palmtranslator.buildRoute
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCLiveUser
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.observeEvent
import com.zalnonix.palmtranslator.onPageSelected
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.shareImage
import com.zalnonix.palmtranslator.showToast
import com.zalnonix.palmtranslator.ui.dialog.CorrectingPop
import com.zalnonix.palmtranslator.ui.dialog.ErrorCorrectionFreeDialog
import com.zalnonix.palmtranslator.ui.dialog.ErrorCorrectionTipPop
import com.zalnonix.palmtranslator.ui.view.OcrProgressPop
import com.zalnonix.palmtranslator.utils.FileUtils
import com.zalnonix.palmtranslator.utils.PermissionHelper
import com.zalnonix.palmtranslator.utils.QuickToast
import com.zalnonix.palmtranslator.visibleOrGone
import java.io.File
import kotlinx.coroutines.launch

/**
 *  识别结果详情
 */
@Route(path = "/app/ocrResult")
class OCRResultPreViewFragment : AppBaseFragment<FragmentOcrResultPreviewBinding>(), OcrResultHost {

    var pictureDialog: PictureDialog? = null

    lateinit var liveUser: RCLiveUser

    //隐藏回到首页按钮
    var hideCorrectButton = false

    //是否禁止viewpager的选中
    var ignorePageSelect = false

    //由图片页切换带动的文字页切换
    var pageChanged = false

    var hasChanged = false

    lateinit var rootView: ResultPanel

    lateinit var correctingPop: CorrectingPop

    lateinit var idList: ArrayList<String>
    lateinit var toast: QuickToast
    lateinit var record: RCOcrRecordBean


    var fragments: ArrayList<Fragment>? = null


    /**
     * 当前选中的界面
     */
    var currentFragment: WordsPageFragment? = null

    /**
     * ViewModel
     */
    val viewModel: OCRResultViewModel by activityViewModels()

    var backToRecordList = true

    /**
     * 纠错示例Dialog
     */
    val errorCorrectionExampleDialog: ErrorCorrectionFreeDialog by lazy {
        ErrorCorrectionFreeDialog()
    }
    val ocrProgressPop: OcrProgressPop by lazy {
        OcrProgressPop(mActivity) {
        }
    }

    val nextPagePop: NextPagePop by lazy {
        NextPagePop(mActivity)
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * 当前所处的索引
     */
    var currentIndex = DEFAULT_INDEX


    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        record = args.getParcelable(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()))!!
        val stringArrayList = args.getStringArrayList(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()))
        idList = if (stringArrayList == null) {
            arrayListOf()
        } else {
            stringArrayList
        }
        currentIndex = args.getInt(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()), 0)
        backToRecordList = args.getBoolean(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()), true)
        hideCorrectButton = args.getBoolean(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()), false)
    }

    override fun getLayoutId() = R.layout.fragment_ocr_result_preview

    override fun initView(binding: FragmentOcrResultPreviewBinding) {
        binding.click = this
        mActivity.window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
        observe(viewModel)
        viewModel.recordData observe {
            record = it
            resetTempText()
            initPictures()
            initWords()
            showPageIndicator(currentIndex)
            updateToolState()
            updateRecognitionViews()
            initErrorCorrection()
        }

        viewModel.ocrFinish observe {
            initWords()
            binding.wordsPager.currentItem = currentIndex
        }

        viewModel.correctFinish observe {
            refreshWords(false)
            updateCorrectionState()
        }

        viewModel.textChanged observe {
            refreshWords(true)
        }

        viewModel.isLoading observe {
            mDataBinding.lottieLoading visibleOrGone (it == true)
        }

        liveUser observe {
            updateCorrectionState()
        }

        viewModel.shareFinish observe {
            updateToolState()
        }

        binding.titleText.text = record.recordName
        binding.lottieLoading.setAnimation(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()))
        binding.lottieLoading.repeatCount = LottieDrawable.INFINITE
        binding.lottieLoading.playAnimation()
        //加载记录
        viewModel.loadRecord(record.id, ids = idList)
        mDataBinding.homeButton visibleOrGone !hideCorrectButton
        if (record.ocrResult.size > 1) {
            //多页时提示可以滑动到下一页
            lifecycleScope.launch {
                showPop(nextPagePop)
            }
        }
        LiveEventBus.get(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()), RCEvent.BoxMode::class.java)
            .observeEvent(this) {
                refreshWords(true)
            }

        LiveEventBus.get(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()), RCEvent.RecordFresh::class.java)
            .observeEvent(this) {
                viewModel.loadRecord(record.id, ids = idList)
            }

        binding.tabView.setTabChange {
            refreshWords(true)
        }
    }

    override fun onResume() {
        super.onResume()
        mDataBinding.editTipLayout visibleOrGone UserConfig.isShowEditTip
    }

    /**
     * 处理返回键
     */
    override fun onBackPressed(): Boolean {
        if (viewModel.isLoading.value == true) {
            return true
        }
        if (backToRecordList) {
            exit {
                buildRoute(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()))
                    .withBoolean(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()), false)
                    .withInt(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()), DEFAULT_INDEX)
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
        if (viewModel.isLoading.value == true) {
            return
        }
        val binding = mDataBinding
        when (view) {
            binding.homeButton -> {
                exit {
                    mActivity.finish()
                }
            }
            binding.correctButton -> {
                EventReporter.click(
                    VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                    page = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                    target = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                )
                if (UserConfig.user.isVip || UserConfig.hasFreeCorrection) {
                    val currentPage = currentResult()
                    if (currentPage != null) {
                        viewModel.correct(currentPage)
                    }
                } else {
                    val currentPage = currentResult()
                    if (currentPage != null) {
                        if (currentPage.isCorrected) {
                            viewModel.correct(currentPage)
                        } else {
                            //免费纠错,显示免费纠错Dialog
                            val dialog = ErrorCorrectionFreeDialog()
                            dialog.onConfirm = {
                                viewModel.correct(currentPage)
                            }
                            dialog.show(childFragmentManager, VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()))
                        }
                    }
                }
            }
            binding.positionButton -> {
                if (currentIndex < record.ocrResult.size) {
                    EventReporter.click(
                        VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                        page = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                    )
                    RouterUtils.toTextPosition(
                        mActivity,
                        record, currentIndex, arrayListOf(record.ocrResult[currentIndex].id)
                    )
                }
            }
            binding.backButton -> {
                EventReporter.click(
                    VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                    page = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                )
                mActivity.onBackPressed()
            }
            binding.renameButton -> {
                //重命名
                EventReporter.click(
                    VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                    page = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                )
                RenameDialog(mActivity, record, viewModel, onRenamed = {
                    mDataBinding.titleText.text = record.recordName
                }).show()
            }
            binding.shareButton -> {
                //分享
                ActionReporter.onClick(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()))
                EventReporter.click(
                    VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                    page = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                )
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
                ActionReporter.onClick(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()))
                EventReporter.click(
                    VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                    page = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                    target = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                )
                if (record.ocrResult.size == 1 || getRecognizedResults().size == 1) {
                    //单页直接复制
                    val firstResult = record.firstResult
                    if (firstResult != null) {
                        if (firstResult.isObjectRecognition) {
                            copyText(firstResult.recognitionResultString)
                        } else {
                            copyText(firstResult.realTimeText)
                        }
                    }
                } else {
                    PageSelectDialog(
                        mActivity,
                        resources.getString(R.string.record_detail_copy),
                        false,
                        currentIndex + 1
                    ) {
                        copyText(record.getShareContent(if (it == 1) -1 else currentIndex))
                    }.show()
                }
            }

            binding.packButton -> {
                //打包下载
                ActionReporter.onClick(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()))
                EventReporter.click(
                    VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                    page = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                    target = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                )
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
                ActionReporter.onClick(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()))
                EventReporter.click(
                    VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                    page = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                    target = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                )
                saveRecord {
                    if (isSinglePage()) {
                        //单页直接保存
                        toSave(record.ocrResult[0].realTimeText, DEFAULT_INDEX)
                    } else {
                        PageSelectDialog(
                            mActivity,
                            resources.getString(R.string.WordSelectionsDialog_9), false, currentIndex + 1
                        ) {
                            val index = if (it == 1) -1 else currentIndex
                            toSave(record.getShareContent(index), index)
                        }.show()
                    }
                }
            }
            binding.shareOriginButton -> {
                //分享原图
                viewModel.shareOrigin(record) { path ->
                    PermissionHelper.requestStorage(
                        mActivity,
                        {
                            shareImage(mActivity, path)
                        }
                    )
                }
            }
            binding.saveAlbumButton -> {
                //保存原图到相册
                PermissionHelper.requestStorage(
                    mActivity,
                    {
                        viewModel.saveOrigin2Album(record)
                    }
                )
            }
        }
    }

    fun currentResult(): RCOcrResultBean? {
        return getOcrResultAt(currentIndex)
    }

    override fun getOcrResultAt(index: Int): RCOcrResultBean? {
        return if (index < record.ocrResult.size) {
            record.ocrResult[index]
        } else {
            null
        }
    }

    fun isSinglePage() = record.ocrResult.size == 1 || getRecognizedResults().size == 1

    fun getRecognizedResults(): ArrayList<RCOcrResultBean> = record.ocrResult.run {
        this.filterTo(ArrayList()) {
            //保留有文字识别结果或物体识别结果的页
            it.isHaveOcr || it.objectRecognitionResult.isNotEmpty()
        }
    }

    fun copyText(content: String?) {
        val cmb = mActivity.getSystemService(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())) as ClipboardManager
        cmb.text = content
        toast.show(R.string.document_prepare)
    }

    /**
     * qualityLevel 为 1 时分享全部页, 否则分享当前页
     */
    fun showShareDialog(qualityLevel: Int) {
        val index = if (qualityLevel == 1) -1 else currentIndex
        val list = record.getShareContent(index)
        ActionReporter.onShow(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()))
        val dialog = ShareDialog(mActivity, qualityLevel, true)
        dialog.show()
        dialog.onCopy = { copyAll ->
            ActionReporter.onClick(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()))
            EventReporter.click(
                VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                page = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                target = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
            )
            if (copyAll) {
                if (record.isObjectRecognition) {
                    copyText(record.recognitionResultString)
                } else {
                    val builder = StringBuilder()
                    record.ocrResult.forEach {
                        builder.append(it.realTimeText)
                    }
                    copyText(builder.toString())
                }
            } else {
                val bean = currentResult()
                if (bean != null) {
                    if (bean.isObjectRecognition) {
                        copyText(bean.recognitionResultString)
                    } else {
                        copyText(bean.realTimeText)
                    }
                }
            }
        }
        dialog.onShare = { shareType ->
            when (shareType.ordinal) {
                0, 1, 2 -> {
                    when (shareType.ordinal) {
                        0 -> EventReporter.click(
                            VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                            page = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                            target = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                        )
                        1 -> EventReporter.click(
                            VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                            page = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                            target = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                        )
                        2 -> EventReporter.click(
                            VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                            page = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                            target = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                        )
                    }
                    viewModel.shareText(
                        record.recordName, shareType, list,
                        VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                    )
                }
                4 -> {
                    EventReporter.click(
                        VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                        page = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                        target = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                    )
                    viewModel.shareText(
                        record.recordName, shareType, list,
                        VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                    )
                }
                5, 6 -> {
                    when (shareType.ordinal) {
                        5 -> EventReporter.click(
                            VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                            page = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                            target = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                        )
                        6 -> EventReporter.click(
                            VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                            page = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                            target = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                        )
                    }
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
                    viewModel.shareFile(record, ocrResult) {
                        viewModel.loadRecord(record.id, ids = ids)
                    }
                }
                7 -> {
                    EventReporter.click(
                        VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                        page = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                        target = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                    )
                    //优先分享裁剪图, 其次原图
                    val originalFile = record.ocrResult[currentIndex].originalFile
                    val originalPath = if (FileUtils.isFileExists(File(originalFile))) originalFile else ""
                    val cropFile = record.ocrResult[currentIndex].cropFile
                    val path = if (FileUtils.isFileExists(File(cropFile))) cropFile else originalPath
                    shareImage(mActivity, path)
                }
                8 -> {
                    EventReporter.click(
                        VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                        page = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                        target = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                    )
                    if (UserConfig.user.isVip) {
                        viewModel.shareToPic(shareType, record)
                    } else {
                        RouterUtils.toVip(mActivity, "")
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
            it.textContent = it.tempText
        }
        viewModel.upDateSQL(record) {
            call()
        }
    }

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
            val dialog = TipDialog(
                mActivity,
                R.string.save_whether,
                R.string.not_save,
                R.string.save
            )
            dialog.onCancel = {
                resetConfig()
                action()
            }
            dialog.onConfirm = {
                saveRecord {
                    resetConfig()
                    action()
                }
            }
            dialog.show()
        }
    }

    fun resetConfig() {
        UserConfig.run {
            if (isTextEdited) {
                isTextEdited = false
            }
            if (isShowEditTip) {
                isShowEditTip = false
            }
        }
    }

    /**
     * index 为 -1 时保存全部页
     */
    fun toSave(text: String?, index: Int) {
        val ids: ArrayList<String>
        if (TextUtils.isEmpty(text)) {
            showToast(R.string.save_null_tip)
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
            RouterUtils.toExport(mActivity, record, true, ids = ids)
        }
    }

    fun resetTempText() {
        record.ocrResult.forEach {
            it.tempText = it.textContent
        }
    }

    fun onPictureSelected(index: Int, pager: ViewPager, pageCount: Int) {
        showPageIndicator(index)
        currentIndex = index
        if (index < pageCount) {
            pager.currentItem = index
        }
        if (currentIndex < record.ocrResult.size) {
            updateToolState()
        }
        EventReporter.click(
            VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
            page = VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
            clickType = HdClickType.Others
        )
        updateCorrectionState()
    }

    /**
     * 物体识别时隐藏文字相关的操作
     */
    fun updateRecognitionViews() {
        val binding = mDataBinding
        binding.textToolLayout visibleOrGone !record.isObjectRecognition
        binding.correctToolLayout visibleOrGone !record.isObjectRecognition
        binding.positionToolLayout visibleOrGone !record.isObjectRecognition
    }

    fun initErrorCorrection() {
        if (!record.isObjectRecognition) {
            currentResult()?.let { bean ->
                if (bean.canCorrection()) {
                    if (UserConfig.isFirstCorrection) {
                        //首次进入时展示纠错提示
                        UserConfig.isFirstCorrection = false
                        updateCorrectionButton(1)
                        val pop = ErrorCorrectionTipPop(mActivity)
                        pop.onClose = {
                            updateCorrectionState()
                        }
                        showPop(pop)
                    } else if (UserConfig.hasFreeCorrection) {
                        updateCorrectionButton(1)
                    } else {
                        updateCorrectionButton(if (UserConfig.user.isVip) 3 else 2)
                    }
                } else {
                    updateCorrectionButton(7)
                }
            }
        }
    }

    fun initWords() {
        val list = getRecognizedResults()
        fragments = ArrayList()
        fragments?.let { fragmentList ->
            list.forEachIndexed { index, _ ->
                val fragment = WordsPageFragment()
                fragment.arguments = Bundle().apply {
                    putInt(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()), index)
                }
                fragmentList.add(fragment)
            }
            //还有未识别的页时追加继续识别页
            if (record.ocrResult.size > list.size) {
                val fragment = RCOcResultContinueFragment()
                fragment.onContinue = {
                    viewModel.startOcr(record.ocrResult, record)
                }
                fragmentList.add(fragment)
            }
            val pager = mDataBinding.wordsPager
            pager.adapter = FragmentAdapter(childFragmentManager, fragmentList)
            if (currentIndex < fragmentList.size) {
                currentFragment = fragmentList[currentIndex] as WordsPageFragment
            }
            mDataBinding.wordsPager.onPageSelected { index ->
                if (index < fragmentList.size && fragmentList[index] is WordsPageFragment) {
                    currentFragment = fragmentList[index] as WordsPageFragment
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

    fun initPictures() {
        val list = ArrayList<Fragment>()
        record.ocrResult.forEach { bean ->
            val fragment = PicturePageFragment()
            fragment.arguments = Bundle().apply {
                putParcelable(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()), bean)
            }
            list.add(fragment)
        }
        mDataBinding.picturePager.adapter = FragmentAdapter(childFragmentManager, list)
        mDataBinding.picturePager.onPageSelected { index ->
            if (ignorePageSelect) {
                ignorePageSelect = false
            } else {
                if (index < (fragments?.size ?: 0)) {
                    pageChanged = true
                }
                onPictureSelected(index, mDataBinding.wordsPager, list.size)
            }
        }
        viewModel.initPic()
        viewModel.pictureReady observe {
            if (currentIndex < list.size) {
                mDataBinding.picturePager.currentItem = currentIndex
                mDataBinding.wordsPager.currentItem = currentIndex
            }
        }
    }

    fun updateCorrectionState() {
        val bean = currentResult()
        if (bean != null) {
            if (bean.canCorrection()) {
                if (bean.isCorrected) {
                    updateCorrectionButton(5)
                } else if (UserConfig.hasFreeCorrection) {
                    updateCorrectionButton(1)
                } else {
                    updateCorrectionButton(if (UserConfig.user.isVip) 3 else 2)
                }
            } else {
                updateCorrectionButton(7)
            }
        }
    }

    fun showPop(popupWindow: PopupWindow) {
        popupWindow.showAsDropDown(
            mDataBinding.popAnchor,
            resources.getDimensionPixelOffset(2131166796),
            -resources.getDimensionPixelOffset(2131166281),
            Gravity.START
        )
    }

    @SuppressLint("")
    fun showPageIndicator(index: Int) {
        mDataBinding.pageIndicator.text = "${index + 1}/${record.ocrResult.size}"
    }

    override fun onCorrectionEnable(enable: Boolean) {
        updateCorrectionButton(if (enable) 6 else 7)
    }

    /**
     * 根据状态更新纠错按钮的可用性和图标
     */
    fun updateCorrectionButton(state: Int) {
        when (state) {
            1 -> {
                mDataBinding.correctButton.isEnabled = true
                mDataBinding.correctLayout.alpha = 1.0f
                mDataBinding.correctIcon visibleOrGone true
                mDataBinding.correctIcon.setImageResource(2131624466)
            }
            2 -> {
                mDataBinding.correctButton.isEnabled = true
                mDataBinding.correctLayout.alpha = 1.0f
                mDataBinding.correctIcon visibleOrGone true
                mDataBinding.correctIcon.setImageResource(2131624187)
            }
            3 -> {
                mDataBinding.correctButton.isEnabled = true
                mDataBinding.correctLayout.alpha = 1.0f
                mDataBinding.correctIcon visibleOrGone false
            }
            4 -> {
                mDataBinding.correctButton.isEnabled = true
                mDataBinding.correctLayout.alpha = 1.0f
                mDataBinding.correctIcon visibleOrGone true
                mDataBinding.correctIcon.setImageResource(2131624186)
            }
            5 -> {
                mDataBinding.correctButton.isEnabled = true
                mDataBinding.correctLayout.alpha = 1.0f
                mDataBinding.correctIcon visibleOrGone true
                mDataBinding.correctIcon.setImageResource(2131624185)
            }
            6 -> {
                mDataBinding.correctButton.isEnabled = true
                mDataBinding.correctLayout.alpha = 1.0f
            }
            7 -> {
                mDataBinding.correctIcon visibleOrGone false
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
            mDataBinding.positionButton visibleOrGone (bean.hasWordsPosition() && bean.isHaveOcr
                    && !TextUtils.isEmpty(record.ocrResult[currentIndex].textContent))
            if (isSinglePage() && !bean.isHaveOcr && bean.objectRecognitionResult.isEmpty()) {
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
        if (all) {
            fragments?.forEach { fragment ->
                if (fragment is WordsPageFragment) {
                    fragment.refresh()
                }
            }
        } else {
            currentFragment?.refresh()
        }
    }

    override fun getStatusBarColor() = -1

    override fun needShowStatus() = true

}
