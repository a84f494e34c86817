/*
 * Declares the app's image and document operations as suspending calls over RCOcrResultBean values
 * and file paths. They cover recognition, conversion, translation, correction and photo edits,
 * plus batch recognition into a record. Several long calls take an optional progress callback of
 * one Int, while batchOcr's callback takes two.
 */
package com.zalnonix.palmtranslator

import android.graphics.Bitmap
import com.zalnonix.palmtranslator.model.bean.PdfOptionsBean
import com.zalnonix.palmtranslator.model.bean.RCCorrectionResponse
import com.zalnonix.palmtranslator.model.bean.RCFileType
import com.zalnonix.palmtranslator.model.bean.RCLangType
import com.zalnonix.palmtranslator.model.bean.RCOcrBean
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.bean.RCToPDFFileType
import kotlinx.coroutines.CoroutineScope

/** Recognition, conversion and photo repair on the app's servers and the device. */
interface OcrRepository {
    suspend fun longQuickocr(par: RCOcrResultBean): RCOcrBean

    /**
     * Merges the given results for languageType and reports only success as a Boolean.
     */
    suspend fun mergeWord(contents: ArrayList<RCOcrResultBean>, languageType: String): Boolean

    suspend fun ocrImage(path: String, langCode: String): RCOcrBean

    /**
     * Like oldPhotoRepair, paintBWPhoto, saveEnlargedCropFile and enlargedPhoto, this returns
     * nothing, so the signature hands back no result object.
     */
    suspend fun fuzzyFaceRepair(bean: RCOcrResultBean)

    /**
     * Only filePath, ocrType and outputName are required; title, file type, languages, page list,
     * PDF options and progress may all be null.
     */
    suspend fun quickTransform(
        filePath: String, title: String?, ocrType: RCOcrType, outputName: String, fileType: RCFileType?,
        fromLanguage: String?, toLanguage: String?, pages: List<Int>?, pdfOptions: List<PdfOptionsBean>?,
        progress: ((Int) -> Unit)?
    ): List<RCOcrResultBean>

    suspend fun oldPhotoRepair(bean: RCOcrResultBean)

    suspend fun paintBWPhoto(bean: RCOcrResultBean)

    suspend fun handleCorpOptions(bean: RCOcrResultBean): Bitmap

    suspend fun ocrResultCameraScan(bean: RCOcrResultBean, isNeedDown: Boolean, langDir: String): RCOcrResultBean

    suspend fun uploadFileForOcr(filePath: String, crop: String): String

    /**
     * Returns a String once done; progress may be null.
     */
    suspend fun extractAudioFromVideo(videoPath: String, progress: ((Int) -> Unit)?): String

    suspend fun saveImageTransCropFile(bean: RCOcrResultBean): String

    suspend fun saveEnlargedCropFile(bean: RCOcrResultBean)

    suspend fun startTran(from: String, to: String, text: String): String

    suspend fun errorCorrection(bean: RCOcrResultBean): RCCorrectionResponse

    /**
     * sessionId may be null, processFileName is required and onProgress is optional.
     */
    suspend fun pdf2ImagePreview(
        type: RCOcrType, sourceFilePath: String, sessionId: String?, processFileName: String,
        onProgress: ((Int) -> Unit)?
    ): List<RCOcrResultBean>

    suspend fun enlargedPhoto(source: Int, resultBean: RCOcrResultBean)

    /**
     * Returns a record rather than a path, and takes the file list as an ArrayList.
     */
    suspend fun pdfToOffice(filePath: String, type: RCToPDFFileType, filePaths: ArrayList<String>): RCOcrRecordBean

    /** Recognises [beans] one by one into [record] (or a new record), reporting finished/total. */
    suspend fun batchOcr(
        beans: List<RCOcrResultBean>, type: RCOcrType, writeText: Boolean, localRepository: LocalRepository,
        ocrObject: Boolean, saveRecord: Boolean, ocrValueType: RCLangType, currentProgress: (Int, Int) -> Unit,
        currentUser: Boolean, record: RCOcrRecordBean?
    ): RCOcrRecordBean

    /** Stores [record] with its results in [scope]. */
    fun saveRecord(scope: CoroutineScope, record: RCOcrRecordBean, localRepository: LocalRepository)
}
