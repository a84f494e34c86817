/*
 * Renders the first page of a password-protected PDF as a cover, then writes a copy of the
 * document, opened with that password, into the app data directory under uniqueName. The cover
 * path and the output path go back through the Ref.ObjectRef parameters. A failed cover render is
 * ignored and leaves cover untouched. A failed copy deletes the output file and throws
 * OcrException 20012.
 */
package com.zalnonix.palmtranslator.model.repository.impl

import android.app.Application
import android.os.ParcelFileDescriptor
import com.solnero.pdfkits.pdfiumcore.PdfPasswordException
import com.solnero.pdfkits.pdfiumwraper.PdfiumWraper
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.ReaderProperties
import com.zalnonix.palmtranslator.PdfBitmapRenderCallback
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.ex.OcrException
import com.zalnonix.palmtranslator.utils.FileUtils
import java.io.File
import kotlin.jvm.internal.Ref

suspend fun quickTransform4(
    path: String,
    pwd: String?,
    cover: Ref.ObjectRef<String?>,
    uniqueName: String,
    downloadFile: Ref.ObjectRef<String?>
) {
    // Only the try block below sets this to true. It stays false on any exception.
    var result = false
    // 渲染首页作为封面
    val coverPath: String? = try {
        val ref = Ref.ObjectRef<String?>()
        ref.element = ""
        val application: Application = ViewUtils.application
        val wraper = PdfiumWraper(application)
        wraper.setDpi(180)
        wraper.renderPage(
            ParcelFileDescriptor.open(File(path), ParcelFileDescriptor.MODE_READ_ONLY),
            pwd,
            0,
            PdfBitmapRenderCallback(ref)
        )
        ref.element
    } catch (e: PdfPasswordException) {
        e.printStackTrace()
        null
    } catch (e: Exception) {
        null
    }
    if (coverPath != null) {
        cover.element = coverPath
    }

    val newPath = MismatchMessageBuilder.appendDecoded(
        byteArrayOf(),
        byteArrayOf(),
        StringBuilder().append(FileUtils.getDataDirectory().absolutePath).append('/').append(uniqueName)
    )
    // pwd must be non-null at this point, although the cover render above accepts a null password.
    val password = pwd!!
    try {
        val reader = PdfReader(
            path,
            ReaderProperties().setPassword(password.toByteArray())
        )
        val writerWithout = PdfWriter(newPath)
        // Opening the reader together with a writer and closing right away writes the pages to
        // newPath. The writer is given no encryption settings.
        val pdfDocWithout = PdfDocument(reader, writerWithout)
        pdfDocWithout.close()
        result = true
    } catch (e: Exception) {
        e.printStackTrace()
        FileUtils.deleteFile(newPath)
        result = false
    }
    if (!result) {
        throw OcrException(20012)
    }
    downloadFile.element = newPath
}
