/*
 * Converts one image for the screen, either locally through an ImageMagick wrapper (compress or
 * resize) or remotely through the OCR repository, then lowers a usage quota, asks the media
 * scanner to index the result, reports success and posts 100 to progress. Both public methods
 * start a coroutine with launch and run their body inside call, moving ImageMagick work onto
 * withIo. Failures become OcrException codes chosen by imageConvertType. progressData is the only
 * state observers see; retryCount and convertType are not read in this class.
 */
package com.zalnonix.palmtranslator.ui.fragment

import android.media.MediaScannerConnection
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.ConvertReporter
import com.zalnonix.palmtranslator.ImageMagickUtil
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.ViewUtils.appContext
import com.zalnonix.palmtranslator.global.Config
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.ex.OcrException
import com.zalnonix.palmtranslator.utils.FileUtils
import com.zalnonix.palmtranslator.utils.ImageUtil
import com.zalnonix.palmtranslator.ViewUtils.withIo
import magick.ImageInfo
import magick.MagickException
import magick.MagickImage

class SingleImageConvertViewModel(private val ocrRepo: OcrRepository) : BaseViewModel() {
    private val progressData = MutableLiveData<Int>()
    var retryCount: Int = 0
    var convertType: Int = 0
    val progress: LiveData<Int> = progressData
    /**
     * imageConvertType 9 selects the remote path, 2 compresses toward targetSize, and any other
     * value resizes to targetWidth by targetHeight; the size defaults of 1 apply when a caller
     * omits them.
     */
    fun convert(
        path: String,
        targetSize: Long = 1,
        targetWidth: Int = 1,
        targetHeight: Int = 1,
        imageType: String = "",
        imageConvertType: Int
    ){
        launch {

            call(true) {
                var ss: Boolean = false
                var spathImageEditor = ""
                if (imageConvertType != 9) {
                    withIo {
                        try {
                            // The output path reuses the input's extension, so the local path
                            // keeps the input's image format.
                            spathImageEditor = FileUtils.createUniqueFilePath(FileUtils.getFileExtension(path))
                            if (imageConvertType == 2) {
                                ImageMagickUtil.getInstance().compressImage(
                                    path,
                                    targetSize,
                                    spathImageEditor
                                )
                                // The result of compressImage is not used; reaching this line
                                // without a MagickException counts as success.
                                ss = true;
                            } else {
                                ss = ImageMagickUtil.getInstance().resizeImage(
                                    path,
                                    spathImageEditor,
                                    targetWidth,
                                    targetHeight
                                )
                            }
                        } catch (e: MagickException) {
                            e.printStackTrace()
                            // Type 2 maps to 20016 and types other than 4 map to 20012. For type 4
                            // nothing is thrown, so ss stays false, the check below does not throw
                            // either, and progress still reaches 100.
                            if (imageConvertType == 2) {
                                throw OcrException(20016)
                            } else if (imageConvertType != 4) {
                                throw OcrException(20012)
                            }
                        }
                    }

                    // The quota decremented follows the type: 2 uses SingleCompress, 4 uses
                    // SingleSizeModify, and everything else uses RawToOther. The same mapping is
                    // used for the report below.
                    if (ss) {
                        if (imageConvertType == 2) {
                            Config.instance.decrementUsage(RCOcrType.SingleCompress)
                        } else if (imageConvertType == 4) {
                            Config.instance.decrementUsage(RCOcrType.SingleSizeModify)
                        } else {
                            Config.instance.decrementUsage(RCOcrType.RawToOther)
                        }
                        // Null MIME types and a null callback make this a fire-and-forget scan of
                        // the new file.
                        MediaScannerConnection.scanFile(
                            appContext,
                            arrayOf(spathImageEditor),
                            null,
                            null
                        )
                        ConvertReporter.report(0, if (imageConvertType == 2) RCOcrType.SingleCompress else if (imageConvertType == 4) RCOcrType.SingleSizeModify else RCOcrType.RawToOther)
                    } else {

                        if (imageConvertType == 2) {
                            throw OcrException(20016)
                        } else if (imageConvertType != 4) {
                            throw OcrException(20012)
                        }
                    }
                } else {
                    // The requested name is the input's base name with the target extension, e.g.
                    // "photo.jpg" with imageType "png" gives "photo.png"; results without a
                    // downloadFile are dropped.
                    val image = ocrRepo.quickTransform(
                        path, imageType, RCOcrType.RawToOther, FileUtils.getFileNameWithoutExtension(path) + "." + imageType,
                        null, null, null, null, null, null
                    ).mapNotNull { it.downloadFile }.toTypedArray()

                    // Success here means at least one downloaded file was saved to the gallery.
                    if (ImageUtil.save2Gallery(image).isNotEmpty()){
                       ss = true
                    }else{
                        ss = false
                    }

                    if (ss) {
                        // On this path imageConvertType is always 9, so only the RawToOther branch
                        // can run.
                        if (imageConvertType == 2) {
                            Config.instance.decrementUsage(RCOcrType.SingleCompress)
                        } else if (imageConvertType == 4) {
                            Config.instance.decrementUsage(RCOcrType.SingleSizeModify)
                        } else {
                            Config.instance.decrementUsage(RCOcrType.RawToOther)
                        }
                        MediaScannerConnection.scanFile(
                            appContext,
                            arrayOf(spathImageEditor),
                            null,
                            null
                        )
                        ConvertReporter.report(0, if (imageConvertType == 2) RCOcrType.SingleCompress else if (imageConvertType == 4) RCOcrType.SingleSizeModify else RCOcrType.RawToOther)
                    } else {

                        // With type 9 only the 20012 exception can be thrown here.
                        if (imageConvertType == 2) {
                            throw OcrException(20016)
                        } else if (imageConvertType != 4) {
                            throw OcrException(20012)
                        }
                    }
                }

                // Reached only when no exception was thrown; postValue may be called from any
                // thread.
                progressData.postValue(100)


            }

        }
    }


    /**
     * Reads the image's dimensions with ImageMagick off the main thread and passes width and
     * height to block; on a MagickException block is never called.
     */
    fun getImageSize(path: String, block: (Int, Int) -> Unit){
        launch {
            call {
                 val it = withIo {
                    try {
                        val imageInfo = ImageInfo(path)
                        val magickImage = MagickImage(imageInfo)
                        val outputDimension = magickImage.dimension
                        outputDimension
                    } catch (ex: MagickException) {
                        ex.printStackTrace()
                        null
                    }
                }

                if (it != null) {
                    block.invoke(it.width, it.height)
                }
            }

        }

    }
}
