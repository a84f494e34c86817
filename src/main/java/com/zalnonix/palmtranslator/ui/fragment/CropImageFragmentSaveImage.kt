/*
 * Crops the fragment's bitmap to the user's chosen points, saves it to a file and posts the
 * updated OCR record on the event bus. The progress indicator stays up through the IO work and is
 * dismissed before the result is checked, so it is hidden even when saving fails.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.CropImageBinding
import com.zalnonix.palmtranslator.CropImageFragment
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.utils.FileUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import me.pqpo.smartcropperlib.SmartCropper

suspend fun saveImage(fragment: CropImageFragment){
    fragment.showProgress()
    // Invalid points, a missing bitmap and any other exception are caught and printed here, and a
    // failure stops the event from being posted.
    val saved = runCatching { withContext(Dispatchers.IO) {
        val binding = fragment.mDataBinding as CropImageBinding
        with(binding.cropImageView) {
            val points = cropPoints
            (if (isValidPoints(points)) bitmap?.let {
                SmartCropper.crop(it,
                        points)
            } else null).let {
                it ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }.let {
                FileUtils.saveBitmap(it)?.let {
                    fragment.ocrResult.cropFile = it
                } ?: run { fragment.ocrResult.cropFile = "" }
            }
        }
    } }.onFailure { it.printStackTrace() }
    fragment.dismissProgress()
    if (saved.isFailure) return
    LiveEventBus.get<RCEvent.UpdateImage>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        .post(RCEvent.UpdateImage(fragment.ocrResult))
}
