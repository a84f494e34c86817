package com.zalnonix.palmtranslator.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.ActivityRouter
import com.zalnonix.palmtranslator.AppContextHolder
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.EditTextWatcher
import com.zalnonix.palmtranslator.LayoutDataBindingBase
import com.zalnonix.palmtranslator.LayoutListener2
import com.zalnonix.palmtranslator.OcrTypeUtils
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.TouchListener2
import com.zalnonix.palmtranslator.VADLjTfuS
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.router.RouterUtils
import com.zalnonix.palmtranslator.ui.dialog.CommonTipDialog
import com.zalnonix.palmtranslator.ui.viewmodel.RecordViewModel

@Route(path = "/app/textTransResultEdit")
class TransResultEditFragment : BaseBindingFragment<LayoutDataBindingBase>() {
    override fun getLayoutId(): Int {
        return R.layout.layout_trans_result_edit
    }

    lateinit var ocrRecord: RCOcrRecordBean
    var scale:Float = 0f
    private val translationViewModel by activityViewModels<TranslationViewModel>()
    // Index into historyTexts of the text currently shown, -1 before any text is set
    var currentIndex = -1
    var historyTexts = mutableListOf<String>()
    var lastSavedText = ""
    var originalText = ""
    var isTranslateMode: Boolean = true
    private val tipsDialog by lazy {
        val leftClick = { mActivity.finish() }
        val rightClick = {}
        CommonTipDialog(
            mActivity,
            VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
            VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
            VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
        ).apply {
            onRightClick = rightClick
            onLeftClick = leftClick
        }
    }

    override fun getStatusBarColor(): Int {
        return getColor(com.hd.rectificationlib.R.color.transparent)
    }

    override fun initArgs(arguments: Bundle) {
        super.initArgs(arguments)
        ocrRecord = arguments.getParcelable<Parcelable>(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()))!! as RCOcrRecordBean
        isTranslateMode = arguments.getBoolean(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()), false)
    }

    override fun initView(binding: LayoutDataBindingBase) {
        binding.click = this

        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.resultEdit.addTextChangedListener(EditTextWatcher(binding))

        binding.titleText.text = if (isTranslateMode){
            SensorsReporter.trackView(null, null, "${AppContextHolder.ocrTypeName(ocrRecord.ocrType)}${VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())}", null)
            resources.getString(R.string.trans_result_text)
        }else{
            SensorsReporter.trackView(null, null, "${AppContextHolder.ocrTypeName(ocrRecord.ocrType)}${VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())}", null)
            resources.getString(R.string.ocr_result_text)
        }

        // File based results are loaded through the view model before being shown
        if (isTranslateMode) {
            if (OcrTypeUtils.isFileResult(ocrRecord.ocrType)) {
                val content = ocrRecord.firstResult!!.translateContent!!
                translationViewModel.getTextFromFile(content) {
                    setResultText(it) }
            } else{
                setResultText(ocrRecord.firstResult?.translateContent)
            }
        } else {
            if (OcrTypeUtils.isFileResult(ocrRecord.ocrType)) {
                val ocrTextFileAddr = ocrRecord.firstResult!!.downloadFile!!
                translationViewModel.getTextFromFile(ocrTextFileAddr) {
                    setResultText(it)
                }
            }else{
                var ocrTxt = ""
                ocrRecord.ocrResult.forEach {
                    ocrTxt += it.textContent
                }
                setResultText(ocrTxt)
            }
        }

        binding.resultEdit.setOnTouchListener(TouchListener2(this))
        binding.contentView.viewTreeObserver.addOnGlobalLayoutListener(
            LayoutListener2(binding, this)
        )
    }

    fun updateNavIcons() {
        val prevIcon = if (currentIndex <= 0)
            R.drawable.pre_text_disabled_ic
        else
            R.drawable.pre_text_enabled_ic

        val nextIcon = if (historyTexts.size <= currentIndex + 1)
            R.drawable.next_text_disabled_ic
        else
            R.drawable.next_text_enabled_ic

        mDataBinding.prevButton.setImageResource(prevIcon)
        mDataBinding.nextButton.setImageResource(nextIcon)
    }

    override fun onBackPressed(): Boolean {
        mDataBinding.apply {
            AppContextHolder.hideKeyboard(resultEdit)
            if (resultEdit.getEditTextString() == originalText) {
                mActivity.finish()
            }else {
                tipsDialog.showDialog()
            }
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        historyTexts.clear()
    }

    override fun onQuickClick(v: View) {
        mDataBinding.apply {
            if (v == prevButton && currentIndex > 0) {
                resultEdit.setText(historyTexts[--currentIndex])
                updateNavIcons()
            } else if (v == nextButton && historyTexts.size - 1 > currentIndex) {
                resultEdit.setText(historyTexts[++currentIndex])
                updateNavIcons()
            }
        }
    }

    override fun onViewClick(v: View) {
        mDataBinding.apply {
            when (v) {
                backButton -> {
                    onBackPressed()
                }
                confirmButton -> {
                    if (AppPreferences.currentUser.isVip()){
                        val content = mDataBinding.resultEdit.getEditTextString()
                        if (content == originalText) {
                            AppContextHolder.hideKeyboard(resultEdit)
                            mActivity.finish()
                            return
                        }
                        ocrRecord.firstResult ?: return
                        if (isTranslateMode) {
                            translationViewModel.saveResultContent(
                                ocrRecord,
                                content
                            ) { saveRecord(this@TransResultEditFragment) }
                        } else {
                            translationViewModel.saveOriginalContent(
                                ocrRecord,
                                content
                            ) { saveRecord(this@TransResultEditFragment) }
                        }
                    }else{
                        val routerPath = AppContextHolder.buildRoutePath(
                            VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                            AppContextHolder.ocrTypeName(ocrRecord.ocrType),
                            if (isTranslateMode) {
                                VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                            } else {
                                VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf())
                            }
                        )
                        RouterUtils.navigate(mActivity, routerPath)
                    }
                }
            }
        }
    }

    fun setResultText(content: String?) {
        mDataBinding.apply {
            resultEdit.setText(content)
            originalText = resultEdit.getEditTextString()
            lastSavedText = originalText
            historyTexts.add(originalText)
        }
    }

    override fun needShowStatus(): Boolean {
        return false
    }

    companion object {
        private fun saveRecord(fragment: TransResultEditFragment) {
            val mViewModel: RecordViewModel = fragment.translationViewModel
            mViewModel.saveRecord(
                fragment.ocrRecord,
                mutableListOf(fragment.ocrRecord.firstResult!!)
            ) {
                LiveEventBus.get(VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()))
                    .post(RCEvent.EditResult(!fragment.isTranslateMode))
                ActivityRouter.showTip(
                    VADLjTfuS.vikr1ZT(byteArrayOf(), byteArrayOf()),
                    fragment.mActivity
                )
                fragment.mActivity.finish()
            }
        }
    }
}
