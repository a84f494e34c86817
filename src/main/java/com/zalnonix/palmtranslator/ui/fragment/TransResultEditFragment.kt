/*
 * Shows an OCR or translation result in an editable field and lets the user either keep an edit or
 * leave. initArgs must run first: it supplies the record and the mode, and initView then sets the
 * title and loads the text, either straight from the record or, for file-type records, later
 * through the view model's getTextFromFile callback. setResultText stores that first text as
 * originalText. The back, clear and save actions all compare the field with originalText, so an
 * unchanged field just finishes the activity. The previous and next icons step through
 * historyTexts using currentIndex.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.EditTextWatcher
import com.zalnonix.palmtranslator.LayoutDataBindingBase
import com.zalnonix.palmtranslator.LayoutListener2
import com.zalnonix.palmtranslator.OcrTypeUtils
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.TouchListener2
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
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

    /**
     * Set in initArgs, so reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var ocrRecord: RCOcrRecordBean
    @JvmField
    var scale:Float = 0f
    private val translationViewModel by activityViewModels<TranslationViewModel>()
    // Index into historyTexts of the text currently shown, -1 before any text is set
    @JvmField
    var currentIndex = -1
    @JvmField
    var historyTexts = mutableListOf<String>()
    @JvmField
    var lastSavedText = ""
    /**
     * Baseline that back and save compare the field against to detect unsaved changes.
     */
    var originalText = ""
    var isTranslateMode: Boolean = true
    /**
     * Built only on the first back press with changed text; cancel finishes the activity and
     * discards the edit, while confirm runs an empty action.
     */
    private val tipsDialog by lazy {
        val leftClick = { mActivity.finish() }
        val rightClick = {}
        CommonTipDialog(
            mActivity,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
        ).apply {
            onConfirm = rightClick
            onCancel = leftClick
        }
    }

    fun getStatusBarColor(): Int {
        return mActivity.getColor(com.hd.rectificationlib.R.color.transparent)
    }

    override fun initArgs(arguments: Bundle) {
        super.initArgs(arguments)
        // The record is required: a missing entry throws NullPointerException and any other
        // Parcelable type throws ClassCastException.
        ocrRecord = arguments.getParcelable<Parcelable>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))!! as RCOcrRecordBean
        // An absent flag means false, which selects OCR-result editing rather than translation
        // editing.
        isTranslateMode = arguments.getBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
    }

    override fun initView(binding: LayoutDataBindingBase) {
        binding.setClick(this)

        // Resizing the window for the keyboard keeps the scrolled text area visible while typing.
        mActivity.window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        binding.etSourceText.addTextChangedListener(EditTextWatcher(binding))

        // The mode picks both the title and the name reported to SensorsReporter, which is the OCR
        // type description plus a suffix.
        binding.tvTitle.text = if (isTranslateMode){
            SensorsReporter.trackView(null, null, "${ocrRecord.ocrType.des}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}", null)
            resources.getString(R.string.trans_result_text)
        }else{
            SensorsReporter.trackView(null, null, "${ocrRecord.ocrType.des}${StringDecoder.decode(byteArrayOf(), byteArrayOf())}", null)
            resources.getString(R.string.ocr_result_text)
        }

        // File based results are loaded through the view model before being shown
        if (isTranslateMode) {
            if (OcrTypeUtils.isFileType(ocrRecord.ocrType)) {
                // For file types the stored content is a file reference, and the text arrives in a
                // callback, so setResultText runs after initView returns.
                val content = ocrRecord.firstResult!!.translateContent!!
                translationViewModel.getTextFromFile(content) {
                    setResultText(it) }
            } else{
                setResultText(ocrRecord.firstResult?.translateContent)
            }
        } else {
            if (OcrTypeUtils.isFileType(ocrRecord.ocrType)) {
                val ocrTextFileAddr = ocrRecord.firstResult!!.downloadFile!!
                translationViewModel.getTextFromFile(ocrTextFileAddr) {
                    setResultText(it)
                }
            }else{
                // Joins each ocrResult textContent in order with no separator, so pieces "ab" and
                // "cd" become "abcd".
                var ocrTxt = ""
                ocrRecord.ocrResult.forEach {
                    ocrTxt += it.textContent
                }
                setResultText(ocrTxt)
            }
        }

        binding.etSourceText.setOnTouchListener(TouchListener2(this))
        binding.scrollContent.viewTreeObserver.addOnGlobalLayoutListener(
            LayoutListener2(binding, this)
        )
    }

    /**
     * Previous is enabled only when currentIndex > 0, and next only when an entry follows
     * currentIndex; with three entries, index 1 enables both and index 2 disables next because 3
     * <= 3.
     */
    fun updateNavIcons() {
        val prevIcon = if (currentIndex <= 0)
            R.drawable.pre_text_disabled_ic
        else
            R.drawable.pre_text_enabled_ic

        val nextIcon = if (historyTexts.size <= currentIndex + 1)
            R.drawable.next_text_disabled_ic
        else
            R.drawable.next_text_enabled_ic

        mDataBinding.ivSourceImage.setImageResource(prevIcon)
        mDataBinding.ivSwitch.setImageResource(nextIcon)
    }

    /**
     * Returns true so the host treats the back press as handled; the activity finishes only
     * through the branches below.
     */
    override fun onBackPressed(): Boolean {
        mDataBinding.apply {
            ViewUtils.hideKeyboard(etSourceText)
            if (etSourceText.text.toString() == originalText) {
                mActivity.finish()
            }else {
                tipsDialog.showDialog()
            }
        }
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment's fields outlive its view, so clearing here makes a recreated view rebuild
        // history from setResultText.
        historyTexts.clear()
    }

    fun onQuickClick(v: View) {
        mDataBinding.apply {
            // The guards keep currentIndex within 0 to size - 1, and the pre-increment or
            // pre-decrement moves the index before the entry is read.
            if (v == ivSourceImage && currentIndex > 0) {
                etSourceText.setText(historyTexts[--currentIndex])
                updateNavIcons()
            } else if (v == ivSwitch && historyTexts.size - 1 > currentIndex) {
                etSourceText.setText(historyTexts[++currentIndex])
                updateNavIcons()
            }
        }
    }

    override fun onViewClick(v: View) {
        mDataBinding.apply {
            when (v) {
                ivClear -> {
                    onBackPressed()
                }
                ivSourceImage, ivSwitch -> onQuickClick(v)
                // Saving needs VIP status; an unchanged field just closes, a record without
                // firstResult silently does nothing, and the mode decides whether translated or
                // original content is written before saveRecord runs.
                tvResult -> {
                    if (AppPreferences.currentUser.isVip){
                        val content = mDataBinding.etSourceText.text.toString()
                        if (content == originalText) {
                            ViewUtils.hideKeyboard(etSourceText)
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
                        // Non-VIP users are sent to the cashier with a path built from a prefix,
                        // the OCR type description and a mode-specific suffix.
                        val routerPath = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                            ocrRecord.ocrType.des +
                            if (isTranslateMode) {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            } else {
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            }
                        RouterUtils.openCashier(mActivity, routerPath)
                    }
                }
            }
        }
    }

    /**
     * The baseline is read back from the EditText rather than taken from content, so a null
     * argument compares as the field's text; each call also appends that baseline to historyTexts.
     */
    fun setResultText(content: String?) {
        mDataBinding.apply {
            etSourceText.setText(content)
            originalText = etSourceText.text.toString()
            lastSavedText = originalText
            historyTexts.add(originalText)
        }
    }

    override fun needShowStatus(): Boolean {
        return false
    }

    companion object {
        const val DEFAULT_INDEX = 0

        /**
         * Lives in the companion, so it takes the fragment explicitly and reaches its private view
         * model, typed here as RecordViewModel.
         */
        private fun saveRecord(fragment: TransResultEditFragment) {
            val mViewModel: RecordViewModel = fragment.translationViewModel
            // Persists the record with a one-element list holding firstResult; that result was
            // checked as non-null before the content save started.
            mViewModel.saveRecord(
                fragment.ocrRecord,
                mutableListOf(fragment.ocrRecord.firstResult!!)
            ) {
                // Only after the save completes, the event carries true for OCR-result edits and
                // false for translation edits, then a toast is shown and the activity finishes.
                LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .post(RCEvent.EditResult(!fragment.isTranslateMode))
                ViewUtils.toast(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                fragment.mActivity.finish()
            }
        }
    }
}
