package com.zalnonix.palmtranslator

import android.app.Activity
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean

/** Opens result files with the apps that show them. */
object FileOpener {

    @JvmStatic
    fun open(activity: Activity, path: String?) = ViewUtils.openFile(activity, path)

    /** Opens [record]'s result: its downloaded file, else its PDF. */
    @JvmStatic
    fun openRecordFile(activity: Activity, record: RCOcrRecordBean?) {
        val record = record ?: return
        // An empty download path counts as none, so the record's PDF path is opened instead.
        open(activity, record.firstResult?.downloadFile?.takeIf { it.isNotEmpty() } ?: record.pdfConfig.pdfPath)
    }
}
