package com.zalnonix.palmtranslator.ui.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.zalnonix.palmtranslator.R

/** Offers a user without VIP the free correction of a page; [onConfirm] runs on Yes. */
class ErrorCorrectionFreeDialog : DialogFragment() {
    /**
     * This is not kept across recreation. After a configuration change the new dialog has no
     * callback, and Yes does nothing.
     */
    var onConfirm: (() -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog.Builder(requireContext())
            .setMessage(R.string.ocr_result_free_correction)
            .setPositiveButton(R.string.common_yes) { _, _ -> onConfirm?.invoke() }
            .setNegativeButton(R.string.text_share_cancel, null)
            .create()
}
