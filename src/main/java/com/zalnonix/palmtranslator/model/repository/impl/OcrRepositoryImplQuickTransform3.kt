/*
 * Merges several PDFs, each given as a path and an optional password, into one file named after
 * uniqueName in the app data directory. It also renders the first document's first page as a
 * cover. Results go back through the two Ref.ObjectRef parameters: cover receives the rendered
 * image path and downloadFile receives the merged file path. A null or empty list throws
 * OcrException 20025, and so does a merge that leaves no valid file. A failed cover render only
 * leaves cover untouched.
 */
package com.zalnonix.palmtranslator.model.repository.impl

import android.app.Application
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import com.solnero.pdfkits.pdfiumcore.PdfPasswordException
import com.solnero.pdfkits.pdfiumwraper.PdfiumWraper
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.ReaderProperties
import com.itextpdf.kernel.utils.PdfMerger
import com.zalnonix.palmtranslator.PdfBitmapRenderCallback
import com.zalnonix.palmtranslator.MismatchMessageBuilder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.PdfOptionsBean
import com.zalnonix.palmtranslator.model.ex.OcrException
import com.zalnonix.palmtranslator.utils.FileUtils
import java.io.File
import kotlin.jvm.internal.Ref

suspend fun quickTransform3(
    pdfOptionBeans: List<PdfOptionsBean>?,
    cover: Ref.ObjectRef<String?>,
    uniqueName: String,
    downloadFile: Ref.ObjectRef<String?>
) {
    if (pdfOptionBeans.isNullOrEmpty()) {
        throw OcrException(20025)
    }
    val firstPath = pdfOptionBeans[0].path
    val firstPwd = pdfOptionBeans[0].pwd
    // 渲染第一个文档的首页作为封面
    val coverPath: String? = try {
        // ref is handed to PdfBitmapRenderCallback, and its element is read as the cover path once
        // renderPage returns.
        val ref = Ref.ObjectRef<String?>()
        ref.element = ""
        val application: Application = ViewUtils.application
        val wraper = PdfiumWraper(application)
        wraper.setDpi(180)
        wraper.renderPage(
            ParcelFileDescriptor.open(File(firstPath), ParcelFileDescriptor.MODE_READ_ONLY),
            firstPwd,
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
    // A password error or any other render failure yields null. In that case cover keeps its
    // previous value and the merge still runs.
    if (coverPath != null) {
        cover.element = coverPath
    }

    //执行合并
    val newPath = MismatchMessageBuilder.appendDecoded(
        byteArrayOf(),
        byteArrayOf(),
        StringBuilder().append(FileUtils.getDataDirectory().absolutePath).append('/').append(uniqueName)
    )
    try {
        val writer = PdfWriter(newPath)
        val pdfMergedDoc = PdfDocument(writer)
        val merger = PdfMerger(pdfMergedDoc)
        pdfOptionBeans.forEach {
            val pdfDocToMerge: PdfDocument
            // A null or empty pwd opens the file without a password. Otherwise the password's
            // bytes are passed through ReaderProperties.
            if (TextUtils.isEmpty(it.pwd)) {
                pdfDocToMerge = PdfDocument(PdfReader(it.path))
            } else {
                pdfDocToMerge = PdfDocument(
                    PdfReader(
                        it.path,
                        ReaderProperties().setPassword(it.pwd!!.toByteArray())
                    )
                )
            }

            // 选择要合并PDF页面，这里合并整个文档
            val firstPage = 1
            // iText pages are 1-based and the merge range is inclusive. A 5-page document
            // therefore contributes pages 1 to 5, and documents are appended in list order.
            val lastPage = pdfDocToMerge.numberOfPages
            merger.merge(pdfDocToMerge, firstPage, lastPage)
            // 关闭PdfDocument对象
            pdfDocToMerge.close()
        }
        // 关闭合并后的PdfDocument对象
        pdfMergedDoc.close()
    } catch (e: Exception) {
        // Any failure while reading or merging deletes the partial output. The validity check
        // below then turns that into OcrException 20025.
        e.printStackTrace()
        FileUtils.deleteFile(newPath)
    }
    // This runs even when no exception was thrown, so an output that FileUtils.isFileValid rejects
    // also fails the call.
    if (!FileUtils.isFileValid(newPath)) {
        throw OcrException(20025)
    }

    downloadFile.element = newPath
}
