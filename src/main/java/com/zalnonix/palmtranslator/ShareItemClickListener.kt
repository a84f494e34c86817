/*
 * Turns a tap in the share dialog into a file share of the voice page's selected record. The
 * record's original and translated text are joined into one string, and the tapped position picks
 * the file type. The fragment's shareTextFileManager then shares that text under the fragment's
 * file name.
 */
package com.zalnonix.palmtranslator

import android.app.Dialog
import com.hd.trans.framework.dialog.ShareDialog
import com.hd.trans.framework.languages.ShareResultAdapter
import com.hd.trans.share.ShareTextFileManager
import com.zalnonix.palmtranslator.ui.fragment.trans.VoiceTransFragment

/** The voice page's share dialog: positions 0, 1, 2 share the selected record as Word, TXT, PDF. */
class ShareItemClickListener(private val fragment: VoiceTransFragment) : ShareDialog.OnShareItemClickListenner {
    override fun OnItemClick(dialog: Dialog, shareResultAdapter: ShareResultAdapter, pos: Int) {
        dialog.dismiss()
        // If selectedPosition is out of range or the list is empty, the tap ends here with the
        // dialog already closed and nothing shared.
        val record = fragment.adapter.data.getOrNull(fragment.selectedPosition) ?: return
        val text = fragment.joinOriginAndTranslation(record.contentOrig, record.contentTranslate)
        // Any position above 1 falls to PDF.
        val type = when (pos) {
            0 -> ShareTextFileManager.TYPE_WORD
            1 -> ShareTextFileManager.TYPE_TXT
            else -> ShareTextFileManager.TYPE_PDF
        }
        fragment.shareTextFileManager.shareTextFile(text, fragment.shareFileName(), type)
    }
}
