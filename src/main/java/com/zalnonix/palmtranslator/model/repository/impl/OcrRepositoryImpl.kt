/*
 * Turns photos, PDFs, office files and media into recognised text, converted documents or enhanced
 * images by calling the OCR and photo repair services. Server conversions follow one path: split
 * the file into chunks, ask ocrApi for an upload point, upload each chunk with its index and the
 * chunk count, poll queryConvert until success or give-up, then fetch the result URL and save it
 * locally through handlerDownload. Image flows first rebuild the user's edit with
 * handleCorpOptions, reject bitmaps that are too small, scale and save them, and sometimes
 * compress them before upload. Results are passed back by writing fields of RCOcrResultBean such
 * as cropFile and downloadFile, which later steps read. Several finishing flows post a
 * PointConsumption event on LiveEventBus carrying the OCR type's points and description.
 */
package com.zalnonix.palmtranslator.model.repository.impl

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log
import com.arthenica.ffmpegkit.FFmpegKit
import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.ApiClientProvider
import com.zalnonix.palmtranslator.AppPreferences
import com.zalnonix.palmtranslator.BitmapFileSaver
import com.zalnonix.palmtranslator.HttpClient
import com.zalnonix.palmtranslator.ImageMagickUtil
import com.zalnonix.palmtranslator.LibraryFilesChecker
import com.zalnonix.palmtranslator.OcrApi
import com.zalnonix.palmtranslator.OcrRecordRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.PhotoRepairApi
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.PdfOptionsBean
import com.zalnonix.palmtranslator.model.bean.PhotoRepairTaskModel
import com.zalnonix.palmtranslator.model.bean.RCCorrectionRequestBody
import com.zalnonix.palmtranslator.model.bean.RCCorrectionResponse
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.model.bean.RCFileInfoBean
import com.zalnonix.palmtranslator.model.bean.RCFileType
import com.zalnonix.palmtranslator.model.bean.RCLangType
import com.zalnonix.palmtranslator.model.bean.RCMergeWordBody
import com.zalnonix.palmtranslator.model.bean.RCOcrBean
import com.zalnonix.palmtranslator.model.bean.RCOcrConvert
import com.zalnonix.palmtranslator.model.bean.RCOcrFileDownload
import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCToPDFFileType
import com.zalnonix.palmtranslator.model.bean.RCTranslateBean
import com.zalnonix.palmtranslator.model.bean.RCUploadPointPar
import com.zalnonix.palmtranslator.model.bean.RCUploadparBeanOld
import com.zalnonix.palmtranslator.model.bean.TransformInterfaceDataProvider
import com.zalnonix.palmtranslator.model.ex.ApiException
import com.zalnonix.palmtranslator.model.ex.CorrectionException
import com.zalnonix.palmtranslator.model.ex.OcrException
import com.zalnonix.palmtranslator.model.local.BitmapUtils
import com.zalnonix.palmtranslator.model.local.LocalHelper
import com.zalnonix.palmtranslator.model.repository.BaseRepository
import com.zalnonix.palmtranslator.utils.FileUtils
import java.io.File
import java.io.FileOutputStream
import java.net.URLEncoder
import java.security.MessageDigest
import java.util.UUID
import java.util.zip.ZipFile
import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Repository built on BaseRepository, which supplies apiCall and apiService. ocrApi handles the
 * upload, poll and download cycle and text services, httpClient sends single-request OCR,
 * photoRepairApi handles image enhancement and recognition, and fileUploader splits files into
 * chunks, saves bitmaps and writes downloaded bodies to disk.
 */
