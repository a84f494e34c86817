package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.utils.FileUtils
import java.io.File

/** Checks that a picked file suits a function: it has content and the kind of file the function takes. */
object FileCheckHelper {

    /** The outcome of a check: [messageResId] tells why the file is refused, null when it is accepted. */
    class CheckResult(val messageResId: Int?)

    fun checkFile(path: String, ocrType: RCOcrType): CheckResult {
        /**
         * File.length() is also 0 for a missing file, so a missing file gets the same hint. This
         * check runs before the type check.
         */
        if (File(path).length() == 0L) return CheckResult(R.string.no_file_hint)
        val fits = when (ocrType) {
            RCOcrType.Word2Pdf -> FileUtils.isWordFile(path)
            RCOcrType.Excel2Pdf -> FileUtils.isExcelFile(path)
            RCOcrType.Ppt2Pdf -> FileUtils.isPptFile(path)
            // All three audio functions take only audio files.
            RCOcrType.ImportAudio2Text, RCOcrType.ImportAudio2Translate, RCOcrType.AUDIO_TRANSLATE -> FileUtils.isAudioFile(path)
            RCOcrType.DocumentsTranslate, RCOcrType.DOCUMENT_TRANSLATE, RCOcrType.FILE_TRANSLATE ->
                FileUtils.isPdfFile(path) || FileUtils.isWordFile(path) || FileUtils.isExcelFile(path)
                        || FileUtils.isPptFile(path) || FileUtils.isTxtFile(path)
            else -> if (ocrType.name.startsWith("Pdf") || ocrType.name.startsWith("PDF")) FileUtils.isPdfFile(path) else true
        }
        /**
         * A null message id means the file is accepted.
         */
        return CheckResult(if (fits) null else R.string.file_type_unsupported)
    }
}
