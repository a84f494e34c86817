/*
 * Shows a password prompt that accepts any non-blank trimmed input, without comparing it to a
 * stored value, and passes it to confirmCallback. Every edit hides the countDownTimer label.
 * needRefreshOnResume is visible only for non-blank input, and tapping it clears the field. Cancel
 * and a successful confirm both empty the field before closing.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.annotation.SuppressLint
import android.view.View
import com.zalnonix.palmtranslator.BaseBindingFragment9
import com.zalnonix.palmtranslator.DialogPasswordBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.clearText
import com.zalnonix.palmtranslator.click
import com.zalnonix.palmtranslator.setVisible

class InputPwdDialog : BaseBindingFragment9<DialogPasswordBinding>(R.layout.dialog_password) {

    companion object {
        const val ERROR_CODE_NONE = 0
    }

    /**
     * Invoked only with non-empty trimmed text; if it is null, confirming just clears the field
     * and closes.
     */
    var confirmCallback: ((String) -> Unit)? = null

    class PwdTextWatcher(private val binding: DialogPasswordBinding) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun afterTextChanged(s: Editable) {
            binding.countDownTimer.visibility = View.INVISIBLE
            // Whitespace-only input counts as empty, so the clear control stays hidden for it.
            binding.needRefreshOnResume.setVisible(!TextUtils.isEmpty(s.trim().toString()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(dataBinding) {
            passwordInput.addTextChangedListener(PwdTextWatcher(this))
            cancelView.click {
                passwordInput.clearText()
                dismissDialog()
            }
            confirmView.click {
                val pwd = passwordInput.text.toString().trim()
                // Blank input keeps the dialog open and shows a decoded message in countDownTimer;
                // the watcher hides it again on the next edit.
                if (TextUtils.isEmpty(pwd)) {
                    with(countDownTimer) {
                        setVisible(true)
                        text = StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        )
                    }
                } else {
                    passwordInput.clearText()
                    dismissDialog()
                    // pwd was read before clearText, so the callback gets the typed value even
                    // though the field is already emptied and the dialog dismissed.
                    confirmCallback?.invoke(pwd)
                }
            }
            needRefreshOnResume.click {
                passwordInput.setText(null)
            }
        }
    }

}
