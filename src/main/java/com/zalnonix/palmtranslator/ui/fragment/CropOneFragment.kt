/*
 * Runs a single-image crop screen. It reads the incoming result and flags from the arguments and
 * embeds either an area-measure controller or an inner crop fragment as child content. It watches
 * the shared view model to forward loading state, open the after-crop page or move on to a result
 * page. initArgs must run before initView, because initView reads ocrResult, ocrType and
 * hasInitialResult, which initArgs sets. On confirm, saveOrRecognize picks recognition (direct or
 * behind a VIP/usage check) or a plain save; startRecognition dispatches by type to the view model
 * and lowers the stored usage count when a task starts.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.AreaCalcController
import com.zalnonix.palmtranslator.CashierInfo
import com.zalnonix.palmtranslator.CropActionListener
import com.zalnonix.palmtranslator.CropOneBinding
import com.zalnonix.palmtranslator.OcrTypeMapper
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.Router2
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TwoButtonDialog
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.PictureCountConfig
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCLangType
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.dialog.SelectLangDialog
import com.zalnonix.palmtranslator.utils.QuickToast
import java.io.File

@Route(path = "/app/cropOne")
class CropOneFragment : RCBaseCropFragment<CropOneBinding>(), CropActionListener {
    /**
     * Scoped to the host activity through activityViewModels, so the activity and its other
     * fragments observe the same loading, record and result state.
     */
    val viewModel by activityViewModels<CropOneViewModel>()
    /**
     * Stays null when the original image file is missing; then loading forwarding and
     * startLoadingAnim do nothing.
     */
    private var contentFragment: Fragment? = null

    /**
     * Set in initArgs to the first entry of ocrResults and read by initView, saveOrRecognize and
     * startRecognition.
     */
    private lateinit var ocrResult: RCOcrResultBean
    /**
     * True only when the result is an OCR kind and no result arrived in the arguments; it drives
     * the language bar, is passed to the inner fragment and sends saveOrRecognize down the
     * recognition path.
     */
    private var needsOcr: Boolean = false
    /**
     * True when the argument result was adopted into an empty list; new tasks (false) get
     * task-success tracking and saveResult's second argument set to true.
     */
    private var hasInitialResult: Boolean = false
    /**
     * Latest record delivered by viewModel.record, null until one arrives; passed on to
     * viewModel.ocr.
     */
    private var ocrRecord: RCOcrRecordBean? = null
    lateinit var quickToast: QuickToast
    /**
     * When true, saveOrRecognize starts recognition at once and skips the VIP intercept.
     */
    private var autoRecognize = false
    /**
     * When true, leaving the screen clears historyListFlag and returns RESULT_OK with an empty
     * result list to the caller.
     */
    private var returnResultOnExit = false

    fun getStatusBarColor(): Int {
        return ContextCompat.getColor(requireContext(), R.color.colorBlackBg)
    }

    /**
     * Called once from initView with the inherited langType, then on each language change.
     */
    override fun onLangTypeChanged(newLang: RCLangType) {
        mDataBinding.langTextView.setText(newLang.nameRes)
    }

    /**
     * INVISIBLE rather than GONE, so the overlay keeps its space in the layout.
     */
    override fun setLayoutHidden(isHidden: Boolean) {
        mDataBinding.overlayLayout.visibility = if (isHidden) View.INVISIBLE else View.VISIBLE
    }

    /**
     * The argument result is used only when ocrResults is still empty, so entries already present
     * take precedence; ocrType then follows that argument result.
     */
    override fun initArgs(args: Bundle) {
        super.initArgs(args)
        val ocrResult = args.getParcelable<RCOcrResultBean?>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        returnResultOnExit = args.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        autoRecognize = args.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        if (ocrResults.isEmpty() and (ocrResult != null)) {
            ocrResults.add(ocrResult!!)
            ocrType = ocrResult.ocrType
            hasInitialResult = true
        }
        this.ocrResult = ocrResults.firstOrNull()!!
    }

    /**
     * Two mapped types report fixed page names; every other type reports its mapped name as the
     * page name.
     */
    override fun initView(binding: CropOneBinding) {
        if (OcrTypeMapper.map(ocrType) == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            SensorsReporter.trackView(pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else if (OcrTypeMapper.map(ocrType) == StringDecoder.decode(byteArrayOf(), byteArrayOf())) {
            SensorsReporter.trackView(pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }else{
            SensorsReporter.trackView(pageName = OcrTypeMapper.map(ocrType))
        }
        quickToast = QuickToast(mActivity)
        observe(viewModel)
        // Loading state reaches the child only when it is an RCInnerCropOneFragment; an
        // AreaCalcController child gets nothing.
        observe(viewModel.isLoading){
            val currentContent = contentFragment
            if (currentContent !is RCInnerCropOneFragment) {
                return@observe
            }
            currentContent.setLoading(it)
        }
        // Each record emission opens the after-crop page with the current ocrResult; task success
        // is tracked only for new tasks.
        observe(viewModel.record){
            ocrRecord = it
            openAfterCrop(hasInitialResult, ocrRecord = it, ocrResultBean = ocrResult)
            if (!hasInitialResult) {
                SensorsReporter.trackTaskSuccess(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
        // After navigating to the result page the activity is finished, so the crop screen is
        // closed.
        observe(viewModel.result){
            Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                .withParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it)
                .navigation(mActivity)
            mActivity.finish()
        }
        // Depends on hasInitialResult from initArgs, which is why initArgs must come first.
        needsOcr = ocrResult.isOcr() && !hasInitialResult
        //原图文件不存在时不加载裁切页
        val originalResult: RCOcrResultBean? =
            ocrResults
                .firstOrNull()
                ?.takeIf {
                    File(it.originalFile).exists()
                }
        // With no readable original file, no child is added and only the overlay is shown.
        if (originalResult != null) {
            val innerCropOneFragment: Fragment
            // AreaMeasure gets a controller with the result set directly; every other type gets an
            // arguments bundle holding the result and the needsOcr flag.
            if (ocrType == RCOcrType.AreaMeasure) {
                innerCropOneFragment = AreaCalcController().apply {
                    this.ocrResult = originalResult
                }
            } else {
                innerCropOneFragment = RCInnerCropOneFragment().apply {
                    val bundle = Bundle().apply {
                        putParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), originalResult)
                        putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), needsOcr)
                    }
                    arguments = bundle
                }
            }
            contentFragment = innerCropOneFragment
            childFragmentManager.commit {
                add(R.id.container, contentFragment!!, null)
            }
        }
        mDataBinding.click = this
        onLangTypeChanged(this.langType)
        //按类型序号决定语种栏是否显示
        when (ocrType.ordinal) {
            0, 2, 3, 50, 51 -> {
                ViewUtils.setVisible(mDataBinding.langLayout, true)
            }
            58, 59, 60, 61, 62 -> {
                ViewUtils.setVisible(mDataBinding.langLayout, true)
            }
            else -> {
                // Ordinals not listed above show the language bar only when needsOcr is true.
                ViewUtils.setVisible(mDataBinding.langLayout, needsOcr)
            }
        }
        if (!hasInitialResult) {
            SensorsReporter.trackTaskSuccess(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }



    fun leftClick() {
        confirmExit()
    }

    /**
     * With returnResultOnExit, a dialog asks first and only its negative button leaves with the
     * empty result; otherwise the activity simply finishes.
     */
    private fun confirmExit() {
        if (returnResultOnExit) {
            TwoButtonDialog(mActivity, R.string.give_up_this_task).apply {
                show()
                negativeListener = {
                    AppPreferences.historyListFlag = false
                    val resultData = Intent()
                    resultData.putParcelableArrayListExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ArrayList<RCOcrResultBean>())
                    mActivity.setResult(Activity.RESULT_OK, resultData)
                    mActivity.finish()
                }
            }
        } else {
            mActivity.finish()
        }
    }

    /**
     * Returning true consumes the back press, leaving the exit to confirmExit.
     */
    override fun onBackPressed() :Boolean{
        confirmExit()
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.crop_one
    }

    /**
     * Back while loading asks first and cancels the view model only on the negative button; other
     * buttons while loading just show a toast.
     */
    override fun onViewClick(view: View) {
        if (view == mDataBinding.backButton) {
            if (viewModel.isLoading.value == true) {
                val twoButtonDialog = TwoButtonDialog(mActivity, R.string.give_up_this_page)
                twoButtonDialog.show()
                twoButtonDialog.negativeListener = {
                    viewModel.cancel()
                    SensorsReporter.trackClick(OcrTypeMapper.map(ocrType), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()), module = SensorsReporter.fromWhere)
                    back()
                }
            } else {
                SensorsReporter.trackClick(OcrTypeMapper.map(ocrType), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()), module = SensorsReporter.fromWhere)
                back()
            }
        }else{
            //加载中点击其他按钮只弹提示
            if (viewModel.isLoading.value == true) {
                quickToast.showText(R.string.text_ocr_cancel_toast)
            } else if (view == mDataBinding.langLayout) {
                SensorsReporter.trackClick(OcrTypeMapper.map(ocrType), elementName = StringDecoder.decode(byteArrayOf(), byteArrayOf()), module = SensorsReporter.fromWhere)
                (selectLangDialog.value).show(mActivity.supportFragmentManager, null)
            }
        }
    }

    /**
     * Same exit as the confirmExit dialog path, but without asking.
     */
    fun back() {
        if (returnResultOnExit) {
            AppPreferences.historyListFlag = false
            val resultData = Intent()
            resultData.putParcelableArrayListExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), ArrayList<RCOcrResultBean>())
            mActivity.setResult(Activity.RESULT_OK, resultData)
            mActivity.finish()
        } else {
            mActivity.finish()
        }
    }


    /**
     * Dismissing the confirm prompt cancels any running view-model work.
     */
    override fun onConfirmDismiss() {
        cancel()
    }
    override fun cancel() {
        viewModel.cancel()
    }

    /**
     * When the VIP prompt goes away and there is a single original file, the inner crop fragment
     * starts its loading animation.
     */
    override fun onVipVisibilityChanged(shouldShow: Boolean) {
        if (!shouldShow) {
            if (isSingleOriginalFile()) {
                val currentContent = contentFragment
                if (currentContent !is RCInnerCropOneFragment) {
                    return
                }
                currentContent.startLoadingAnim()
            }
        }
    }

    /**
     * Repair, object recognition, image count, area measure and OCR-needing results go to
     * recognition; all others are saved.
     */
    override fun saveOrRecognize(ocrResultBean: RCOcrResultBean) {
        //修复、计数、面积测量和需要识别的结果走识别流程，其余直接保存
        if (ocrResultBean.ocrType == RCOcrType.OldPhotoRepair
            || ocrResultBean.ocrType == RCOcrType.PaintBlackAndWhitePhoto
            || ocrResultBean.ocrType == RCOcrType.PhotoZoomPro
            || ocrResultBean.ocrType == RCOcrType.FuzzyFaceRepair
            || ocrResultBean.isObjectRecognition()
            || RCOcrType.isImageCount(this.ocrType)
            || needsOcr
            || ocrResultBean.ocrType == RCOcrType.AreaMeasure
        ) {
            // Reads as (single file && CameraWords) || autoRecognize, so autoRecognize alone skips
            // the intercept for any recognition type.
            if (isSingleOriginalFile() && ocrType == RCOcrType.CameraWords || autoRecognize) {
                startRecognition()
            } else {
                // Count types take the model bean's name, or an empty title when there is no bean;
                // others use CashierInfo's type name.
                val title = when(ocrType){
                    RCOcrType.ConstructionSiteCommonCount,
                    RCOcrType.ConstructionSiteCommonCount,
                    RCOcrType.ConstructionSiteCommonCount-> PictureCountConfig.modelBean?.name.orEmpty()

                    else -> CashierInfo.getTypeName(ocrType)
                }
                // The intercept gets whether usage remains for the type and calls startRecognition
                // through the callback.
                RouterUtils.openVipIntercept(mActivity, ocrType, title, Config.instance.hasUsage(ocrType)) {
                    startRecognition()
                }
            }
        } else {
            // Ordinal 15 converts the bitmap to PDF, opens the record detail and posts a
            // PointConsumption event with PicToPDF's points and description; other ordinals call
            // saveResult with true for new tasks.
            when(ocrType.ordinal){
                15->{
                    viewModel.saveBitmap2Pdf(ocrResultBean){ bean ->
                        RouterUtils.toRecordDetailPage(mActivity, bean)
                        val consumeInfo = RCOcrType.PicToPDF
                        val bus = LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        bus.post(RCEvent.PointConsumption(consumeInfo.points, consumeInfo.des))
                    }
                }
                else -> {
                    viewModel.saveResult(ocrResultBean, !hasInitialResult)
                }
            }
        }
    }


    /**
     * 按结果类型启动修复、计数、面积测量或识别，启动后记录一次使用
     */
    override fun startRecognition() {
        // Set by every branch below; if no branch matches, nothing runs and no usage is taken.
        var usedCount = false

        // Branches are checked in order and the first match wins, so a repair type never reaches
        // the OCR branch even when needsOcr is true.
        when {
            ocrResult.ocrType == RCOcrType.OldPhotoRepair
                    || ocrResult.ocrType == RCOcrType.PaintBlackAndWhitePhoto
                    || ocrResult.ocrType == RCOcrType.PhotoZoomPro
                    || ocrResult.ocrType == RCOcrType.FuzzyFaceRepair -> {
                viewModel.oldPhotoRepair(ocrResult)
                usedCount = true
            }
            RCOcrType.isImageCount(ocrResult.ocrType) -> {
                val model = PictureCountConfig.modelBean
                // Requires PictureCountConfig.modelBean to be set before an image-count task
                // starts.
                viewModel.imageCount(ocrResult, model!!)
                usedCount = true
            }
            ocrResult.ocrType == RCOcrType.AreaMeasure -> {
                viewModel.measureArea(ocrResult)
                usedCount = true
            }
            ocrResult.isObjectRecognition() || needsOcr -> {
                val ocrRecord = ocrRecord
                // Image2Excel and Image2Word open another route with a one-element list instead of
                // running OCR here, yet still count as a use.
                if (ocrType == RCOcrType.Image2Excel
                    || ocrType == RCOcrType.Image2Word
                ) {
                    Router2.build(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                        .withParcelableArrayList(StringDecoder.decode(byteArrayOf(), byteArrayOf()), arrayListOf(ocrResult))
                        .navigation(mActivity)
                } else {
                    viewModel.ocr(ocrResult, ocrRecord)
                }
                usedCount = true
            }
        }
        // Usage drops by one for each task started, whichever branch ran.
        if (usedCount) {
            Config.instance.decrementUsage(ocrType)
        }
    }
}
