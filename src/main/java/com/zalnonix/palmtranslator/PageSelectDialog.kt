/*
 * Shows a single-choice dialog between the current page and all pages and hands the chosen index
 * to onSelected when the user confirms. The current selection lives in a local variable that the
 * radio rows update, and only the positive button reads it.
 */
package com.zalnonix.palmtranslator

import android.app.Activity
import androidx.appcompat.app.AlertDialog

/** Asks which pages an action takes: the current page (0) or all pages (1); [allPages] preselects all. */
class PageSelectDialog(
    private val activity: Activity,
    private val title: String,
    private val allPages: Boolean,
    private val currentPage: Int,
    private val onSelected: (Int) -> Unit
) {
    fun show() {
        // Example: with allPages true the dialog opens on row 1; tapping row 0 then confirming
        // calls onSelected(0).
        var choice = if (allPages) 1 else 0
        val items = arrayOf(
            activity.getString(R.string.ocr_result_current_page, currentPage),
            activity.getString(R.string.ocr_result_all_pages)
        )
        // Cancelling, or closing the dialog any other way, never calls onSelected.
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setSingleChoiceItems(items, choice) { _, which -> choice = which }
            .setPositiveButton(R.string.common_yes) { _, _ -> onSelected(choice) }
            .setNegativeButton(R.string.text_share_cancel, null)
            .show()
    }
}
