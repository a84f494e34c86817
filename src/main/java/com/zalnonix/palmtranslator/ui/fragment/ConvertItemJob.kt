/*
 * Converts one picture and returns its output path and whether the conversion succeeded. For every
 * conversion type except 9, ImageMagickUtil writes a new, uniquely named file on the IO
 * dispatcher, and the type decides the extension and the scaling. Type 9 instead sends the file to
 * the OCR repository and saves the downloaded results to the gallery.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.ImageMagickUtil
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.PictureConvertInfo
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.utils.FileUtils
import com.zalnonix.palmtranslator.utils.ImageUtil
import kotlinx.coroutines.Deferred

internal class ConvertItemJob (private val info:PictureConvertInfo,
                              private val outer: ConvertItemsBlock,
                              private val jobs: ArrayList<Deferred<Pair<String, Boolean>>>) {
    suspend fun run(): Pair<String, Boolean> {
        var path:String =""
        var result = false
        // Only this branch catches exceptions; errors from the OCR call reach whoever awaits this
        // job.
        if (outer.outer.imageConvertType != 9) {
            return ViewUtils.withIo {
                try {
                    when (outer.outer.imageConvertType) {
                        1 -> {
                            // Types 1 and 6 to 8 take the extension from the block's imageType,
                            // which must be non-null here. Types 3 and 5 keep the source file's
                            // extension.
                            path = FileUtils.createUniqueFilePath(outer.outer.imageType!!)
                            result = ImageMagickUtil.getInstance().scaleAndSave(info.path, path, info.scale, info.quality)
                        }
                        3 -> {
                            val ext = FileUtils.getFileExtension(info.path)
                            path = FileUtils.createUniqueFilePath(ext)
                            result = ImageMagickUtil.getInstance().compressToFile(info.path, 0, info.quality, 1.0, 0, 0, path)
                        }
                        5 -> {
                            val ext = FileUtils.getFileExtension(info.path)
                            path = FileUtils.createUniqueFilePath(ext)
                            result = ImageMagickUtil.getInstance().scaleFile(info.path, path, info.scale)
                        }
                        6, 7, 8, 9 -> {
                            path = FileUtils.createUniqueFilePath(outer.outer.imageType!!)
                            result = ImageMagickUtil.getInstance().scaleAndSave(info.path, path, 1f, 100)
                        }
                        else -> {
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    // Clearing the path leaves result false, so the caller drops this item.
                    path = ""
                }
                Pair<String, Boolean>(path,result)
            }

        }else {
            // OCR conversion: the produced file is saved to the gallery
            val file = outer.outer.model.ocrRepository.quickTransform(
                info.path!!, outer.outer.imgType, RCOcrType.RawToOther, FileUtils.getFileNameWithoutExtension(info.path) + "." + outer.outer.imgType,
                null, null, null, null, null, null
            ).mapNotNull { it.downloadFile }.toTypedArray()
            ImageUtil.save2Gallery(file)
            // Success is reported with an empty path, because the saved files go to the gallery
            // and are not returned to the caller.
            return Pair<String, Boolean>(path,true)
        }
    }
}
