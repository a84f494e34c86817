package com.zalnonix.palmtranslator.model.repository.impl

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.BitmapFileSaver
import okhttp3.MultipartBody
import com.zalnonix.palmtranslator.OcrRecordRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.PhotoRepairApi
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.TextConverter
import com.zalnonix.palmtranslator.createFileBody
import com.zalnonix.palmtranslator.createTextBody
import com.zalnonix.palmtranslator.withIo
import com.zalnonix.palmtranslator.model.bean.PhotoRepairTaskModel
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCLangType
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.ex.OcrException
import com.zalnonix.palmtranslator.model.repository.BaseRepository
import com.zalnonix.palmtranslator.utils.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.net.URLEncoder
import java.security.MessageDigest

class OcrRepositoryImpl(
    val fileUploader: BitmapFileSaver,
    val cacheStore: OcrRecordRepository,
    val photoRepairApi: PhotoRepairApi,
    val textConverter: TextConverter
) : BaseRepository(), OcrRepository {
    override
    suspend fun pdf2ImagePreview(
        type: RCOcrType,
        sourceFilePath: String,
        sessionId: String?,
        processFileName: String,
        onProgress: ((Int) -> Unit)?
    ): List<RCOcrResultBean> {

        val outDirPath =
            FileUtils.instance.translationDirectory.absolutePath.plus(File.separator)
                .plus(processFileName)

        val mutableList = arrayListOf<String>()
        // Render every PDF page into an image file under outDirPath
        withIo {
            val outDir = File(outDirPath)
            if (!outDir.exists()) {
                outDir.mkdirs()
            }
            ParcelFileDescriptor.open(File(sourceFilePath), ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                PdfRenderer(descriptor).use { renderer ->
                    val pageCount = renderer.pageCount
                    for (pageIndex in 0 until pageCount) {
                        renderer.openPage(pageIndex).use { page ->
                            val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            val pageFile = File(outDir, "${sessionId ?: "page"}_$pageIndex.jpg")
                            FileOutputStream(pageFile).use { output ->
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output)
                            }
                            bitmap.recycle()
                            mutableList.add(pageFile.absolutePath)
                        }
                        onProgress?.invoke((pageIndex + 1) * 100 / pageCount)
                    }
                }
            }
        }

        return mutableList.mapIndexed { index, sourceAnotherFilePath ->
            RCOcrResultBean(
                ocrType = type,
                langType = RCLangType.CHN_ENG,
                srcValue = "",
                source = sourceFilePath,
                sourceAnother = sourceAnotherFilePath,
                displayImage = sourceAnotherFilePath,
                sourceFileListIndex = index
            )
        }
    } 

    override
    suspend fun enlargedPhoto(source: Int, resultBean: RCOcrResultBean) {
        val displayImageFile = File(resultBean.displayImage)

        val chunkList = fileUploader.splitToChunks(displayImageFile)
        val fileExt = FileUtils.instance.getFileExtension(displayImageFile.absolutePath)

        val md5 = withIo {
            try {
                val digest = MessageDigest.getInstance("MD5")
                displayImageFile.inputStream().use { input ->
                    val buffer = ByteArray(8192)
                    var read = input.read(buffer)
                    while (read != -1) {
                        digest.update(buffer, 0, read)
                        read = input.read(buffer)
                    }
                }
                digest.digest().joinToString("") { "%02x".format(it) }
            } catch (exp: Exception) {
                exp.printStackTrace()
                ""
            }
        }
        if (TextUtils.isEmpty(md5)) {
            throw OcrException(20012)
        }
        // Upload the image chunk by chunk; a finished upload returns the file url
        var fileUrl = ""
        chunkList.forEachIndexed { index, chunkFile ->
            val chunkFileSize = chunkList.size
            val map = hashMapOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to md5.createTextBody(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to (1048576.toString()).createTextBody(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to "$chunkFileSize".createTextBody(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to "$index".createTextBody(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to fileExt.createTextBody()
            )


            val formEncodedChunkName = try {
                URLEncoder.encode(chunkFile.name, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } catch (exp: Exception) {
                exp.printStackTrace()
                chunkFile.name
            }
            val part = MultipartBody.Part.createFormData(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), formEncodedChunkName, chunkFile.createFileBody()
            )

            Pair(map, part).let {
                val response = photoRepairApi.uploadChunkPhoto(it.first, it.second)
                if (response.isSuccess && response.done == 1) {
                    fileUrl = response.url
                }
            }


        }
        if (TextUtils.isEmpty(fileUrl)) {
            throw OcrException(20012)
        }

        val resultBuletion = photoRepairApi.upscalePhoto(source, fileUrl)
        val task_id = resultBuletion.task_id

        val result: PhotoRepairTaskModel? = pollPhotoRepairTaskState(90, 2500, task_id)
        if (result == null || !result.isSuccess) {
            throw OcrException(20012)
        }
        val ouathredVideoUrl = result.video_url
        val downloadFileUrl = downloadFile(ouathredVideoUrl)
        resultBean.downloadFile = downloadFileUrl

        val ocrType = resultBean.ocrType
        LiveEventBus.get(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .post(RCEvent.PointConsumption(ocrType.points, ocrType.des))
    }
}
