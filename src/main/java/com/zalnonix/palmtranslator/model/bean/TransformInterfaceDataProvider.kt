/*
 * Turns an RCOcrType into the parameters for a conversion upload and into the matching result file
 * type. fixUploadBean starts from the file name and password, then picks task type, output
 * extension and language fields per conversion kind. getFileType answers from the conversion kind
 * alone and ignores file names or suffixes.
 */
package com.zalnonix.palmtranslator.model.bean

import android.text.TextUtils
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.utils.FileUtils

object TransformInterfaceDataProvider {

    /**
     * 获取OCR请求上传参数
     */
    fun fixUploadBean(
        fileName: String,
        passWord: String?,
        ocrType: RCOcrType,
        preDocumentTranslateLanguage: String? = null,
        postDocumentTranslateLanguage: String? = null,
        suffix: RCFileType? = null,
    ): RCUploadparBeanOld {
        // Only filename is set here; every other field keeps its default unless a branch below
        // assigns it.
        val upLoadParaInfo: RCUploadparBeanOld = RCUploadparBeanOld(filename = fileName)
        // isEmpty is true for null as well as for a blank string, so the !! branch only sees a
        // non-empty password. The result is an empty list or a one-element list, never null.
        if (TextUtils.isEmpty(passWord)) {
            upLoadParaInfo.fileopenpwd = ArrayList()
        } else {
            upLoadParaInfo.fileopenpwd = arrayListOf(passWord!!)
        }

        // 使用 when 表达式来根据 ocrType 设置不同的字段值
        when (ocrType) {
            // Only this branch sets parainfo.
            RCOcrType.Pdf2Excel -> {
                upLoadParaInfo.tasktype = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                upLoadParaInfo.outputfileextension = RCFileType.XLSX.suffix
                upLoadParaInfo.parainfo = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            RCOcrType.Pdf2PPT -> {
                upLoadParaInfo.tasktype = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                upLoadParaInfo.outputfileextension = RCFileType.PPTX.suffix
            }

            RCOcrType.Pdf2Image -> {
                upLoadParaInfo.tasktype = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                upLoadParaInfo.outputfileextension = RCFileType.PNG.suffix
                // picturequality is set only when PDFs are rendered to images.
                upLoadParaInfo.picturequality = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }

            RCOcrType.Pdf2Txt -> {
                upLoadParaInfo.tasktype = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                upLoadParaInfo.outputfileextension = RCFileType.TXT.suffix
            }

            RCOcrType.Pdf2Html -> {
                upLoadParaInfo.tasktype = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                upLoadParaInfo.outputfileextension = RCFileType.HTML.suffix
            }

            RCOcrType.Word2Pdf -> {
                upLoadParaInfo.tasktype = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                //输出的后缀
                upLoadParaInfo.outputfileextension = RCFileType.PDF.suffix
            }

            RCOcrType.Ppt2Pdf -> {
                upLoadParaInfo.tasktype = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                //输出的后缀
                upLoadParaInfo.outputfileextension = RCFileType.PDF.suffix
            }

            RCOcrType.Excel2Pdf -> {
                upLoadParaInfo.tasktype = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                //输出的后缀
                upLoadParaInfo.outputfileextension = RCFileType.PDF.suffix
            }

            // 文档翻译
            RCOcrType.DocumentsTranslate -> {
                upLoadParaInfo.tasktype = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                upLoadParaInfo.fanyi_from = preDocumentTranslateLanguage
                upLoadParaInfo.fanyi_to = postDocumentTranslateLanguage
                // A PDF source gives DOCX output, for example "report.pdf" → DOCX suffix. Any
                // other source keeps whatever FileUtils.getFileExtension returns for its name.
                upLoadParaInfo.outputfileextension = if (FileUtils.isPdfFile(fileName)) {
                    //  pdf翻译时，将输出文件扩展名修改为docx
                    RCFileType.DOCX.suffix
                } else {
                    FileUtils.getFileExtension(fileName)
                }
            }

            // Transcription passes only the source language; fanyi_to stays at its default.
            RCOcrType.VideoVoice2Text,
            RCOcrType.ImportAudio2Text,
            -> {
                upLoadParaInfo.tasktype = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                upLoadParaInfo.outputfileextension = RCFileType.TXT.suffix
                upLoadParaInfo.fanyi_from = preDocumentTranslateLanguage
            }

            RCOcrType.VideoVoiceTranslate,
            RCOcrType.ImportAudio2Translate,
            -> {
                // A null suffix means TXT. TXT output chooses plain transcription with only
                // fanyi_from set. Any other suffix, for example DOCX, chooses translation with
                // both languages set.
                val outputSuffix = suffix?.suffix ?: RCFileType.TXT.suffix
                upLoadParaInfo.outputfileextension = outputSuffix
                when (outputSuffix) {
                    RCFileType.TXT.suffix -> {
                        // 将语音转为文字
                        upLoadParaInfo.tasktype = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        upLoadParaInfo.fanyi_from = preDocumentTranslateLanguage
                    }

                    else -> {
                        // 语音翻译
                        upLoadParaInfo.tasktype = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        upLoadParaInfo.fanyi_from = preDocumentTranslateLanguage
                        upLoadParaInfo.fanyi_to = postDocumentTranslateLanguage
                    }
                }
            }

            else -> {
                // Every type not listed above, VideoToAudio included, gets DOCX output plus a
                // fileversion.
                upLoadParaInfo.tasktype = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                upLoadParaInfo.outputfileextension = RCFileType.DOCX.suffix
                upLoadParaInfo.fileversion = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            }
        }
        return upLoadParaInfo
    }

    /**
     * Unlisted types return DOCX, including the translation and audio types. This holds whatever
     * suffix or source file fixUploadBean would have used for them.
     */
    fun getFileType(ocrType: RCOcrType): RCFileType {
        return when (ocrType) {
            RCOcrType.Pdf2Excel -> RCFileType.XLSX
            RCOcrType.Pdf2PPT -> RCFileType.PPTX
            RCOcrType.Pdf2Image -> RCFileType.PNG
            RCOcrType.Pdf2Txt -> RCFileType.TXT
            RCOcrType.Pdf2Html -> RCFileType.HTML
            RCOcrType.Word2Pdf -> RCFileType.PDF
            RCOcrType.Ppt2Pdf -> RCFileType.PDF
            RCOcrType.Excel2Pdf -> RCFileType.PDF
            RCOcrType.VideoToAudio -> RCFileType.MP3
            else -> RCFileType.DOCX
        }
    }
}
