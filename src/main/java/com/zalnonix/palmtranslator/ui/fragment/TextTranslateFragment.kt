/*
 * Runs the text-translation screen. It reads the source text, sends it to an activity-scoped view
 * model, and shows the translated text it gets back. It also offers language pickers, an animated
 * language swap, and copy and share of the result. The view model's LiveData for source language,
 * target language and translated text is the shared state. initView subscribes to it, and every
 * label and result update flows from it. quickToast must be assigned before copyText, swapLanguage
 * or startTranslate run.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.graphics.Color
import android.text.ClipboardManager
import android.text.TextUtils
import android.view.animation.TranslateAnimation
import androidx.fragment.app.activityViewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.zalnonix.palmtranslator.BaseBindingFragment
import com.zalnonix.palmtranslator.FragmentTextTranslateBinding
import com.zalnonix.palmtranslator.InputTextWatcher
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.AnimationCancelListener
import com.zalnonix.palmtranslator.SensorsReporter
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TextTranslateAnimationListener
import com.zalnonix.palmtranslator.TextTranslateActions
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCTranLangType
import com.zalnonix.palmtranslator.model.local.LocalHelper
import com.zalnonix.palmtranslator.ui.dialog.TranslateLanguageWheel
import com.zalnonix.palmtranslator.utils.QuickToast

@Route(path = "/app/textTranslate")
class TextTranslateFragment : BaseBindingFragment<FragmentTextTranslateBinding>(), TextTranslateActions {

    /**
     * activityViewModels ties the instance to the host activity, so other fragments in that
     * activity get the same view model and its state.
     */
    private val viewModelDelegate by activityViewModels<TextTranslateViewModel>()

    val viewModel get() = viewModelDelegate
    /**
     * Accessing this before assignment throws UninitializedPropertyAccessException.
     */
    lateinit var quickToast: QuickToast


    /**
     * Only a non-blank trimmed result is shared. The callback passes whatever share produces on to
     * ViewUtils.shareFile.
     */
    override fun shareResult() {
        val result = mDataBinding.resultEditText.text.toString().trim()
        if (!TextUtils.isEmpty(result)) {
            viewModel.share(
                getString(
                    R.string.share_text_message,
                    LocalHelper.dateFormatTime()
                ),
                result,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                block = {
                    ViewUtils.shareFile(mActivity, it)
                }
            )
        }
    }

    /**
     * Unlike shareResult, the text is not trimmed, so a whitespace-only result is still copied.
     * Setting the text replaces the current clipboard contents.
     */
    override fun copyText() {
        val text = mDataBinding.resultEditText.text.toString()
        if (!TextUtils.isEmpty(text)) {
            val cmb = mActivity.getSystemService(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            ) as ClipboardManager
            cmb.text = text
            quickToast.showText(R.string.copy_result_success)
        }
    }

    companion object {
        const val defaultIndex = 0
    }

    /**
     * The source picker offers AUTO. The !! throws if sourceLanguageLive has no value yet.
     */
    override fun showPreLanguageDialog() {
        TranslateLanguageWheel(
            viewModel.sourceLanguageLive.value!!, includeAuto = true
        ) {
            // Choosing the current target swaps the pair instead, so source and target never end
            // up equal.
            if (it == viewModel.targetLanguageLive.value) {
                //选中和目标语言相同时，执行Swap
                swapLanguage()
            } else {
                viewModel.setSourceLanguage(it)//否则更新源语言
            }
        }.show(mActivity.supportFragmentManager, null)
    }

    /**
     * The target picker excludes AUTO. Choosing the current source swaps, mirroring the source
     * picker.
     */
    override fun showPostLanguageDialog() {
        TranslateLanguageWheel(
            viewModel.targetLanguageLive.value!!,
            includeAuto = false
        ) {
            if (it == viewModel.sourceLanguageLive.value) {
                swapLanguage()
            } else {
                viewModel.setTargetLanguage(it)
            }
        }.show(mActivity.supportFragmentManager, null)
    }


    fun getStatusBarColor() = Color.WHITE

    override fun needShowStatus() = true

    override fun swapLanguage() {

        // AUTO cannot be swapped, since it would become a target and the target picker never
        // offers it.
        if (viewModel.sourceLanguageLive.value == RCTranLangType.AUTO) {
            quickToast.show(getString(R.string.auto_mode_swap_tips))
        } else {
            // The animation runs only when the source's value differs from the decoded string;
            // otherwise nothing happens.
            if (StringDecoder.decode(byteArrayOf(), byteArrayOf()) != viewModel.sourceLanguageLive.value?.value
            ) {
                // The source label slides right by the getViewWidth value plus the swap icon's
                // width. For example, 120 + 48 moves it 168 px. The target label moves the
                // mirrored negative amount, so the two appear to trade places over 600 ms.
                val leftAnim = TranslateAnimation(
                    0f,
                    (MismatchMessageBuilder.getViewWidth(byteArrayOf(), byteArrayOf(), mDataBinding.sourceLanguageText) + mDataBinding.swapIcon.width).toFloat(),
                    0f,
                    0f
                )
                leftAnim.duration = 600
                // fillAfter keeps each label at its end position instead of snapping back.
                leftAnim.fillAfter = true
                mDataBinding.sourceLanguageText.startAnimation(leftAnim)
                // The moving label is drawn above its neighbours while they cross.
                mDataBinding.sourceLanguageText.bringToFront()
                val rightAnim = TranslateAnimation(
                    0f,
                    (-MismatchMessageBuilder.getViewWidth(byteArrayOf(), byteArrayOf(), mDataBinding.targetLanguageText) - mDataBinding.swapIcon.width).toFloat(),
                    0f,
                    0f
                )
                rightAnim.duration = 600
                rightAnim.fillAfter = true
                mDataBinding.targetLanguageText.startAnimation(rightAnim)
                mDataBinding.targetLanguageText.bringToFront()
                // Only the left animation gets the listener holding this fragment; the right one
                // gets AnimationCancelListener.
                leftAnim.setAnimationListener(TextTranslateAnimationListener(this))
                rightAnim.setAnimationListener(AnimationCancelListener())
            }
        }
    }

    /**
     * Observers are registered here, so label and result updates start only after the view is
     * bound.
     */
    override fun initView(binding: FragmentTextTranslateBinding) {
        SensorsReporter.trackView(
            pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        binding.listener = this
        observe(viewModel)
        observe(viewModel.sourceLanguageLive) {
            mDataBinding.sourceLanguageText.text = resources.getString(it.nameRes)
        }
        observe(viewModel.targetLanguageLive) {
            mDataBinding.targetLanguageText.text = resources.getString(it.nameRes)
        }
        // Each new translation reports another page view and calls setLinearLayoutPair on
        // resultLayout before writing the text.
        observe(viewModel.translatedTextLive) {
            SensorsReporter.trackView(
                pageName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            binding.resultLayout.apply {
                MismatchMessageBuilder.setLinearLayoutPair(byteArrayOf(), byteArrayOf(), this, this, true)
            }
            binding.resultEditText.setText(it)
        }
        // The button starts disabled. The watcher on the source field receives the whole binding.
        binding.translateButton.isEnabled = false
        binding.sourceEditText.addTextChangedListener(
            InputTextWatcher(
                binding
            )
        )
    }

    override fun getLayoutId() = R.layout.fragment_text_translate


    /**
     * Passing null to setText leaves both fields empty.
     */
    override fun clearText() {
        mDataBinding.sourceEditText.setText(null)
        mDataBinding.resultEditText.setText(null)
    }

    /**
     * Blank input shows a hint and returns before the keyboard is hidden or anything reaches the
     * view model.
     */
    override fun startTranslate() {
        if (TextUtils.isEmpty(
                mDataBinding.sourceEditText.text.toString().trim()
            )
        ) {
            val text = getString(R.string.inputIsEmptyHint)
            quickToast.show(text)
            return
        }
        ViewUtils.hideKeyboard(mActivity)
        viewModel.translate(mDataBinding.sourceEditText.text.toString().trim())
    }

    override fun back() {
        // This finishes the whole host activity rather than popping just this fragment.
        mActivity.finish()
    }

}