class OcrRepositoryImpl(
    private val httpClient: HttpClient,
    private val ocrApi: OcrApi,
    private val fileUploader: BitmapFileSaver,
    private val cacheStore: OcrRecordRepository,
    private val photoRepairApi: PhotoRepairApi,
    apiClientProvider: ApiClientProvider
) : BaseRepository(apiClientProvider), OcrRepository {

    companion object {
        /**
         * TAG is the log tag for the Log.e calls. MAX_FILE_SIZE is 52,428,800 bytes and is checked
         * in uploadFileForOcr. VIDEO_MAX_LIMIT is 209,715,200 bytes and is checked against the
         * audio extracted in extractAudioFromVideo.
         */
        @JvmField
        val TAG: String = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        //最大文件限制 50M
        private const val MAX_FILE_SIZE = 50 * 1024 * 1024
        //视频文件最大限制 200M
        private const val VIDEO_MAX_LIMIT = 200 * 1024 * 1024
    }

    /**
     * Chunked server OCR for images too large or too elongated for quickocr. It reads
     * par.cropFile, so the caller must set that path first, and it sets par.isLongPicture to true
     * on the caller's bean. It returns plain text for TXT output and a download URL for XLS or
     * DOCX output, which the caller downloads itself.
     */
    override suspend fun longQuickocr(par: RCOcrResultBean): RCOcrBean {
        val resultType = par.ocrType
        par.isLongPicture = true
        // ExcelReciPhoneQuickOcr maps to XLS and WordOcr to DOCX. Every other type maps to TXT,
        // and the chosen suffix is sent as outputfileextension.
        var ocrResultType = when (resultType) {
            RCOcrType.ExcelReciPhoneQuickOcr -> RCFileType.XLS
            RCOcrType.WordOcr -> RCFileType.DOCX
            else -> RCFileType.TXT
        }
        val croppedFile = File(par.cropFile)
        val files = fileUploader.splitFile(croppedFile)
        // HandWriteOcr uses its own server task type. All other types share one task type.
        var bdocrtyp = when (resultType) {
            RCOcrType.HandWriteOcr -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
        var uploadparbean = RCUploadparBeanOld(
            tasktype = bdocrtyp,
            filename = FileUtils.generateUniqueFileName(croppedFile.name),
            outputfileextension = ocrResultType.suffix
        )
        val requestBody = uploadparbean.toRequestBody()
        val uploadPoint = ocrApi.getUploadPoint(requestBody)

        // Destructuring follows the component order of RCUploadPointPar. Every upload in this
        // class passes component1, component3 and component2 to uploadFile in that order, whatever
        // local names they get.
        val (tasktag, bdocrtaskArr, uploadurl) = uploadPoint

        // Chunks go up one at a time, in index order. Each request carries its index and
        // files.size so the server can reassemble the file.
        for ((index, file) in files.withIndex()) {
            val imageFormat = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            val fileBody = file.asRequestBody(imageFormat.toMediaType())
            apiCall {
                ocrApi.uploadFile(tasktag, uploadurl, bdocrtaskArr, index, files.size, fileBody)
            }
        }

        // Poll the conversion result until it succeeds or the attempts run out
        var ocrConvertBean: RCOcrConvert? = null
        // The poll runs at most 35 times: attempts 1 and 2 wait 1 s and the rest wait 2 s. The
        // delay also follows the last failed attempt, so the worst case is 2 + 33 × 2 = 68 s. A
        // query that throws is logged, the previous response is kept, and unlike the other pollers
        // a non-success code does not throw.
        for (index in 1..35) {
            val delayDurationMillis = if (index < 3) 1000L else 2000L
            try {
                ocrConvertBean = ocrApi.queryConvert(tasktag, 1)
            } catch (e: Throwable) {
                Log.e(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()), e)
            }
            if (ocrConvertBean?.isSuccess() == true) {
                break
            }
            delay(delayDurationMillis)
        }
        val ocr = RCOcrBean()
        // TXT output returns the text of the last non-null response directly, with no download
        // call. If every query threw, the bean stays null and the code falls through to the
        // download request.
        if (ocrResultType == RCFileType.TXT && ocrConvertBean != null) {
            ocr.tasktag = tasktag
            ocr.txtcontent = ocrConvertBean?.txtcontent ?:""
            return ocr
        }
        // XLS and DOCX results are fetched from the server as a download URL, which is returned in
        // downurl.
        val download = apiCall {
            ocrApi.downloadOcrFile(tasktag)
        }
        ocr.tasktag = tasktag
        ocr.downurl = download.downurl
        return ocr
    }

    /**
     * Polls the photo repair task up to retryCount times and waits delayMs after each pending
     * answer. Zero or a negative count returns null without any request. After the attempts run
     * out it returns the last response, which may be null or still pending, so callers check
     * isSuccess themselves. With 90 tries at 2500 ms, as oldPhotoRepair and enlargedPhoto use it,
     * the wait can reach 225 s.
     */
    suspend fun pollPhotoRepairTaskState(retryCount: Int, delayMs: Long, taskTag: String): PhotoRepairTaskModel? {
        if (0 >= retryCount) {
            return null
        }
        var index: Int = 0
        var result: PhotoRepairTaskModel? = null
        do {
            // A failed request keeps the previous result
            runCatching {
                result = photoRepairApi.getPhotoRepairResult(taskTag)
            }.onFailure {
                it.printStackTrace()
            }
            // Code 100602 and a missing response both mean keep waiting. Any other non-success
            // code ends the poll at once with OcrException(20012).
            if (result?.isSuccess() == true) {
                return result
            } else if (result != null && result?.code != 100602) {
                throw OcrException(20012)
            } else {
                delay(delayMs)
            }
            index++
        } while (index != retryCount)
        return result
    }

    /**
     * Merges the OCR output of several pages into one document and replaces contents[0] with the
     * merged result, so the caller's list is changed in place. It returns false when nothing
     * usable exists or any step yields no URL or task tag. Entries after the first stay in the
     * list unchanged.
     */
    override suspend fun mergeWord(
        contents: ArrayList<RCOcrResultBean>,
        languageType: String
    ): Boolean {
        // Only entries that have OCR output and a non-empty downloadUrl take part in the merge. A
        // page with text but no file is skipped here, but its text is still appended below.
        if (contents.isEmpty()) return false
        val token = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val files = arrayListOf<RCFileInfoBean>()
        val uploadTargets = arrayListOf<RCOcrResultBean>()
        contents.forEach { content ->
            if (content.isHaveOcr() && !TextUtils.isEmpty(content.downloadUrl)) {
                uploadTargets.add(content)
                files.add(RCFileInfoBean(content.downloadUrl!!))
            }
        }
        // A single usable file needs no server merge: its own URL and task tag are reused.
        val downloadURL: String?
        val taskTag: String?
        if (files.isEmpty()) {
            return false
        } else if (files.size == 1) {
            downloadURL = uploadTargets[0].downloadUrl
            taskTag = uploadTargets[0].taskTag
        } else {
            // Several files: merge them on the server, wait for the task, then fetch the merged file
            val body = RCMergeWordBody(token, files)
            val response = apiCall {
                ocrApi.addMergeWordTask(body.toRequestBody())
            }
            val convert = pollTaskState(35, 1500L, response.tasktag, 1)
            downloadURL = if (convert != null && convert.isSuccess()) {
                val downLoad = apiCall {
                    ocrApi.downloadOcrFile(response.tasktag)
                }
                downLoad.downurl
            } else {
                null
            }
            taskTag = response.tasktag
        }
        if (downloadURL.isNullOrEmpty() || taskTag.isNullOrEmpty()) {
            return false
        }
        // languageType is passed to handlerDownload as its fileName argument.
        val finalUrl = handlerDownload(downloadURL, languageType)
        val resultPicture = contents[0].cropFile
        val type = contents[0].ocrType
        val taskId = contents[0].recordId
        // The merged bean keeps the crop image, OCR type and record id of the first entry, whether
        // or not that entry took part in the merge.
        val ocrResult = RCOcrResultBean(
            taskTag = taskTag,
            downloadUrl = downloadURL,
            downloadFile = finalUrl,
            cropFile = resultPicture,
            ocrType = type,
            recordId = taskId
        )
        // The text comes from every entry with OCR text, in list order and with no separator. The
        // same string fills both the line view and the smart view.
        val builder = StringBuilder()
        contents.forEach { content ->
            if (content.isHaveOcr() && !TextUtils.isEmpty(content.textContent)) {
                builder.append(content.textContent)
            }
        }
        builder.toString().let {
            ocrResult.txtContentLine = it
            ocrResult.txtContentSmart = it
        }
        contents[0] = ocrResult
        return true
    }

    /**
     * One-shot OCR of an imported image. A missing file yields an empty RCOcrBean instead of a
     * request. The call asks for output type 0, docFlag 2 and no vertical typesetting.
     */
    override suspend fun ocrImage(path: String, langCode: String): RCOcrBean {
        return apiCall {
            val file = File(path)
            if (!file.exists()) {
                return@apiCall RCOcrBean()
            }
            val body = file.asRequestBody(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull())
            return@apiCall httpClient.requestOcr(
                RCOcrType.ImportImageOcr.ocr,
                langCode,
                file.name,
                0,
                docFlag = 2,
                typeSetting = 0,
                body = body
            )
        }
    }

    /**
     * Enhances a face photo and writes the result back into the bean. bean.cropFile becomes the
     * saved, possibly compressed crop, and bean.downloadFile becomes the repaired image decoded
     * from base64 and saved locally. The service answers in the same call, so no polling is
     * needed.
     */
    override suspend fun fuzzyFaceRepair(bean: RCOcrResultBean) {
        val sourceImage = handleCorpOptions(bean)

        // A crop narrower or shorter than 32 px is rejected. For example, 31 × 500 throws
        // OcrException(20011).
        if (sourceImage.width < 32 || sourceImage.height < 32) {
            throw OcrException(20011)
        }

        // The crop is scaled to fit within 2048 × 2048. A null result from scaling is reported
        // with the same error code as an undersized image.
        val scaledBitmap = BitmapUtils.scaleWithMaxWidthAndHeight(sourceImage, 2048, 2048)
            ?: throw OcrException(20011)

        val cropFile = fileUploader.saveImageToFile(scaledBitmap, "")
        bean.cropFile = cropFile.absolutePath

        // Crops above 3 MB are shrunk before upload
        if (cropFile.length() > 3 * 1024 * 1024) {
            withContext(Dispatchers.IO) {
                compressCropFile(cropFile, bean)
            }
        }

        // do face repair
        val filePath = FileUtils.getNameFromPath(bean.cropFile)
        val file = File(bean.displayImage)
        val repairedImage = photoRepairApi.clearPhoto(
            filePath,
            file.asRequestBody()
        )

        val repairedBitmap =
            BitmapUtils.getBitmapFromBase64(repairedImage.image)
        val downloadFile = fileUploader.saveImageToFile(repairedBitmap, "")
        bean.downloadFile = downloadFile.absolutePath
    }

    /**
     * Single-request OCR for ordinary images, as used by ocrResultCameraScan when the image is
     * small enough. Large or elongated images go through longQuickocr instead.
     */
    suspend fun quickocr(
        ocrtype: RCOcrType,
        langtype: RCLangType,
        file: File,
        isVerticalWords: Boolean
    ): RCOcrBean {

        val body: RequestBody = file.asRequestBody(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull())
        // XlsOcr asks for XLS output, PdfOcr and DocxOcr ask for DOCX, and every other type asks
        // for TXT.
        val isoutfile: Int = when (ocrtype) {
            RCOcrType.XlsOcr -> RCFileType.XLS.type
            RCOcrType.PdfOcr -> RCFileType.DOCX.type
            RCOcrType.DocxOcr -> RCFileType.DOCX.type
            else -> RCFileType.TXT.type
        }

        // An empty ocrtype.ocr falls back to a fixed default. docFlag is 2 only for CameraWords,
        // ImportImageOcr, HandWriteOcr and CameraScan, and 0 otherwise. typeSetting is 1 when the
        // text is vertical.
        return apiCall {
            httpClient.requestOcr(
                if (TextUtils.isEmpty(ocrtype.ocr)) StringDecoder.decode(byteArrayOf(), byteArrayOf()) else ocrtype.ocr,
                langtype.value,
                file.name,
                isoutfile,
                docFlag = if (ocrtype == RCOcrType.CameraWords || ocrtype == RCOcrType.ImportImageOcr || ocrtype == RCOcrType.HandWriteOcr || ocrtype == RCOcrType.CameraScan)
                    2
                else
                    0,
                typeSetting = if (isVerticalWords) 1 else 0,
                body = body
            )
        }
    }


    /**
     * Runs one document conversion and returns its result beans, reporting progress from 10 to 100
     * through the optional callback. The PDF image, extract, merge, split and decryption types are
     * handed to helper methods. All other types use the server upload, poll and download cycle.
     */
    override suspend fun quickTransform(
        filePath: String,
        title: String?,
        ocrType: RCOcrType,
        outputName: String,
        fileType: RCFileType?,
        fromLanguage: String?,
        toLanguage: String?,
        pages: List<Int>?,
        pdfOptions: List<PdfOptionsBean>?,
        progress: ((Int) -> Unit)?
    ): List<RCOcrResultBean> {
        // content and localPath are filled by whichever branch runs. They end up in the default
        // bean's cropFile and downloadFile.
        var localPath = ""
        var outputPath = ""
        val list = arrayListOf<RCOcrResultBean>()
        var content = ""
        var taskTag: String? = ""
        var downUrl: String? = null
        // these types are converted without the upload and polling flow
        when (ocrType) {
            // For Pdf2Image and PdfExtractImage, list is passed to the helper. If the helper adds
            // beans, the single default bean at the end is not added.
            RCOcrType.Pdf2Image -> {
                val outputFile = "${FileUtils.getDocumentDirectory().absolutePath}${File.separator}$outputName"
                val outputFiles = ArrayList<String>()
                quickTransform2(filePath, title, outputFile, outputFiles, progress, list, ocrType)
            }
            RCOcrType.PdfExtractImage -> {
                ocrRepositoryImplQuickTransform6(outputName, filePath, title, list, ocrType)
            }
            RCOcrType.PdfMerge -> {
                // Ref.ObjectRef acts as an out-parameter: the helper fills cover and download, and
                // they are read back once it returns.
                val cover = Ref.ObjectRef<String?>()
                val download = Ref.ObjectRef<String?>()
                quickTransform3(pdfOptions, cover, outputName, download)
                content = cover.element ?: ""
                localPath = download.element ?: ""
            }
            RCOcrType.PdfSplit -> {
                val cover = Ref.ObjectRef<String?>()
                val download = Ref.ObjectRef<String?>()
                ocrRepositoryImplQuickTransform5(filePath, title, cover, pages ?: emptyList(), download)
                content = cover.element ?: ""
                localPath = download.element ?: ""
            }
            RCOcrType.PdfDecryption -> {
                val cover = Ref.ObjectRef<String?>()
                val download = Ref.ObjectRef<String?>()
                quickTransform4(filePath, title, cover, outputName, download)
                content = cover.element ?: ""
                localPath = download.element ?: ""
            }
            else -> {
                val file = File(filePath)//要转换的文件
                // Video types upload only the audio track. extractAudioFromVideo already rejects
                // output over VIDEO_MAX_LIMIT, and 209715200L here is the same 200 MB limit
                // checked again on the returned file.
                val parts = if (ocrType == RCOcrType.VideoVoice2Text || ocrType == RCOcrType.VideoVoiceTranslate) {
                    val mediaFile = File(extractAudioFromVideo(filePath, null))
                    // media larger than 200 MB is rejected
                    if (mediaFile.length() > 209715200L) {
                        throw OcrException(20015)
                    }
                    fileUploader.splitFile(mediaFile)
                } else {
                    fileUploader.splitFile(file)
                }

                // The upload bean is named after the original file even when the extracted audio
                // chunks are what get uploaded.
                val uploadBean: RCUploadparBeanOld = TransformInterfaceDataProvider.fixUploadBean(
                    FileUtils.getCleanFileName(file.name),
                    title,
                    ocrType,
                    fromLanguage,
                    toLanguage,
                    fileType
                )
                // Progress reaches 10 once the upload point is known and is reported as 10 again
                // after the chunks are uploaded.
                val pointPar: RCUploadPointPar = ocrApi.getUploadPoint(uploadBean.toRequestBody())
                progress?.invoke(10)
                taskTag = pointPar.tasktag
                val (taskId, uploadServer, uploadToken) = pointPar
                parts.forEachIndexed { index, part ->
                    val body = part.asRequestBody(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull()
                    )
                    apiCall {
                        ocrApi.uploadFile(taskId, uploadToken, uploadServer, index, parts.size, body)
                    }
                }
                progress?.invoke(10)

                // convert keeps the last good response when a later query throws. If every query
                // throws, it stays null and polling continues, since this loop has no attempt
                // limit.
                var convert: RCOcrConvert? = null
                var pollCount = 1
                val maxFastCount = 70
                val baseProgress = 10
                // The loop ends only on success, or by throwing ApiException when a response
                // carries a code other than 20000.
                while (true) {
                    // poll quickly at first, then back off
                    val interval = when (pollCount) {
                        in 1..4 -> 2000L
                        in 5..10 -> 3000L
                        else -> 5000L
                    }
                    try {
                        convert = ocrApi.queryConvert(taskId, 0)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                    val current = convert
                    if (current != null && current.isSuccess()) {
                        break
                    }
                    convert?.let {
                        if (it.code != 20000) {
                            throw ApiException(it.requestUrl, it.code)
                        }
                    }
                    // Progress is pollCount + 10 for the first 70 polls, then climbs one step per
                    // five polls. For example, poll 5 gives 15, poll 70 gives 80, poll 95 gives
                    // (25 / 5) + 70 + 10 = 85, and poll 155 and later are capped at 97.
                    var value = (if (pollCount > maxFastCount) {
                        (pollCount - maxFastCount) / 5 + maxFastCount
                    } else {
                        pollCount
                    }) + baseProgress
                    // progress stays below 98 until the result is downloaded
                    if (value > 97) {
                        value = 97
                    }
                    progress?.invoke(value)
                    pollCount++
                    delay(interval)
                }
                // The download URL is fetched only after a successful poll. outputName becomes the
                // local file name argument.
                val download: RCOcrFileDownload = apiCall {
                    ocrApi.downloadOcrFile(taskId)
                }
                progress?.invoke(98)
                downUrl = download.downurl
                //下载文件
                localPath = handlerDownload(downUrl, outputName)
                progress?.invoke(99)
                when (ocrType) {
                    RCOcrType.Pdf2Html -> {
                        val zipFile = File(localPath)
                        val parent = zipFile.parent!!
                        // Pdf2Html results are zip archives. They are unpacked on the IO
                        // dispatcher into a directory beside the zip, named after the zip without
                        // its extension, and that path is stored in unZipDir.
                        val targetDir = File(
                            parent + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                                    FileUtils.getFileNameWithoutExtension(localPath)
                        )
                        outputPath = ViewUtils.withIo { unzip(zipFile, targetDir) }
                    }
                    // Word2Pdf, Ppt2Pdf, Excel2Pdf: the one PDF result is made below
                    else -> {
                    }
                }
            }
        }

        // The default single result uses the file type that TransformInterfaceDataProvider gives
        // for ocrType.
        if (list.isEmpty()) {
            val resultFileType = TransformInterfaceDataProvider.getFileType(ocrType)
            list.add(
                RCOcrResultBean(
                    ocrType,
                    fileType = resultFileType,
                    recordId = "",
                    taskTag = taskTag,
                    downloadUrl = downUrl,
                    downloadFile = localPath,
                    unZipDir = outputPath,
                    originalFile = filePath,
                    cropFile = content
                ).apply {
                    // The language fields are overwritten only when a language was passed, so null
                    // arguments keep the bean's defaults.
                    if (fromLanguage != null) {
                        this.fromLanguage = fromLanguage
                    }
                    if (toLanguage != null) {
                        this.toLanguage = toLanguage
                    }
                })
        }
        progress?.invoke(100)
        // The point event is posted only after the whole conversion succeeded, since any earlier
        // exception leaves the method before this line.
        LiveEventBus.get<RCEvent.PointConsumption>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(
            RCEvent.PointConsumption(
                ocrType.points,
                ocrType.des
            )
        )
        return list
    }

    /**
     * Restores an old photo through an asynchronous server task and stores the downloaded result
     * path in bean.downloadFile. Unlike the other image flows, a side of exactly 32 px is already
     * rejected, and with a different code, 20021.
     */
    override suspend fun oldPhotoRepair(bean: RCOcrResultBean) {
        val originalBitmap = handleCorpOptions(bean)
        // Bitmaps of 32 px or less on either side throw. A 33 × 33 crop passes.
        if (originalBitmap.width <= 32 || originalBitmap.height <= 32) {
            throw OcrException(20021)
        }

        val downsizedBitmap = BitmapUtils.scaleWithMaxWidthAndHeight(originalBitmap, 2048, 2048)
            ?: throw OcrException(20011)

        val path = fileUploader.saveImageToFile(downsizedBitmap, "")
        bean.cropFile = path.absolutePath

        val filePath = FileUtils.getNameFromPath(bean.cropFile)

        val ticketResponse = apiCall {
            photoRepairApi.repairOldPhoto(filePath, File(bean.displayImage).asRequestBody())
        }

        // The task is polled up to 90 times at 2.5 s. Anything but a successful result, including
        // a null from exhausted polling, ends with OcrException(20012).
        val downloadUrlResponse = pollPhotoRepairTaskState(90, 2500, ticketResponse.task_id)
        // The result URL is downloaded under an empty file name argument.
        if (downloadUrlResponse?.isSuccess() == true) {
            bean.downloadFile = handlerDownload(downloadUrlResponse.video_url, "")
        } else {
            throw OcrException(20012)
        }
    }

    /**
     * Colorises a black and white photo and saves the returned base64 image as bean.downloadFile.
     * It allows larger images than the other flows, up to 5000 × 5000 after scaling, with a 5 MB
     * upload size.
     */
    override suspend fun paintBWPhoto(bean: RCOcrResultBean) {
        val originalBitmap = handleCorpOptions(bean)
        val shortest =
            if (originalBitmap.width < originalBitmap.height) originalBitmap.width else originalBitmap.height
        val longest =
            if (originalBitmap.width > originalBitmap.height) originalBitmap.width else originalBitmap.height
        // The ratio compares the longest side with the shortest. For 100 × 450 it is 4.5, which is
        // rejected, while 100 × 400 gives exactly 4 and passes.
        val ratio = longest / shortest.toFloat()

        if (shortest < 10 || ratio > 4) {
            throw OcrException(20011)
        }

        // Scaling fits the bitmap within 5000 × 5000. A null result throws OcrException(20011).
        val downsizedBitmap = BitmapUtils.scaleWithMaxWidthAndHeight(originalBitmap, 5000, 5000)
            ?: throw OcrException(20011)

        val path = fileUploader.saveImageToFile(downsizedBitmap, "")
        bean.cropFile = path.absolutePath

        // Crops above 5 MB are shrunk before upload
        if (path.length() > 5242880L) {
            ViewUtils.withIo {
                val dst = FileUtils.createRandomFilePath()
                // Compress to at most 5 MB into the new path
                if (!ImageMagickUtil.getInstance().compressImage(path.absolutePath, 5242880L, dst)) {
                    throw OcrException(20011)
                }
                // The original crop is deleted only after compression succeeded. On failure the
                // exception leaves bean.cropFile pointing at the uncompressed file.
                FileUtils.deleteInternalFile(path.absolutePath)
                bean.cropFile = dst
            }
        }

        val filePath = FileUtils.getNameFromPath(bean.cropFile)

        // The request is named after the current crop file and sends the file at displayImage.
        val dataFile = File(bean.displayImage).asRequestBody()
        val photoRepair = photoRepairApi.colorizePhoto(filePath, dataFile)

        val bitmap = BitmapUtils.getBitmapFromBase64(photoRepair.image)

        val path2 = fileUploader.saveImageToFile(bitmap, "")
        bean.downloadFile = path2.absolutePath
    }

    // OCR 任务主流程：上传 → 轮询 → 下载结果 → 转换文本
    suspend fun handlerTask(path: String, data: RCUploadparBeanOld) : String {
        // Unlike pollTaskState, the poll here has no attempt limit. It ends only on success, or by
        // throwing ApiException when a response code is not 20000. A query that throws keeps the
        // previous response and polling continues.
        val result = fileUploader.splitFile(File(path))
        val (taskId, uploadServer, uploadToken) = ocrApi.getUploadPoint(data.toRequestBody())
        result.forEachIndexed { index, file ->
            val requestBody = file.asRequestBody(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull())
            apiCall { ocrApi.uploadFile(taskId, uploadToken, uploadServer, index, result.size, requestBody) }
        }
        var state = 1
        var rcOcrConvert: RCOcrConvert? = null
        while (true) {
            // Poll every 2 s for the first four attempts, every 3 s up to the tenth, then every 5 s
            var delay: Long = if (state in 1..4) 2000 else if (state in 5..10) 3000 else 5000
            runCatching {
                rcOcrConvert = ocrApi.queryConvert(taskId, 0)
            }.onFailure { it.printStackTrace() }
            val rc = rcOcrConvert
            if (rc != null && rc?.isSuccess() == true) {
                break
            }
            if (rc != null) {
                if (rc.code != 20000) {
                    throw ApiException(rc.requestUrl, rc.code)
                }
            }
            state++
            delay(delay)
        }
        // The result is saved under an empty file name argument, and the local path is returned.
        val download = apiCall { ocrApi.downloadOcrFile(taskId) }
        val common = download.downurl
        return handlerDownload(common, "")
    }

    /**
     * Polls a conversion task at most maxTimes times, waiting interval after each attempt that is
     * not successful, including the last one. A maxTimes below 1 returns null without querying.
     * The last response, successful or not, or null, is returned, so callers must check isSuccess.
     */
    suspend fun pollTaskState(maxTimes: Int, interval: Long, guid: String?, tasktype: Int): RCOcrConvert? {
        var result: RCOcrConvert? = null
        // A response code other than 20000 aborts the poll at once with ApiException. A query that
        // throws is only printed and counted as an attempt.
        if (1 <= maxTimes) {
            var ignore = 0
            while (true) {
                ignore++
                runCatching { result = ocrApi.queryConvert(guid, tasktype) }.onFailure { it.printStackTrace() }
                val rc = result
                if (rc != null && rc?.isSuccess() == true) {
                    break
                }
                if (rc != null) {
                    if (rc.code != 20000) {
                        throw ApiException(rc.requestUrl, rc.code)
                    }
                }
                delay(interval)
                if (ignore == maxTimes) break
            }
        }
        return result
    }

    // Loads the displayed image, then applies the bean's filter, rotation and crop in turn.
    override suspend fun handleCorpOptions(bean: RCOcrResultBean): Bitmap {
        // The order matters: the crop points are computed on the bitmap after rotation, so they
        // must match the rotated image. The !! means a null crop-point result throws a
        // NullPointerException.
        var bitmap: Bitmap = BitmapFactory.decodeFile(bean.displayImage)
        bitmap = BitmapUtils.filterBitmap(bean.filter, bitmap)
        bitmap = BitmapUtils.rotateBitmap(bitmap, bean.rotate)
        return BitmapUtils.cropBitmap(
            bitmap,
            BitmapUtils.getCropPoints(
                bitmap,
                bean.isCropAll,
                bean.points
            )!!
        )
    }

    /*
     * Camera-scan OCR flow: filters, rotates and crops a photo, recognises it
     * (text OCR or object recognition) and fills the result bean.
     */
    override suspend fun ocrResultCameraScan(
        bean: RCOcrResultBean,
        isNeedDown: Boolean,
        langDir: String
    ): RCOcrResultBean {
        // The bitmap is loaded from originalFile. The size checks below use its dimensions from
        // before filtering, rotation and cropping.
        var bmp = BitmapUtils.getBitmapFromPath(bean.originalFile)

        val width = bmp.width
        val height = bmp.height

        // Object recognition rejects a long side above 4000 px or a short side below 30 px. For
        // example, 5000 × 3000 and 3000 × 29 both throw OcrException(20011).
        if (bean.isObjectRecognition()) {
            if (width > height) {
                if (width > 4000 || height < 30)
                    throw OcrException(20011)
            } else {
                if (height > 4000 || width < 30)
                    throw OcrException(20011)
            }
        } else {
            // Text OCR rejects either side of 30 px or less with its own code, 20008.
            if (width <= 30 || height <= 30)
                throw OcrException(20008)
        }

        val filterType = bean.filter
        bmp = BitmapUtils.filterBitmap(filterType, bmp)

        val rotateAngle = bean.rotate
        bmp = BitmapUtils.rotateBitmap(bmp, rotateAngle)

        val cropAll = bean.isCropAll
        val points = bean.points
        val cropPoints =
            BitmapUtils.getCropPoints(bmp, cropAll, points)!!
        bmp = BitmapUtils.cropBitmap(bmp, cropPoints)

        // Long-picture OCR is chosen when the original has a side of 4096 px or more, or a side
        // ratio of at least 10. For example, 300 × 3200 has a ratio of about 10.7, so it takes the
        // chunked path.
        val needResize = (width >= 4096 || height >= 4096)
        val min = min(width, height)
        val max = max(width, height)
        val ratio = max * 1.0f / min
        val resize = needResize || ratio >= 10
        var newFile = fileUploader.saveImageToFile(bmp, "")

        // Large or very elongated images are recognised via buildOcrBean, others via quickOcr
        val size = newFile.length()
        // A saved file of 2,621,440 bytes or more also takes the chunked path, whatever its
        // dimensions.
        val needUpload = resize || size >= 2.5 * 1024 * 1024
        val ocrType = bean.ocrType
        val langType = bean.langType
        // originalFile holds the crop path from before this call. That earlier file is deleted at
        // the end, after cropFile has been replaced by the new file.
        val originalFile = bean.cropFile
        var targetFile = newFile.absolutePath

        // Object recognition sends the image to photoRepairApi instead of OCR and keeps the text
        // result type. If compression to 3 MB fails, the uncompressed file is sent without an
        // error.
        if (bean.isObjectRecognition()) {
            // Images over 3 MB are compressed before recognition
            if (newFile.length() > 3 * 1024 * 1024) {
                val newFilePath = FileUtils.createRandomFilePath()
                if (ImageMagickUtil.getInstance().compressImage(
                        newFile.absolutePath,
                        3 * 1024 * 1024L,
                        newFilePath
                    )
                ) {
                    newFile = File(newFilePath)
                }
            }

            // The scene string is chosen by the enum's ordinal, 18 to 22 with a default, so
            // reordering RCOcrType changes which scene is sent.
            val poType = when (ocrType.ordinal) {
                18 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                19 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                20 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                21 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                22 -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
                else -> StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
            val image = newFile.asRequestBody(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull())
            val response = photoRepairApi.recognizeImage(poType, null, image)

            targetFile = newFile.absolutePath
            bean.cropFile = targetFile

            bean.fileType = RCFileType.TXT
            // The scene and result are stored only when the service returned data. Otherwise both
            // fields keep their earlier values.
            if (response.data.isNotEmpty()) {
                bean.objectRecognitionScene = poType
                bean.objectRecognitionResult = response.data
            }
        } else {
            // cropFile is set before OCR because longQuickocr reads the image path from
            // bean.cropFile.
            bean.cropFile = targetFile
            var result =
                if (needUpload) {
                    longQuickocr(bean)
                } else {
                    val lineBreaks = bean.isVerticalWords
                    quickocr(ocrType, langType, newFile, lineBreaks)
                }

            val wordpostion = result.wordpostion
            val imagesize = result.imagesize
            val downurl = result.downurl

            var downloadFile = ""
            // The result file is downloaded only when asked. langDir is passed to handlerDownload
            // as its fileName argument.
            if (isNeedDown) {
                downloadFile = handlerDownload(downurl, langDir)
            }

            val taskid = result.tasktag
            val txtcontentLines = result.txtcontent
            val txtcontentSmart = result.getSmartText()

            //计算结果文件类型
            when (ocrType.ordinal) {
                // Ordinal 0 maps to XLS and ordinal 1 to DOC. Every other type is treated as plain
                // text.
                0 -> bean.fileType = RCFileType.XLS
                1 -> bean.fileType = RCFileType.DOC
                else -> bean.fileType = RCFileType.TXT
            }

            bean.taskTag = taskid
            bean.downloadUrl = downurl

            targetFile = newFile.absolutePath
            bean.cropFile = targetFile
            bean.downloadFile = downloadFile
            // Both text fields are asserted non-null before trimming, so an OCR result without
            // text throws a NullPointerException here.
            bean.txtContentLine = txtcontentLines!!.trim()
            bean.txtContentSmart = txtcontentSmart!!.trim()
            if (wordpostion != null) bean.wordsPosition = wordpostion
            if (imagesize != null) bean.imageSize = imagesize
        }
        FileUtils.deleteFile(originalFile)

        // The point event is posted for both branches once recognition and the cleanup of the old
        // crop are done.
        LiveEventBus.get<RCEvent.PointConsumption>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .post(RCEvent.PointConsumption(ocrType.points, ocrType.des))
        return bean
    }


    override suspend fun uploadFileForOcr(
        filePath: String,
        crop: String
    ): String {
        // Files over 50 MB are refused with OcrException(20009) before any network call. The crop
        // argument is sent as the output file extension.
        val file = File(filePath)
        if (file.length() > MAX_FILE_SIZE) {
            throw OcrException(20009)
        }
        //唯一名称
        val uniqueFileName = FileUtils.generateUniqueFileName(file.name)
        // A unique file name is generated from the local one. The upload, polling and download are
        // then delegated to handlerTask, which returns the local path of the result.
        val uploadParams = RCUploadparBeanOld(filename = uniqueFileName)
        uploadParams.tasktype = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        uploadParams.fileversion = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        uploadParams.outputfileextension = crop
        return handlerTask(filePath, uploadParams)
    }

    /**
     * 提取视频中音频
     * @param videoPath 视频文件路径
     * @param progress 进度回调
     */
    override suspend fun extractAudioFromVideo(videoPath: String, progress: ((Int) -> Unit)?): String {
        // Extracts the audio track into a new file in the cache directory with a random UUID name
        // and returns that path. Progress jumps from 10 to 100 without intermediate steps.
        progress?.invoke(10)
        val cacheDir = FileUtils.cacheDirectory
        val fileSuffix = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val outPath = File(cacheDir, "${UUID.randomUUID()}$fileSuffix").absolutePath
        var ffmpegCommand = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + " " + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + " " + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + " " + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + " " + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + " " + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + " " + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + " " + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + " " + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + " " + StringDecoder.decode(byteArrayOf(-34, 114), byteArrayOf(-5, 1))
        // String.format fills the command template with videoPath and outPath, in that order.
        ffmpegCommand = String.format(ffmpegCommand, videoPath, outPath)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // The FFmpeg run needs the native libraries that LibraryFilesChecker verifies. Without
        // them the call fails early with OcrException(20028).
        if (!LibraryFilesChecker.checkAllLibs()) {
            throw OcrException(20028)
        }
        var rc = 0
        // FFmpegKit.execute blocks until the command finishes, so it runs on the IO dispatcher.
        // Its return code is copied out for the check below.
        withContext(Dispatchers.IO) {
            rc = FFmpegKit.execute(ffmpegCommand).returnCode.value
        }
        if (rc != 0) {
            //错误
            throw OcrException(20014)
        }
        //判断文件大小
        if (File(outPath).length() > VIDEO_MAX_LIMIT) {
            // Progress is completed before the size error is thrown, so a progress view still
            // reaches 100.
            progress?.invoke(100)
            throw OcrException(20015)
        }
        progress?.invoke(100)
        return outPath
    }

    // Crops above 3 MB are compressed to at most 3 MB into a new file, which becomes the crop.
    private fun compressCropFile(file: File, ocrResultBean: RCOcrResultBean) {
        // This method blocks, and fuzzyFaceRepair calls it inside the IO dispatcher. The
        // compressed copy goes to a fresh random path, so the original stays readable until
        // compression has succeeded.
        val path: String = FileUtils.createRandomFilePath()
        val result = ImageMagickUtil.getInstance().compressImage(
            file.absolutePath,
            3145728L, path
        )
        // On success the old crop is deleted and the bean points at the new file. On failure the
        // old crop is kept and OcrException(20011) is thrown.
        if (result) {
            FileUtils.deleteInternalFile(file.absolutePath)
            ocrResultBean.cropFile = path
        } else {
            // 人脸图片修复失败
            throw OcrException(20011)
        }
    }

    private fun compressTransCropFile(f: File): String {
        //compress
        val str = FileUtils.createRandomFilePath()
        // Compresses to at most 1,048,576 bytes at a new random path. On failure the source file
        // is kept and the method throws.
        val fgt =
            ImageMagickUtil.getInstance().compressImage(f.absolutePath, 1048576L, str)
        if (!fgt) {
            throw OcrException(20011)
        }
        //clean
        FileUtils.deleteInternalFile(f.absolutePath)
        // The source file is deleted only after a successful compression. The caller then uses the
        // returned path in its place.
        return str
    }

    // Unpacks [zipFile] into [targetDir], skipping entries that would land outside it; returns the directory.
    private fun unzip(zipFile: File, targetDir: File): String {
        // Entries are written in archive order. File entries create their parent directories
        // first, because an archive need not list a directory before its files.
        ZipFile(zipFile).use { zip ->
            for (entry in zip.entries()) {
                val out = File(targetDir, entry.name)
                // The entry's resolved path must start with the target directory's canonical path,
                // or the entry is skipped.
                if (!out.canonicalPath.startsWith(targetDir.canonicalPath)) continue
                if (entry.isDirectory) {
                    out.mkdirs()
                } else {
                    out.parentFile?.mkdirs()
                    zip.getInputStream(entry).use { input -> out.outputStream().use { input.copyTo(it) } }
                }
            }
        }
        return targetDir.absolutePath
    }

    suspend fun handlerDownload(url: String?, fileName: String): String {
        // A null or empty URL returns an empty path without a request. Callers such as
        // ocrResultCameraScan then store that empty path as the download file.
        if (url.isNullOrEmpty()) return ""
        // The first segment of the URL, split on a fixed separator, is passed to
        // writeResponseBodyToDisk together with the requested file name.
        val split = url.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (split.isEmpty()) return ""
        //最终请求的API
        val downloadRequest = apiService.getDownloadRequest(url)
        val file = fileUploader.writeResponseBodyToDisk(downloadRequest, split[0], fileName)
        // A body that produced no file on disk ends the call with OcrException(20007), so a
        // non-empty return is the absolute path of an existing file.
        if (!file.exists()) {
            throw OcrException(20007)
        }
        return file.absolutePath
    }

    /**
     * Builds a translation-ready image and returns its path without changing the bean's cropFile.
     * The edited crop must be at least 32 px on each side.
     */
    override suspend fun saveImageTransCropFile(bean: RCOcrResultBean): String {
        val bitmapCorp = handleCorpOptions(bean)

        if (bitmapCorp.width < 32 || bitmapCorp.height < 32) {
            throw OcrException(20011)
        }
        var newPath: String = ""
        val compressedBitmap = BitmapUtils.scaleWithMaxWidthAndHeight(bitmapCorp, 2048, 2048)
            ?: throw OcrException(20011)

        // The scaled image is saved first. Files over 1,048,576 bytes are then compressed on the
        // IO dispatcher, which replaces and deletes the saved file.
        val saveFile = fileUploader.saveImageToFile(compressedBitmap, "")
        newPath = saveFile.absolutePath
        //判断大小
        if (saveFile.length() > 1024 * 1024) {
            withContext(Dispatchers.IO) {
                newPath = compressTransCropFile(saveFile)
            }
        }
        return newPath
    }

    /**
     * Same size check and 2048 px scaling as saveImageTransCropFile, but with no compression step.
     * The saved path is written into bean.cropFile instead of being returned.
     */
    override suspend fun saveEnlargedCropFile(bean: RCOcrResultBean) {
        val bitmap = handleCorpOptions(bean)
        if (bitmap.width < 32 || bitmap.height < 32) {
            throw OcrException(20011)
        }
        val file = BitmapUtils.scaleWithMaxWidthAndHeight(bitmap, 2048, 2048)?.let {
            fileUploader.saveImageToFile(it, "")
        } ?: throw OcrException(20011)

        bean.cropFile = file.absolutePath
    }

    /**
     * Translates text in pieces of at most 2000 characters and joins the translations with no
     * separator. The result is returned only once every piece has succeeded, and a point event is
     * posted for TextTranslate.
     */
    override suspend fun startTran(from: String, to: String, text: String): String {
        // Split the text into chunks of at most 2000 characters
        val array = ArrayList<String>()
        var remainStr = text

        // For example, 4500 characters become pieces of 2000, 2000 and 500. Exactly 2000
        // characters stay one piece, and empty text still sends one empty piece.
        while (remainStr.length > 2000) {
            array.add(remainStr.substring(0, 2000))
            remainStr = remainStr.substring(2000)
        }
        array.add(remainStr)
        val s = StringBuilder()
        array.forEach {
            //上传token
            val token = if (AppPreferences.currentUser.isVip && !TextUtils.isEmpty(AppPreferences.currentUser.usertoken))
                AppPreferences.currentUser.usertoken
            else null
            // The user token is sent only for VIP users with a non-empty token. It is read again
            // for every piece.
            val bean: RCTranslateBean = ocrApi.translateText(from, to, it, token)
            // A failed piece throws ApiException at once. Pieces already translated are discarded
            // and no point event is posted.
            if (!bean.isSuccess()) {
                throw ApiException(bean.requestUrl, bean.code)
            }
            s.append(bean.txtcontent)
        }
        val type = RCOcrType.TextTranslate
        LiveEventBus.get<RCEvent.PointConsumption>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .post(RCEvent.PointConsumption(type.points, type.des))
        return s.toString()
    }

    /**
     * Sends bean.tempText for correction, split into pieces of at most 2000 characters, all in one
     * request.
     */
    override suspend fun errorCorrection(bean: RCOcrResultBean): RCCorrectionResponse {
        var remainStr = bean.tempText
        // Empty text is rejected with CorrectionException(400001) before the split.
        if (TextUtils.isEmpty(remainStr)) {
            throw CorrectionException(400001)
        }
        // Split the text into chunks of at most 2000 characters
        val array = ArrayList<String>()
        // The same split as in startTran: 2500 characters become a 2000-character piece and a
        // 500-character piece.
        while (remainStr.length > 2000) {
            array.add(remainStr.substring(0, 2000))
            remainStr = remainStr.substring(2000)
        }
        array.add(remainStr)

        return apiCall<RCCorrectionResponse> {
            val body = RCCorrectionRequestBody(array)
            ocrApi.correctErrors(body.toRequestBody())
        }
    }

    /**
     * Renders every page of a local PDF into a JPEG under the translation directory, in a
     * subfolder named processFileName, and returns one bean per page with its sortIndex. Page
     * rendering runs on the IO dispatcher. The method sends no server request and posts no event.
     */
    override
    suspend fun pdf2ImagePreview(
        type: RCOcrType,
        sourceFilePath: String,
        sessionId: String?,
        processFileName: String,
        onProgress: ((Int) -> Unit)?
    ): List<RCOcrResultBean> {

        val outDirPath =
            FileUtils.getTranslationDirectory().absolutePath.plus(File.separator)
                .plus(processFileName)

        val mutableList = arrayListOf<String>()
        // Render every PDF page into an image file under outDirPath
        ViewUtils.withIo {
            val outDir = File(outDirPath)
            if (!outDir.exists()) {
                outDir.mkdirs()
            }
            // The descriptor, renderer and each page are closed by use blocks, since PdfRenderer
            // allows only one open page at a time.
            ParcelFileDescriptor.open(File(sourceFilePath), ParcelFileDescriptor.MODE_READ_ONLY).use { descriptor ->
                PdfRenderer(descriptor).use { renderer ->
                    val pageCount = renderer.pageCount
                    for (pageIndex in 0 until pageCount) {
                        renderer.openPage(pageIndex).use { page ->
                            val bitmap = Bitmap.createBitmap(page.width, page.height, Bitmap.Config.ARGB_8888)
                            // The bitmap starts fully transparent, and JPEG has no alpha channel.
                            // Erasing it to white gives pages without a painted background a white
                            // backdrop instead of black.
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            // Files are named after sessionId, or "page" when it is null, plus the
                            // page index. Running the same session twice overwrites the earlier
                            // images.
                            val pageFile = File(outDir, "${sessionId ?: "page"}_$pageIndex.jpg")
                            FileOutputStream(pageFile).use { output ->
                                bitmap.compress(Bitmap.CompressFormat.JPEG, 90, output)
                            }
                            bitmap.recycle()
                            mutableList.add(pageFile.absolutePath)
                        }
                        // Progress is reported after each page as an integer percentage. For
                        // example, three pages report 33, 66 and 100, and a PDF with no pages
                        // reports nothing and returns an empty list.
                        onProgress?.invoke((pageIndex + 1) * 100 / pageCount)
                    }
                }
            }
        }

        // Every page bean gets the CHN_ENG language type and an empty record id.
        return mutableList.mapIndexed { index, sourceAnotherFilePath ->
            RCOcrResultBean(
                ocrType = type,
                langType = RCLangType.CHN_ENG,
                recordId = "",
                originalFile = sourceAnotherFilePath,
                sortIndex = index
            )
        }
    } 

    /**
     * Upscales an image: it uploads displayImage in chunks keyed by its MD5, starts an upscale
     * task with the source argument, polls it, downloads the result into resultBean.downloadFile
     * and posts a point event.
     */
    override
    suspend fun enlargedPhoto(source: Int, resultBean: RCOcrResultBean) {
        val displayImageFile = File(resultBean.displayImage)

        val chunkList = fileUploader.splitFile(displayImageFile)
        val fileExt = FileUtils.getFileExtension(displayImageFile.absolutePath)

        // The MD5 is streamed over the whole file in 8 KB reads on the IO dispatcher. A read
        // failure gives an empty digest, which is then rejected with OcrException(20012).
        val md5 = ViewUtils.withIo {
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
                // Each byte becomes two lowercase hex digits, giving a 32-character digest.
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
            // The form fields carry the MD5, a fixed number, the chunk count, this chunk's index
            // and the file extension.
            val map = hashMapOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to md5.toRequestBody(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to (1048576.toString()).toRequestBody(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to "$chunkFileSize".toRequestBody(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to "$index".toRequestBody(),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to fileExt.toRequestBody()
            )


            // The chunk's file name is URL-encoded for the multipart part. If encoding throws, the
            // raw name is used.
            val formEncodedChunkName = try {
                URLEncoder.encode(chunkFile.name, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            } catch (exp: Exception) {
                exp.printStackTrace()
                chunkFile.name
            }
            val part = MultipartBody.Part.createFormData(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()), formEncodedChunkName, chunkFile.asRequestBody()
            )

            Pair(map, part).let {
                val response = photoRepairApi.uploadChunkPhoto(it.first, it.second)
                // Only a successful response with done equal to 1 provides the file URL. If
                // several chunks report done, the last one wins.
                if (response.isSuccess() && response.done == 1) {
                    fileUrl = response.url
                }
            }


        }
        // An upload that never reported completion ends the method with OcrException(20012) before
        // the upscale request.
        if (TextUtils.isEmpty(fileUrl)) {
            throw OcrException(20012)
        }

        val resultBuletion = photoRepairApi.upscalePhoto(source, fileUrl)
        val task_id = resultBuletion.task_id

        // The upscale task is polled up to 90 times at 2.5 s. A null or unsuccessful result throws
        // OcrException(20012).
        val result: PhotoRepairTaskModel? = pollPhotoRepairTaskState(90, 2500, task_id)
        if (result == null || !result.isSuccess()) {
            throw OcrException(20012)
        }
        val ouathredVideoUrl = result.video_url
        val downloadFileUrl = handlerDownload(ouathredVideoUrl, "")
        resultBean.downloadFile = downloadFileUrl

        val ocrType = resultBean.ocrType
        LiveEventBus.get<RCEvent.PointConsumption>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .post(RCEvent.PointConsumption(ocrType.points, ocrType.des))
    }


    /**
     * Converts a PDF into an Excel, PowerPoint or Word file and wraps the result in a new record.
     * There is one result bean per entry of filePaths, and they all share the same task tag and
     * downloaded file.
     */
    override suspend fun pdfToOffice(
        filePath: String,
        type: RCToPDFFileType,
        filePaths: ArrayList<String>,
    ): RCOcrRecordBean {
        val ocrConvertGap = 1000L
        val file = File(filePath)
        // The 50 MB limit is the same value as MAX_FILE_SIZE and gives the same error code.
        if (file.length() > 50 * 1024 * 1024) {
            throw OcrException(20009)
        }
        val files = fileUploader.splitFile(file)
        val name = file.name
        val par = RCUploadparBeanOld(
            filename = FileUtils.generateUniqueFileName(name),
            tasktype = StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            outputfileextension = type.type
        ).toRequestBody()

        val filePoint: RCUploadPointPar = ocrApi.getUploadPoint(par)
        // pointId is the task id used for the upload, polling and download calls. The other two
        // components are passed to uploadFile in swapped order, as in every other upload here.
        val (pointId, pointKey, downUrl) = filePoint


        files.forEachIndexed { index, file ->
            val req =
                file.asRequestBody(StringDecoder.decode(byteArrayOf(), byteArrayOf()).toMediaTypeOrNull())
            apiCall {
                ocrApi.uploadFile(pointId, downUrl, pointKey, index, files.size, req)
            }
        }

        var ret: RCOcrConvert? = null
        // The poll is limited to 35 attempts: 1 s gaps for the first two, then 2 s. Thrown queries
        // are logged and retried, and a code other than 20000 throws ApiException.
        for (count in 1..35) {
            // poll less often after the first two attempts
            val curGap = if (count < 3) {
                ocrConvertGap
            } else {
                ocrConvertGap * 2
            }
            try {
                ret = ocrApi.queryConvert(pointId, 0)
            } catch (e: Throwable) {
                Log.e(TAG, StringDecoder.decode(byteArrayOf(), byteArrayOf()), e)
            }
            if (ret?.isSuccess() == true) break
            if (ret != null && ret.code != 20000) {
                throw ApiException(ret.requestUrl, ret.code)
            }
            delay(curGap)
        }

        val downFile = apiCall {
            ocrApi.downloadOcrFile(pointId)
        }

        val fileUrl = downFile.downurl
        val downPath = handlerDownload(fileUrl, "")

        // EXCEL maps to XLS with Pdf2Excel and PPT maps to PPT with Pdf2PPT. Every other target
        // falls back to DOC with Pdf2Word.
        val officeType =  when (type) {
            RCToPDFFileType.EXCEL -> {
                RCFileType.XLS
            }

            RCToPDFFileType.PPT -> {
                RCFileType.PPT
            }

            else -> {
                RCFileType.DOC
            }
        }

        val ocrType = when (type) {
            RCToPDFFileType.EXCEL -> {
                RCOcrType.Pdf2Excel
            }

            RCToPDFFileType.PPT -> {
                RCOcrType.Pdf2PPT
            }

            else -> {
                RCOcrType.Pdf2Word
            }
        }

        // The record's cover is filePaths[0], so an empty filePaths list throws before the record
        // is built.
        val recordBean =  RCOcrRecordBean(
            recordName = LocalHelper.dateFormatTime(ocrType.des),
            ocrType = ocrType,
            cover = filePaths[0]
        ).also { record ->
            record.ocrResult = arrayListOf<RCOcrResultBean>().apply {
                /**
                 * Each bean is built inside also, so record.id is already available as its
                 * recordId.
                 */
                filePaths.forEach {
                    add(
                        RCOcrResultBean(
                            ocrType = ocrType,
                            fileType = officeType,
                            recordId = record.id,
                            taskTag = pointId,
                            downloadUrl = fileUrl,
                            downloadFile = downPath,
                            originalFile = it
                        )
                    )
                }
            }
        }
        val points = ocrType.points
        LiveEventBus.get<RCEvent.PointConsumption>(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .post(RCEvent.PointConsumption(points, ocrType.des))
        return recordBean
    }

    /**
     * Runs camera-scan OCR on each bean in order and reports progress as (done, total) after each
     * one. The beans are changed in place, then attached to the record, which is optionally saved.
     */
    override suspend fun batchOcr(
        beans: List<RCOcrResultBean>, type: RCOcrType, writeText: Boolean, localRepository: LocalRepository,
        ocrObject: Boolean, saveRecord: Boolean, ocrValueType: RCLangType, currentProgress: (Int, Int) -> Unit,
        currentUser: Boolean, record: RCOcrRecordBean?
    ): RCOcrRecordBean {
        // A passed record is reused, for example to add beans to an existing record. Otherwise a
        // new record is named from the formatted time and the type description.
        val ocrRecord = record ?: RCOcrRecordBean(LocalHelper.dateFormatTime(type.des), type, ocrValueType)
        // writeText decides whether each result file is downloaded. If any bean fails, the loop
        // stops with that exception: earlier beans are already modified and nothing is saved.
        beans.forEachIndexed { index, bean ->
            ocrResultCameraScan(bean, writeText, "")
            currentProgress(index + 1, beans.size)
        }
        ocrRecord.ocrResult = beans
        // The record and all its beans are written through localRepository only when saveRecord is
        // true.
        if (saveRecord) localRepository.insertOrUpdateRecord(ocrRecord, true, true, *beans.toTypedArray())
        return ocrRecord
    }

    /**
     * Starts the update in the caller's scope and returns at once, before the write completes. If
     * the scope is cancelled, the update may never run.
     */
    override fun saveRecord(scope: CoroutineScope, record: RCOcrRecordBean, localRepository: LocalRepository) {
        scope.launch { localRepository.updateRecord(record, false) }
    }
}
