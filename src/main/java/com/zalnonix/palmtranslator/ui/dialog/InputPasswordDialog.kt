/*
 * Shows a password prompt that accepts input only when its trimmed text equals the password given
 * to the constructor, then passes that text to confirmCallback and closes. A text watcher hides
 * the countDownTimer error label on every edit, and shows needRefreshOnResume only while the input
 * is non-blank. Tapping needRefreshOnResume clears the input.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import com.zalnonix.palmtranslator.BaseBindingFragment9
import com.zalnonix.palmtranslator.DialogPasswordBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.click
import com.zalnonix.palmtranslator.setVisible

class InputPasswordDialog(private val password: String) : BaseBindingFragment9<DialogPasswordBinding>(R.layout.dialog_password) {
    // for the system, which recreates a showing dialog (rotation, process restore) without its arguments; onCreate then closes it
    constructor() : this("")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null state means the system recreated the dialog through the no-argument
        // constructor, so password is empty and the dialog closes instead of checking against it.
        if (savedInstanceState != null)
            dismiss()
    }

    /**
     * Invoked only after a match, with the matched text; if it is null, a correct entry just
     * closes the dialog.
     */
    var confirmCallback: ((String) -> Unit)? = null

    class PasswordTextWatcher(private val binding: DialogPasswordBinding) : TextWatcher {

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

        }

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun afterTextChanged(s: Editable) {
            binding.countDownTimer.visibility = View.INVISIBLE
            // Trimming makes whitespace-only input, such as three spaces, count as empty.
            binding.needRefreshOnResume.setVisible(!TextUtils.isEmpty(s.trim().toString()))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(dataBinding) {
            passwordInput.addTextChangedListener(PasswordTextWatcher(this))
            cancelView.click {
                dismissDialog()
            }
            confirmView.click {
                val pwd = passwordInput.text.toString().trim()
                // The emptiness check runs before the comparison, so an empty field gets its own
                // message rather than the mismatch one.
                if (TextUtils.isEmpty(pwd)) {
                    showError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    return@click
                }

                // Only the input is trimmed: " abc " matches "abc", but a password with outer
                // spaces never matches.
                if (!TextUtils.equals(pwd, password)) {
                    showError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    return@click
                }

                confirmCallback?.invoke(pwd)
                dismissDialog()
            }
            needRefreshOnResume.click {
                passwordInput.setText(null)
            }
        }
    }

    companion object {
        /**
         * A private extension in the companion, so it can reach the instance's dataBinding.
         */
        private fun InputPasswordDialog.showError(error: String) {
            with(dataBinding.countDownTimer) {
                setVisible(true)
                text = error
            }
        }
    }
}
