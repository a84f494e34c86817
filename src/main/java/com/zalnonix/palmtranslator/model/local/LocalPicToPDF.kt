package com.zalnonix.palmtranslator.model.local

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextUtils
import com.solnero.pdfkits.pdfiumwraper.PageOperation
import com.solnero.pdfkits.pdfiumwraper.PdfiumDocument
import com.solnero.pdfkits.pdfiumwraper.PdfiumPagesOutputCallback
import com.solnero.pdfkits.pdfiumwraper.PdfiumWraper
import com.itextpdf.kernel.crypto.BadPasswordException
import com.itextpdf.kernel.pdf.EncryptionConstants
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.ReaderProperties
import com.itextpdf.kernel.pdf.WriterProperties
import com.itextpdf.kernel.pdf.canvas.parser.EventType
import com.itextpdf.kernel.pdf.canvas.parser.PdfCanvasProcessor
import com.itextpdf.kernel.pdf.canvas.parser.data.IEventData
import com.itextpdf.kernel.pdf.canvas.parser.data.ImageRenderInfo
import com.itextpdf.kernel.pdf.canvas.parser.listener.IEventListener
import com.zalnonix.frame.exception.AppException
import com.zalnonix.palmtranslator.DensityUtils
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCPdfConfig
import com.zalnonix.palmtranslator.model.bean.RCPdfDirection
import com.zalnonix.palmtranslator.model.bean.RCPdfSize
import com.zalnonix.palmtranslator.utils.FileUtils
import com.zalnonix.palmtranslator.R
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object LocalPicToPDF {

    fun getPageCount(path: String, ownerPW: String?): Int {
        var pdf: PdfDocument? = null
        try {
            val reader = if (ownerPW == null)
                PdfReader(path)
            else
                PdfReader(path, ReaderProperties().setPassword(ownerPW.toByteArray()))
            pdf = PdfDocument(reader)
            return pdf.getNumberOfPages()
        } catch (e: BadPasswordException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            if (pdf != null) {
                try {
                    pdf!!.close()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        return 0
    }

    suspend fun imagePathList2Pdf(
        imagePaths: List<String>,
        config: RCPdfConfig,
        name: String,
        ocrResultBeans: List<RCOcrResultBean>?
    ): String {
        return withContext(Dispatchers.IO) {

            val file = File(config.pdfPath)
            if (file.nameWithoutExtension == name) {
                FileUtils.deleteInternalFile(config.pdfPath)
            }
            config.compressSize.reset()

            if (imagePaths.isEmpty())
                throw AppException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

            val savePath = FileUtils.makeFreshFilePath(StringDecoder.decode(byteArrayOf(), byteArrayOf()), name)

            val pdfiumWraper = PdfiumWraper(ViewUtils.application)


            val isAd = config.compressSize.level1Size != 0L && config.compressSize.level2Size != 0L
                    && config.compressSize.level3Size != 0L


            val pdfiumCallBack = object : PdfiumPagesOutputCallback {
                var count = 0

                override fun outputStart(pdfDoc: PdfiumDocument): Boolean {
                    return false
                }

                override fun output(operation: PageOperation): Boolean {
                    val imagepath = imagePaths[count]
                    val sings =
                        if (ocrResultBeans != null && count < ocrResultBeans.size) ocrResultBeans[count].signs else null

                    val bitOptions = BitmapFactory.Options()
                    bitOptions.inJustDecodeBounds = false
                    val bitmap = BitmapFactory.decodeFile(imagepath, bitOptions)
                    val bitWidth = bitmap.width
                    val bitHeight = bitmap.height
                    var documentWidth: Int = 0
                    var documentHeight: Int = 0

                    if (config.size === RCPdfSize.Auto) {
                        //计算给完宽度，计算高度
                        documentWidth = RCPdfSize.A4.width
                        documentHeight = bitHeight * documentWidth / bitWidth
                    } else {
                        if (config.direction === RCPdfDirection.Vertical) {
                            //如果是竖直
                            documentWidth = config.size.width
                            documentHeight = config.size.height
                        } else if (config.direction === RCPdfDirection.Horizontal) {
                            documentWidth = config.size.height
                            documentHeight = config.size.width
                        } else if (config.direction === RCPdfDirection.Auto) {
                            //这里走自动的判断
                            if (bitWidth > bitHeight) {
                                //横着的图片
                                documentWidth = config.size.width
                                documentHeight = config.size.width * config.size.width / config.size.height

                            } else {
                                //竖着的图片
                                documentWidth = config.size.width
                                documentHeight = config.size.height
                            }
                        }
                    }

                    operation.setSize(documentWidth.toDouble(), documentHeight.toDouble())

                    val stream = ByteArrayOutputStream()

                    val mask = config.mask

                    //确保图片不能太大，会导致内存溢出
                    val maxPiel = 2000
                    val standardWidth: Int
                    val standardHeight: Int

                    val scale: Float
                    if (bitmap.width <= maxPiel && bitmap.getHeight() <= maxPiel) {
                        //图片很小
                        standardWidth = bitmap.width
                        standardHeight = bitmap.getHeight()
                        scale = 1f
                    } else {
                        //确定按照哪边来确定压缩率
                        val wh = if (bitmap.width > bitmap.height)
                            bitmap.width.toFloat()
                        else
                            bitmap.height.toFloat()
                        scale = maxPiel.toFloat() / wh
                        standardWidth = (bitmap.width.toFloat() * scale).toInt()
                        standardHeight = (bitmap.height.toFloat() * scale).toInt()
                    }

                    var newBitmap: Bitmap? = null

                    //那么，以哪边为准呢？？？
                    val widthScale = standardWidth.toFloat() / standardHeight
                    val hightScale = documentWidth.toFloat() / documentHeight
                    //比例依旧保持不变
                    val toWidth: Float
                    val toHight: Float
                    if (widthScale > hightScale) {
                        //宽度为标准
                        toWidth = standardWidth.toFloat()
                        toHight = toWidth * documentHeight / documentWidth
                    } else {
                        //高度为标准
                        toHight = standardHeight.toFloat()
                        toWidth = toHight * documentWidth / documentHeight
                    }
                    val paint = Paint()
                    paint.isAntiAlias = true
                    paint.isDither = true
                    paint.isFilterBitmap = true

                    try {
                        newBitmap = Bitmap.createBitmap(toWidth.toInt(), toHight.toInt(), Bitmap.Config.ARGB_8888)
                    } catch (e: OutOfMemoryError) {
                        //内存溢出的情况下，直接放弃
                        newBitmap = null
                    }

                    if (newBitmap != null) {
                        try {
                            val newCanvas = Canvas(newBitmap)
                            val matrix = Matrix()
                            //"对图片缩放"
                            matrix.postScale(scale, scale)
                            //"图片居中"
                            matrix.postTranslate(((toWidth - standardWidth) / 2).toFloat(), ((toHight - standardHeight) / 2).toFloat())
                            newCanvas.drawColor(Color.WHITE)
                            newCanvas.drawBitmap(bitmap, matrix, paint)
                            if (sings != null) {
                                for (sign in sings) {
                                    val signBitmap = BitmapFactory.decodeFile(sign.path)
                                    val signMatrix = Matrix()
                                    if (sign.floatArray != null)
                                        signMatrix.setValues(sign.floatArray)
                                    signMatrix.postScale(toWidth / sign.pageWidth, toWidth / sign.pageWidth)
                                    newCanvas.drawBitmap(signBitmap, signMatrix, paint)
                                }
                            }
                            if (mask != null) {
                                //需要给图纸打上水印
                                val (maskText, alpha, size, color) = mask
                                val rotationAngle = 30f
                                val space = DensityUtils.dpToPx(50f)
                                //如果水印没有东西，或者水印的大小为0，则不用求水印了
                                if (TextUtils.isEmpty(maskText) || size == 0f || alpha <= 0 || alpha > 255) {
                                } else {
                                    paint.setColor(color)
                                    paint.setAlpha((alpha * 255f).toInt())
                                    paint.setTextSize(DensityUtils.dpToPx(size).toFloat())
                                    newCanvas.save()
                                    newCanvas.rotate(-1 * rotationAngle)
                                    val width = paint.measureText(maskText)
                                    //按照三角函数，计算旋转后多出来的宽度
                                    val addWidth = Math.tan(rotationAngle / 180 * Math.PI) * toHight * 2
                                    var y = (-space).toFloat()
                                    var index = 0
                                    while (y <= toHight + space * 2) {
                                        //换行
                                        //偶数行靠左，基数行靠右
                                        var x = -addWidth + index++ % 2 * width
                                        while (x < toWidth) {
                                            //填满整张图纸
                                            newCanvas.drawText(maskText!!, x.toFloat(), y, paint)
                                            x += 2 * width
                                        }
                                        y += space.toFloat()
                                    }
                                    newCanvas.restore()
                                }
                            }
                        } catch (e: OutOfMemoryError) {
                            //内存溢出了，这个bitmap就直接扔
                            if (newBitmap != null && !newBitmap.isRecycled) {
                                newBitmap.recycle()
                                newBitmap = null
                            }
                        }

                    }
                    //这里确保顺序，广告要在
                    val adJpeg = if (config.haveAdMask) {
                        //如果要加水印
                        val ad = BitmapFactory.decodeFile(getWatermarkPath())
                        val adStream = ByteArrayOutputStream()
                        ad.compress(Bitmap.CompressFormat.JPEG, 100, adStream)
                        adStream
                    } else {
                        null
                    }

                    newBitmap!!.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    val size1 = stream.size().toLong()
                    stream.reset()
                    newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
                    val size2 = stream.size().toLong()
                    stream.reset()
                    newBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
                    val size3 = stream.size().toLong()
                    stream.reset()

                    config.compressSize.level1Size = config.compressSize.level1Size + size1
                    config.compressSize.level2Size = config.compressSize.level2Size + size2
                    config.compressSize.level3Size = config.compressSize.level3Size + size3

                    if (adJpeg != null) {
                        config.compressSize.level1Size = config.compressSize.level1Size + adJpeg.size()
                        config.compressSize.level2Size = config.compressSize.level2Size + adJpeg.size()
                        config.compressSize.level3Size = config.compressSize.level3Size + adJpeg.size()
                    }

                    when (config.compressLevel) {
                        0 -> newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                        1 -> newBitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
                        2 -> newBitmap.compress(Bitmap.CompressFormat.JPEG, 50, stream)
                        else -> newBitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    }
                    operation.addJpgBytes(stream.toByteArray(), 0.toDouble(), 0.toDouble(), documentWidth.toDouble(), documentHeight.toDouble())

                    if (adJpeg != null) {
                        //添加水印
                        //按照原比例缩放
                        val adWidth = documentWidth / 3.toDouble()
                        val adHight = 107 * adWidth / 284
                        operation.addJpgBytes(adJpeg.toByteArray(), documentWidth - adWidth - 15, 15.toDouble(), adWidth.toDouble(), adHight)
                    }
                    count++
                    return true
                }

                override fun outputContine(): Boolean {
                    return count < imagePaths.size
                }

                override fun outputEnd(): Boolean {
                    return false
                }
            }

            val finalSavePath  = savePath
            try {
                pdfiumWraper.outputPages(savePath, pdfiumCallBack)

            } catch (e: Exception) {
                throw AppException(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            finalSavePath
       }

    }

    fun getWatermarkPath(): String {
        val waterPath = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val addWaterMakePath = FileUtils.getAppDirectory().absolutePath + "/" + waterPath
        if (!FileUtils.isFileValid(addWaterMakePath)) {
            //生成水印文件

            val context = ViewUtils.application
            //生成个水印图，
            val bitmap = BitmapFactory.decodeResource(
                context.resources,
                R.drawable.cit,
                BitmapFactory.Options()
            )
            val addBitmap = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(addBitmap)
            val paint = Paint()
            paint.flags = Paint.ANTI_ALIAS_FLAG
            canvas.save()
            canvas.drawBitmap(bitmap, 0f, 0f, paint)

            val adMake = context.resources.getDimensionPixelSize(R.dimen.x30)
            paint.textSize = adMake.toFloat()
            val ad = context.getString(R.string.pdf_mark, context.getString(R.string.app_name))
            val rect =  Rect()
            paint.getTextBounds(ad!!, 0, ad!!.length, rect)

            canvas.drawText(ad!!, 0, ad!!.length, (addBitmap.width - rect.width()) / 2f, (addBitmap.height - rect.height()) / 2f + rect.height(), paint)
            canvas.restore()
            FileUtils.saveBitmap(addBitmap, outputFileName = waterPath)
        }
        return addWaterMakePath
    }

    suspend fun images2Pdf(list: List<RCOcrResultBean>, config: RCPdfConfig, name: String): String? {
        //获取所有的图片信息以及ocr信息
        val paths = ArrayList<String>()
        val result = ArrayList<RCOcrResultBean>()
        for (ocrResultModel in list) {
            val path = ocrResultModel.displayImage
            if (MismatchMessageBuilder.fileExists(path)) {
                paths.add(path)
                result.add(ocrResultModel)
            }
        }
        val path = imagePathList2Pdf(paths, config, name, result)

        if (!TextUtils.isEmpty(config.password)) {
            val path2 = FileUtils.buildDestinationPath(StringDecoder.decode(byteArrayOf(), byteArrayOf()), "")
            val password = config.password
            val pdfReader = PdfReader(path)
            val pdfWriter = PdfWriter(
                path2, WriterProperties().setStandardEncryption(
                    password!!.toByteArray(), password!!.toByteArray(), EncryptionConstants.ALLOW_PRINTING,
                    EncryptionConstants.ENCRYPTION_AES_128 or EncryptionConstants.DO_NOT_ENCRYPT_METADATA
                )
            )
            PdfDocument(pdfReader, pdfWriter).close()
            FileUtils.deleteFile(path)
            return FileUtils.renameFile(path2, name + StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        return path
    }

    fun extractImages(path: String, password: String?, outputDir: String): List<String> {
        try {
            val reviewReader = if (password == null)
                PdfReader(path)
            else
                PdfReader(path, ReaderProperties().setPassword(password.toByteArray()))
            val reviewPdf = PdfDocument(reviewReader)

            val listener = ImageExtractor(outputDir)
            val processor = PdfCanvasProcessor(listener)
            for (i in 1..reviewPdf.getNumberOfPages()) {
                processor.processPageContent(reviewPdf.getPage(i))
            }
            reviewPdf.close()
            return listener.extractedPaths
        } catch (e: BadPasswordException) {
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            return listOf()
        }
    }

    class ImageExtractor(private val outputDir: String) : IEventListener {
        val extractedPaths: MutableList<String> = ArrayList()

        override fun eventOccurred(data: IEventData?, type: EventType?) {
            if (data != null && data is ImageRenderInfo) {
                val pdfImageXObject = data.getImage()
                if (pdfImageXObject != null) {
                    val file = File(outputDir)
                    if (!file.exists()) {
                        file.mkdir()
                    }
                    val output = UUID.randomUUID().toString() + "." + pdfImageXObject.identifyImageFileExtension()
                    val addWaterMakePath = file.absolutePath + File.separator + output
                    org.apache.commons.io.FileUtils.writeByteArrayToFile(File(addWaterMakePath), pdfImageXObject.imageBytes)
                    extractedPaths.add(addWaterMakePath)
                }
                return
            }
        }

        override fun getSupportedEvents(): Set<EventType>? {

            return null
        }

    }

}
