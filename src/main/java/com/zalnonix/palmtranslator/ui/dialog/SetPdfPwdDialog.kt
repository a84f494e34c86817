/*
 * Collects a password entered twice in a dialog whose cancelable flag is false, validates it and
 * hands it to onPasswordSubmit before closing. Two text watchers hide the error label
 * cashierViewModel on any edit and show each field's clear control only while that field holds
 * non-blank text. The submit handler runs its checks in a fixed order, stops at the first failure
 * and shows that failure's message in the same label.
 */
package com.zalnonix.palmtranslator.ui.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import com.zalnonix.palmtranslator.BaseBindingFragment9
import com.zalnonix.palmtranslator.DialogSetPdfPwdBinding
import com.zalnonix.palmtranslator.R
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.setOnClick
import com.zalnonix.palmtranslator.setVisible

class SetPdfPwdDialog : BaseBindingFragment9<DialogSetPdfPwdBinding>(R.layout.dialog_set_pdf_pwd) {

    /**
     * Set by the caller before submit; if it is null, a valid password still closes the dialog but
     * is passed nowhere.
     */
    var onPasswordSubmit: ((String) -> Unit)? = null

    override val cancelable: Boolean = false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(dataBinding) {
            // needRefreshOnResume is the password field and confirmPasswordInput the confirmation;
            // each gets its own watcher for its own clear control.
            confirmPasswordInput.addTextChangedListener(ConfirmClearWatcher(this))

            needRefreshOnResume.addTextChangedListener(PasswordClearWatcher(this))

            dismissButton.setOnClick {
                dismiss()
            }

            submitButton.setOnClick {
                // Both inputs are trimmed, so " abc1 " and "abc1" compare equal and the submitted
                // password carries no surrounding spaces.
                val password = needRefreshOnResume.text.toString().trim()
                val confirmPassword = confirmPasswordInput.text.toString().trim()
                if (password.isEmpty()) {
                    showError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    return@setOnClick
                }
                if (confirmPassword.isEmpty()) {
                    showError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    return@setOnClick
                }
                // The comparison only happens once both fields are non-empty, so an empty field
                // reports its own message rather than a mismatch.
                if (password != confirmPassword) {
                    showError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    return@setOnClick
                }
                // Only a full match of the pattern submits, with the callback invoked before
                // dismiss(); a non-matching password shorter than 6 characters, such as "abc12"
                // with length 5, gets one message and a longer one gets the other.
                if (Regex(StringDecoder.decode(byteArrayOf(), byteArrayOf())).matches(password)) {
                    onPasswordSubmit?.invoke(password)
                    dismiss()
                } else if (password.length < 6) {
                    showError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                } else {
                    showError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }

            mineViewModel.setOnClick {
                // Clearing the field triggers PasswordClearWatcher, which hides this control again
                // and hides the error.
                needRefreshOnResume.setText(null as String?)
            }

            countDownTimer.setOnClick {
                confirmPasswordInput.setText(null as String?)
            }
        }
    }

    /**
     * The label stays shown until the next edit in either field sets it INVISIBLE, which keeps its
     * layout space.
     */
    private fun showError(message: String) {
        with(dataBinding) {
            cashierViewModel.setVisible(true)
            cashierViewModel.setText(message)
        }
    }

    private class PasswordClearWatcher(private val binding: DialogSetPdfPwdBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun afterTextChanged(editable: Editable) {
            // Trimming first means whitespace-only text counts as empty, so the clear control
            // stays hidden.
            val trimmed = editable.trim().toString()
            binding.cashierViewModel.visibility = View.INVISIBLE
            binding.mineViewModel.setVisible(trimmed.isNotEmpty())
        }
    }

    private class ConfirmClearWatcher(private val binding: DialogSetPdfPwdBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        @SuppressLint("UseCompatLoadingForDrawables")
        override fun afterTextChanged(editable: Editable) {
            val text = editable.trim().toString()
            binding.cashierViewModel.visibility = View.INVISIBLE
            binding.countDownTimer.setVisible(text.isNotEmpty())
        }
    }

    companion object {
        init {
            // Decoded once when the class is loaded; the result is unused.
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }
}
