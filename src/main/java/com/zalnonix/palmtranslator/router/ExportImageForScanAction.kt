package com.zalnonix.palmtranslator.router

import android.app.Activity
import androidx.appcompat.app.AppCompatActivity
import com.zalnonix.palmtranslator.Function2
import com.zalnonix.palmtranslator.Unit
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import java.util.ArrayList

class ExportImageForScanAction(private val hostActivity: AppCompatActivity):Function2{
    override fun invoke(p1: Any?, p2: Any?): Any {
        val activity = p1 as Activity
        val albumModels = p2 as ArrayList<AlbumMedia>
        RouterUtils.pickMedia(
            hostActivity,
            RCOcrType.ImportImageOcr
        ) {
            if (albumModels.size == 1) {
                RouterUtils.toImageProcess(activity, albumModels, RCOcrType.ImportImageOcr)
            } else {
                RouterUtils.toMultiImage(activity, albumModels, RCOcrType.ImportImageOcr,false)
            }
            Unit
        }
        return Unit
    }

}
