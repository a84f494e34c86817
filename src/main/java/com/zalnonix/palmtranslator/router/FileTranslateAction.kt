package com.zalnonix.palmtranslator.router

import androidx.appcompat.app.AppCompatActivity
import com.zalnonix.palmtranslator.Function1
import com.zalnonix.palmtranslator.Unit
import com.zalnonix.palmtranslator.model.bean.RCOcrType

class FileTranslateAction(private val activity: AppCompatActivity,private val ocrType: RCOcrType):Function1{
    override fun invoke(p1: Any?): Any {
        val filePath = p1 as String
        RouterUtils.toFileTranslation(activity, ocrType, filePath, "")
        return Unit
    }

}
