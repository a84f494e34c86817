package com.zalnonix.palmtranslator

import android.view.View

/** An entry of an [OcrRecordActionPopup]: 0 renames its record, 1 shares it, 2 deletes it; the popup then closes. */
class PopupItemClickListener(private val index: Int, private val popup: OcrRecordActionPopup) : View.OnClickListener {
    override fun onClick(v: View) {
        val record = popup.ocrRecordBean
        // Without a record the popup only closes.
        if (record != null) {
            when (index) {
                0 -> popup.listener.onRecordUpdated(record, popup.position)
                1 -> popup.listener.onRecordSelected(record, popup.position)
                2 -> popup.listener.onRecordDeleted(record, popup.position)
            }
        }
        // Closes for every index, also one outside 0 to 2.
        popup.dismiss()
    }
}
