/*
 * Adapts a one-argument callback: each file path it receives is passed, with the stored OCR type,
 * to RouterUtils.toScanFile.
 */
package com.zalnonix.palmtranslator.router

import androidx.appcompat.app.AppCompatActivity
import com.zalnonix.palmtranslator.model.bean.RCOcrType

class FileTranslateAction(private val activity: AppCompatActivity,private val ocrType: RCOcrType):Function1<String, Unit>{
    override fun invoke(p1: String) {
        val filePath = p1
        RouterUtils.toScanFile(activity, ocrType, filePath, "")
    }

}
