/*
 * A fragment for editing one line of text that closes through dismissDialog. newInstance stores
 * the initial text in arguments, onCreate reads it back, and onViewCreated wires the input. A text
 * watcher keeps the confirm button in step with whether the trimmed input is empty. submit checks
 * the text against a pattern and, if it passes, hands it to listener and closes.
 */
package com.zalnonix.palmtranslator

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.core.os.bundleOf

import java.util.regex.Pattern

class TextInputFragment : BaseBindingFragment9<FragmentTextInputBinding>(R.layout.fragment_text_input),
    ConfirmCancelHandler {
    var listener: TextConfirmListener? = null
    lateinit var initialText: String

    override fun onCancel() {
        dismissDialog()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Falls back to an empty string when there are no arguments or the key is missing, so the
        // lateinit field is set after onCreate.
        initialText = arguments?.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) ?: ""
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dataBinding.setClick(this)

        val editText = dataBinding.etInput
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, count: Int, before: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only input counts as empty and disables the button.
                val text = s.toString().trim()
                if (text.isNotEmpty()) {
                    MethodInvoker.callWithBoolean(byteArrayOf(), byteArrayOf(), dataBinding.tvConfirm, true)
                    MethodInvoker.callWithFloat(byteArrayOf(), byteArrayOf(), dataBinding.tvConfirm, 1.0f)
                } else { // 无输入，禁用按钮
                    disableSubmitButton()
                }
            }
        })

        // The button is disabled first; setText then fires the watcher, which re-enables it if the
        // initial text is not blank.
        disableSubmitButton()
        editText.setText(initialText)
        editText.postDelayed({ ViewUtils.showSoftInput(dataBinding.etInput) }, 60)
    }

    fun disableSubmitButton() {
        with(dataBinding.tvConfirm) {
            isEnabled = false
            MethodInvoker.callWithFloat(byteArrayOf(), byteArrayOf(), this, 0.6f)
        }
    }

    override fun submit() {
        val text = dataBinding.etInput.text.toString().trim()
        // A match anywhere in the trimmed text blocks submission with a toast and keeps the
        // fragment open, so listener is not called.
        if (Pattern.compile(StringDecoder.decode(byteArrayOf(), byteArrayOf())).matcher(text).find()) {
            ViewUtils.showToast(getString(R.string.only_english_and_numbers_allowed))
            return
        }
        listener?.onTextConfirmed(text)
        dismissDialog()
    }

    /** 提交文本回调接口 */
    interface TextConfirmListener {
        fun onTextConfirmed(text: String)
    }

    companion object {
        const val ZERO_INDEX = 0
        fun newInstance(initialText: String): TextInputFragment {
            return TextInputFragment().apply {
                arguments = bundleOf(
                    Pair(StringDecoder.decode(byteArrayOf(), byteArrayOf()), initialText)
                )
            }
        }
    }
}
