/*
 * Runs on-device image and file jobs: saving bitmaps, laying out a printable sheet of ID photos,
 * making recolored ID photos at a set DPI, counting objects in a scanned image with a model,
 * splitting a file into chunks and writing a download to disk. Each override is a suspend function
 * that does its work inside either the io helper at the bottom, which switches to Dispatchers.IO,
 * or ViewUtils.withIO. Bitmaps go from decoding into Canvas drawing and out through FileUtils or
 * direct stream writes, and each method returns the path, map or file list it produced. The class
 * keeps no fields of its own.
 */
package com.zalnonix.palmtranslator.model.local.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.Log

import com.zalnonix.palmtranslator.BitmapFileSaver
import com.zalnonix.palmtranslator.ColorGradients
import com.zalnonix.palmtranslator.ImageMagickUtil
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.imagecount.ModelManager
import com.zalnonix.palmtranslator.imagecount.ScanCounter
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.SpecInfo
import com.zalnonix.palmtranslator.model.ex.OcrException
import com.zalnonix.palmtranslator.model.local.BitmapUtils
import com.zalnonix.palmtranslator.model.local.LocalHelper
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.utils.FileUtils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.io.RandomAccessFile
import java.util.UUID

import kotlin.math.min

class LocalServiceImpl : BitmapFileSaver {
    private companion object {
        /**
         * The decoded value is thrown away, so only a side effect of the call can matter here.
         */
        init {
            // 类加载时调用一次字符串解码器
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    /**
     * Delegates to FileUtils.saveBitmap and passes name and recycle on unchanged; the !! turns a
     * null path into a NullPointerException rather than a File for a missing path.
     */
    override suspend fun saveImageToFile(
        bitmap: Bitmap,
        name: String,
        recycle: Boolean
    ): File {
        return io {
            val path = FileUtils.saveBitmap(bitmap, recycle, outputFileName = name)
            File(path!!)
        }
    }

    /**
     * The path must decode to a bitmap, because width is read straight from the result. Sheets are
     * 1200x1800 or 1800x1200; 1164 and 1764 are those sides minus the leading 36 px margin, and
     * each photo then needs its own size plus one trailing 36 px gap.
     */
    override suspend fun makePrintIdPhoto(path: String): String {
        return ViewUtils.withIO {
            val idPhoto = BitmapFactory.decodeFile(path)
            val width = idPhoto.width
            val height = idPhoto.height
            //照片之间及四周留 36 像素间距
            val xCount1 = 1164 / (width + 36)
            val yCount1 = 1764 / (height + 36)
            val xCount2 = 1764 / (width + 36)
            val yCount2 = 1164 / (height + 36)
            //选择能排下更多照片的方向
            val isPortrait = xCount1 * yCount1 > xCount2 * yCount2
            val xCount = if (isPortrait) xCount1 else xCount2
            val yCount = if (isPortrait) yCount1 else yCount2
            val bigBitmap = if (isPortrait) {
                Bitmap.createBitmap(1200, 1800, Bitmap.Config.ARGB_8888)
            } else {
                Bitmap.createBitmap(1800, 1200, Bitmap.Config.ARGB_8888)
            }
            val canvas = Canvas(bigBitmap)
            canvas.drawColor(Color.parseColor(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
            // Splits the leftover height evenly above and below. Landscape example: (1200 - 2*413
            // - 3*36)/2 + 36 = 169, so rows start at 169 and 618 and the last ends at 1031,
            // leaving 169 px at the bottom. A photo too big for either layout gives a count of 0,
            // and the sheet is saved with only its background.
            var lastY = (bigBitmap.height - (height * yCount) - 36 * (yCount + 1)) / 2 + 36
            repeat(yCount) {
                // Same centering across the width: (1800 - 5*295 - 6*36)/2 + 36 = 90; integer
                // division puts the odd pixel on the right, which gets 91 px.
                var lastX = (bigBitmap.width - (width * xCount) - 36 * (xCount + 1)) / 2 + 36
                repeat(xCount) {
                    canvas.drawBitmap(idPhoto, lastX.toFloat(), lastY.toFloat(), null)
                    lastX += idPhoto.width + 36
                }
                lastY += idPhoto.height + 36
            }
            FileUtils.saveBitmap(bigBitmap)!!
        }
    }
    /**
     * Resizes the source to the spec size once, then makes one image per entry in specInfo.colors.
     * The map keys are those colors in first-seen order; a repeated color overwrites its earlier
     * path, and a color whose render or write fails is left out. The resized temp file and the
     * input file at path are both deleted at the end.
     */
    override suspend fun makeIdPhotos(path: String, specInfo: SpecInfo): LinkedHashMap<String, String> {
        val result = linkedMapOf<String, String>()
        ViewUtils.withIO {
            val cacheDirectory = FileUtils.getSubDirectory(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            // mkdir creates only the last directory level.
            if (!cacheDirectory.exists()) {
                cacheDirectory.mkdir()
            }
            // A random UUID name keeps parallel calls from sharing one temp file.
            val croppedPath = StringBuilder().append(cacheDirectory.absolutePath).append(File.separator)
                    .append(UUID.randomUUID().toString()).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()
            ImageMagickUtil.getInstance().resizeImage(path, croppedPath, specInfo.width, specInfo.height)
            // decodeFile gives null if the resize produced nothing readable; the check below then
            // skips every color, and the map comes back empty.
            val croppedPhoto = BitmapFactory.decodeFile(croppedPath)
            specInfo.colors.forEach {
                val colorSubstitutedBitmap =
                    if (croppedPhoto == null || croppedPhoto.height == 0 || croppedPhoto.width == 0) {
                        null
                    } else {
                        val width = croppedPhoto.width
                        val height = croppedPhoto.height
                        val src = croppedPhoto
                        val newb = Bitmap.createBitmap(width, height, src.config)
                        val canvas = Canvas(newb)
                        val paint = Paint()
                        // Keys that normalizeColor does not match fall back to gradientDefault;
                        // two different keys both use gradientThree.
                        val gradientAttr = when (ColorGradients.normalizeColor(it)) {
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ColorGradients.gradientOne
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ColorGradients.gradientTwo
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ColorGradients.gradientThree
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ColorGradients.gradientFour
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ColorGradients.gradientFive
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()) -> ColorGradients.gradientThree
                            else -> ColorGradients.gradientDefault
                        }
                        // A vertical gradient over the photo height; with null positions the
                        // colors are spread evenly, and CLAMP repeats the end colors past the
                        // edges.
                        val shader = LinearGradient(
                            0f, 0f, 0f, height.toFloat(), gradientAttr, null,
                            Shader.TileMode.CLAMP
                        )
                        paint.shader = shader
                        canvas.drawRect(0F, 0F, width.toFloat(), height.toFloat(), paint)
                        canvas.save()
                        // The photo is drawn over the filled gradient at the same size, so the
                        // background shows only where the photo is transparent.
                        canvas.drawBitmap(src, 0f, 0f, paint)
                        newb
                    }
                val photoName = StringBuilder().append(UUID.randomUUID().toString()).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()
                if (colorSubstitutedBitmap != null) {
                    var fos: FileOutputStream? = null
                    val photoPath = try {
                        val dir = FileUtils.cacheDirectory
                        val file = File(dir.absolutePath, photoName)
                        fos = FileOutputStream(file)
                        val bos = ByteArrayOutputStream()
                        colorSubstitutedBitmap.compress(Bitmap.CompressFormat.JPEG, 100, bos)
                        val byteArray = bos.toByteArray()
                        val dpi = specInfo.dpi
                        //改写 JFIF 头中的密度单位及 X/Y 方向 DPI
                        byteArray[13] = 0x01
                        // Density values are stored big-endian at offsets 14-15 (X) and 16-17 (Y).
                        // Example: dpi 300 = 0x012C writes 0x01 then 0x2C into both pairs; values
                        // above 65535 keep only their low 16 bits.
                        byteArray[14] = (dpi shr 8).toByte()
                        byteArray[15] = (dpi and (0x00FF)).toByte()
                        byteArray[16] = byteArray[14]
                        byteArray[17] = byteArray[15]
                        fos.write(byteArray)

                        file.absolutePath
                    } catch (it: IOException) {
                        it.printStackTrace()
                        null
                    } finally {
                        try {
                            fos?.close()
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                    }
                    if (photoPath != null) {
                        result[it] = photoPath
                    }
                }
            }
            // Recycled only after the loop, because each color iteration reads croppedPhoto.
            croppedPhoto?.recycle()
            //删除缩放后的临时图和原图
            FileUtils.deleteFile(croppedPath)
            FileUtils.deleteFile(path)
        }
        return result
    }

    /**
     * Rebuilds the edited image from the record (decode, filter, rotate, crop to the saved
     * points), runs the model on it, and saves both the plain crop and a copy with numbered marks.
     * Returns the marked file's path paired with the count text, and also sets
     * ocrResultBean.cropFile on the caller's object.
     */
    override suspend fun imageCount(recordName: String, ocrResultBean: RCOcrResultBean, modelBean: ModelManager.ModelBean): Pair<String, String> {
        return ViewUtils.withIO {
            val originalBitmap = BitmapUtils.getBitmapFromPath(ocrResultBean.originalFile)
            val filteredBitmap = BitmapUtils.filterBitmap(ocrResultBean.filter, originalBitmap)
            val rotateBitmap = BitmapUtils.rotateBitmap(filteredBitmap, ocrResultBean.rotate)
            val points = BitmapUtils.getCropPoints(rotateBitmap, ocrResultBean.isCropAll, ocrResultBean.points)
            // Crop points must be present; the !! throws otherwise.
            val bitmap = BitmapUtils.cropBitmap(rotateBitmap, points!!)
            val modelFileStorePath = ModelManager.getModelFileStorePath(modelBean)
            var bitmapOut: Bitmap? = null
            val out = StringBuilder()
            // bitmapOut, out and isFinished carry the callback's results back to the polling loop
            // below.
            var isFinished = false
            ScanCounter.loadModel(modelFileStorePath)
            ScanCounter.runModel(
                bitmap,
                modelBean.modelLabel,
                object : ScanCounter.ScanCallback {
                    override fun onStart() {
                    }

                    override fun onResult(result: ArrayList<ScanCounter.ScanResult>?) {
                        bitmapOut = Bitmap.createBitmap(bitmap)
                        val canvas = Canvas(bitmapOut!!)
                        val paint = Paint()
                        paint.style = Paint.Style.FILL_AND_STROKE
                        paint.isAntiAlias = true

                        val mainColor = Color.parseColor(modelBean.colorHex)
                        // Stroke is the model color at full opacity, fill the same color at alpha
                        // 100/255. Example: #FF8800 gives a 0xFFFF8800 stroke and a 0x64FF8800
                        // fill.
                        val strokeColor = Color.argb(0xFF, Color.red(mainColor), Color.green(mainColor), Color.blue(mainColor))
                        val bgColor = Color.argb(100, Color.red(mainColor), Color.green(mainColor), Color.blue(mainColor))

                        // Sorting first means the numbers drawn below follow easyCompareResult
                        // order.
                        result!!.sortWith(ScanCounter::easyCompareResult)
                        // Text size is the mean of half the shorter side of each box. Example:
                        // boxes 40x60 and 20x30 give (20 + 10) / 2 = 15 px. With an empty list
                        // this is 0f/0, which is NaN, and the drawing loop below runs zero times.
                        var avsPxSize = 0f
                        result.forEach {
                            avsPxSize +=  min(it.rect.width(), it.rect.height()) * .5f
                        }
                        avsPxSize /= result.size
                        var index = 1
                        result.forEach {
                            paint.style = Paint.Style.FILL
                            paint.color = bgColor
                            // shape 0 draws ovals and any other value draws rectangles; each box
                            // gets a translucent fill and then a 2 px outline.
                            if (modelBean.shape == 0) {
                                canvas.drawOval(it.rect, paint)
                            } else {
                                canvas.drawRect(it.rect, paint)
                            }
                            paint.style = Paint.Style.STROKE
                            paint.strokeWidth = 2f
                            paint.color = strokeColor
                            if (modelBean.shape == 0) {
                                canvas.drawOval(it.rect, paint)
                            } else {
                                canvas.drawRect(it.rect, paint)
                            }
                            //设置画笔字体大小
                            paint.textSize = avsPxSize
                            paint.style = Paint.Style.FILL
                            //设置画笔颜色
                            paint.color = Color.WHITE
                            val textWidth = paint.measureText(index.toString() + "")
                            // Centers the number in its box; ascent is negative, so subtracting it
                            // lowers the baseline. Example: top 100, height 40, ascent -11,
                            // descent 3 gives a baseline at 100 + (40 - 3 + 11)/2 = 124.
                            canvas.drawText(
                                index.toString() + "",
                                it.rect.left + (it.rect.width() - textWidth) / 2,
                                it.rect.top + (it.rect.height() - paint.descent() - paint.ascent()) / 2,
                                paint
                            )
                            index ++
                        }
                        out.append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).append(result.size)
                        isFinished = true
                    }
                }
            )

            // Suspends in 100 ms steps rather than blocking the thread; if onResult is never
            // called, this loop never ends.
            while (!isFinished) {
                delay(100L)
            }
            if (bitmapOut == null) {
                throw OcrException(20026)
            }
            val resultName = StringBuilder().append(recordName).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()
            val cropFile = saveImageToFile(bitmap, resultName)
            ocrResultBean.cropFile = cropFile.absolutePath
            val totalName = StringBuilder().append(recordName).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()
            val totalFile = saveImageToFile(bitmapOut!!, totalName)
            // The crop is saved before this return, so cropFile already points at a file on disk.
            totalFile.absolutePath to out.toString()
        }
    }

    /**
     * Splits into 1 MB pieces but folds the last whole MB into the remainder. Example: for 3.5 MB,
     * fileCount = 3 - 1 = 2, the loop asks for chunks ending at 1 MB and 2 MB, and chunk 2 runs
     * from the returned offset to the end. Files under 2 MB skip the loop and go out as one chunk,
     * and an empty file gives an empty list.
     */
    override suspend fun splitFile(file: File): ArrayList<File> {
        return io {
            val oneTimeSize = 1 * 1024 * 1024 //1MB
            var randomAccessFile: RandomAccessFile? = null
            val fileList = ArrayList<File>()
            try {
                // The RandomAccessFile is used only to read the length; copyFileChunk is given the
                // File itself.
                randomAccessFile = RandomAccessFile(file, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                val fileLength: Long = randomAccessFile.length()
                //整块个数 (文件长度/每份的大小 - 1)，最后一整块与余数合并
                val fileCount: Int = (fileLength / oneTimeSize).toInt() - 1
                var offset = 0L
                // offset takes whatever copyFileChunk returns, and the remainder step below starts
                // from that value.
                for (i in 0 until fileCount) {
                    //读写范围 (文件块号,起始偏移量,结束位置)
                    offset = LocalHelper.copyFileChunk(
                        file,
                        i,
                        offset,
                        (i + 1) * oneTimeSize.toLong(),
                        fileList
                    )
                }
                //剩余部分作为最后一块
                if (fileLength - offset > 0) {
                    LocalHelper.copyFileChunk(
                        file,
                        fileCount,
                        offset,
                        fileLength,
                        fileList
                    )
                }
            } finally {
                try {
                    randomAccessFile?.close()
                } catch (exception: Throwable) {
                    Log.e(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        exception
                    )
                }
            }
            return@io fileList
        }

    }

    /**
     * Copies the body through a 4 KB buffer until read returns -1, then flushes; both streams are
     * closed in finally whether or not the copy succeeds.
     */
    override suspend fun writeResponseBodyToDisk(body: ResponseBody, url: String, name: String): File {
        return io {
            val destFile = FileUtils.buildDestinationPath(url, name)
            var inputStream: InputStream? = null
            var outputStream: OutputStream? = null
            try {
                val fileReader = ByteArray(4096)
                body.contentLength()
                inputStream = body.byteStream()
                outputStream = FileOutputStream(destFile)
                while (true) {
                    val read = inputStream.read(fileReader)
                    if (read == -1) {
                        break
                    }
                    outputStream.write(fileReader, 0, read)
                }
                outputStream.flush()
            } finally {
                inputStream?.close()
                outputStream?.close()
            }
            File(destFile)
        }
    }

    /**
     * Runs func on Dispatchers.IO and returns its result; the overrides above that call it finish
     * their blocking file work there.
     */
    suspend fun <T> io(func: suspend () -> T): T {
        return withContext(Dispatchers.IO) { func() }
    }
}
