package com.zalnonix.palmtranslator.model.repository.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.zalnonix.palmtranslator.BitmapFileSaver
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.PhotoRepairApi
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.local.BitmapUtils
import com.zalnonix.palmtranslator.model.repository.BaseRepository

class OcrRepositoryImpl constructor(
    @JvmField val fileUploader: BitmapFileSaver,
    @JvmField val photoRepairApi: PhotoRepairApi
) : OcrRepository, BaseRepository() {

    // Loads the displayed image, then applies the bean's filter, rotation and crop in turn.
    override suspend fun handleCorpOptions(bean: RCOcrResultBean): Bitmap {
        var bitmap: Bitmap = BitmapFactory.decodeFile(bean.displayImage)
        bitmap = BitmapUtils.filterBitmap(bean.filter, bitmap)
        bitmap = BitmapUtils.rotateBitmap(bitmap, bean.rotate)
        return BitmapUtils.cropBitmap(
            bitmap,
            BitmapUtils.detectPoints(
                bitmap,
                bean.isCropAll,
                bean.points
            )
        )
    }


}
