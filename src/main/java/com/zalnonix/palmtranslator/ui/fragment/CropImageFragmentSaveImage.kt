package com.zalnonix.palmtranslator.ui.fragment

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.CoroutineLauncher
import com.zalnonix.palmtranslator.CropImageBinding
import com.zalnonix.palmtranslator.CropImageFragment
import com.zalnonix.palmtranslator.Dispatchers
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.utils.FileUtils
import me.pqpo.smartcropperlib.SmartCropper

suspend fun saveImage(fragment: CropImageFragment){
    fragment.showProgress()
    CoroutineLauncher.withContext(Dispatchers.IO) {
        val binding = fragment.mDataBinding as CropImageBinding
        with(binding.cropImageView) {
            val points = cropPoints
            (if (isValidPoints(points)) bitmap?.let {
                SmartCropper.crop(it,
                        points)
            } else null).let {
                it ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }.let {
                FileUtils.saveBitmapOrDefault(it)?.let {
                    CropImageFragment.getOcrResult(fragment).cropFile = it
                } ?: CropImageFragment.getOcrResult(fragment).setCropFile("")
            }
        }
    }
    fragment.dismissProgress()
    LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        .post(RCEvent.UpdateImage(CropImageFragment.getOcrResult(fragment)))
}
