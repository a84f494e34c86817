/*
 * Renders the first page of a PDF as a cover value and writes a new PDF holding only the requested
 * pages. Cover rendering swallows its errors, so cover is left untouched on failure. The split
 * groups pageNumbers into iText page ranges, extracts them to temporary files, and merges those
 * into one file in the data directory. The temporary files are then deleted. Results return
 * through the two ObjectRef parameters, and missing or invalid output raises OcrException(20024).
 */
package com.zalnonix.palmtranslator.model.repository.impl

import android.os.ParcelFileDescriptor
import com.solnero.pdfkits.pdfiumcore.PdfPasswordException
import com.solnero.pdfkits.pdfiumwraper.PdfiumWraper
import com.itextpdf.kernel.pdf.PdfDocument
import com.itextpdf.kernel.pdf.PdfReader
import com.itextpdf.kernel.pdf.PdfWriter
import com.itextpdf.kernel.pdf.ReaderProperties
import com.itextpdf.kernel.utils.PageRange
import com.itextpdf.kernel.utils.PdfMerger
import com.zalnonix.palmtranslator.PageRangeExtractor
import com.zalnonix.palmtranslator.PdfBitmapRenderCallback
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.ViewUtils
import com.zalnonix.palmtranslator.model.bean.RCOcrType
import com.zalnonix.palmtranslator.model.ex.OcrException
import com.zalnonix.palmtranslator.model.local.LocalHelper
import com.zalnonix.palmtranslator.utils.FileUtils
import kotlin.jvm.internal.Ref
import java.io.File

suspend fun ocrRepositoryImplQuickTransform5(
    path: String,
    pwd: String?,
    cover: Ref.ObjectRef<String?>,
    pageNumbers: List<Int>,
    downloadFile: Ref.ObjectRef<String?>,
) {
    // A null result, from a password error or any other failure, leaves cover as it was, so
    // rendering problems never stop the split below.
    val array = try {
        // Starts empty and is handed to the render callback; whatever it holds after renderPage
        // becomes the cover value.
        val stringRef = Ref.ObjectRef<String>()
        stringRef.element = ""
        val pdfiumCore = PdfiumWraper(ViewUtils.application).apply {
            setDpi(180)
        }
        val fd = ParcelFileDescriptor.open(
            File(path), ParcelFileDescriptor.MODE_READ_ONLY
        )
        pdfiumCore.renderPage(
            fd,
            pwd,
            0,
            PdfBitmapRenderCallback(stringRef)
        )
        stringRef.element
    } catch (e: PdfPasswordException) {
        e.printStackTrace()
        null
    } catch (e: Exception) {
        null
    }
    array?.apply {
        cover.element = this
    }
    val sourceFile = LocalHelper.dateFormatTime(RCOcrType.PdfSplit.des)
    val resultPdfFile = StringBuilder().append(FileUtils.getDataDirectory().absolutePath)
            .append(File.separator).append(sourceFile).append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).toString()
    try {
        // Protected files need the password bytes in ReaderProperties; otherwise opening fails and
        // control lands in the catch below.
        val reader = if (pwd == null) {
            PdfReader(path)
        } else {
            with(PdfReader.correctStreamLength) {
                val readerProperties =
                    ReaderProperties().setPassword(pwd.toByteArray())
                PdfReader(path, readerProperties)
            }
        }
        val sc = PdfDocument(reader)
        // Group consecutive page numbers into ranges such as "3" or "5-8"
        val pageRangeList = ArrayList<PageRange>()
        var count = 0
        var start = 0
        var previous = -1
        // For [3,5,6,7,8], page 5 breaks the run and flushes "3", and the loop end adds "5-8".
        // Runs follow list order, so unsorted input yields more, smaller ranges.
        for (page in pageNumbers) {
            if (page == previous + 1) {
                count++
            } else {
                // start is still 0 only before the first run is set, so this guard keeps the first
                // page from flushing an empty range.
                if (start != 0 && count != 0) {
                    pageRangeList.add(PageRange(if (count == 1) "$start" else "$start-${start + count - 1}"))
                }
                start = page
                count = 1
            }
            previous = page
        }
        // The last run is never flushed inside the loop, so it is added here.
        pageRangeList.add(PageRange(if (count == 1) "$start" else "$start-${start + count - 1}"))
        val outDir = FileUtils.getSubDirectory(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val tmpFileList = mutableListOf<String>()
        // Each returned item is closed before the paths collected in tmpFileList are read back for
        // merging.
        PageRangeExtractor(outDir, tmpFileList, sc, sc)
            .extractPageRanges(pageRangeList).forEach {
                it.close()
            }
        val dest = PdfWriter(resultPdfFile)
        val result = PdfDocument(dest)
        val merger = PdfMerger(result)
        tmpFileList.forEach {
            val file = PdfReader(it)
            val sc1 = PdfDocument(file)
            // Copies every page of one temporary file, in the order the ranges were extracted.
            merger.merge(sc1, 1, sc1.numberOfPages)
            sc1.close()
        }
        tmpFileList.forEach {
            FileUtils.deleteFile(it)
        }
        result.close()
        sc.close()
    } catch (e: Exception) {
        e.printStackTrace()
        // Removes partial output so the validity check below fails and raises the error.
        FileUtils.deleteFile(resultPdfFile)
    }
    if (FileUtils.isFileValid(resultPdfFile)) {
        downloadFile.element = resultPdfFile
    } else {
        throw OcrException(20024)
    }
}
