/*
 * Renders each page of a PDF at 180 dpi through the Pdfium wrapper and saves each page bitmap into
 * outputDir. The library drives the work through PdfiumPagesRenderCallback: rendStart records the
 * page count, rend reports progress and saves a page, and rendEnd passes the collected paths to
 * onComplete. Any exception raised while opening or rendering goes to onError instead.
 */
package com.zalnonix.palmtranslator

import android.graphics.Bitmap
import android.os.ParcelFileDescriptor
import com.solnero.pdfkits.pdfiumcore.PdfPasswordException
import com.solnero.pdfkits.pdfiumwraper.PdfiumDocument
import com.solnero.pdfkits.pdfiumwraper.PdfiumPagesRenderCallback
import com.solnero.pdfkits.pdfiumwraper.PdfiumWraper
import com.zalnonix.palmtranslator.utils.FileUtils
import java.io.File

object PdfPageExporter {

    interface ExportCallback {
        fun onProgress(progress: Int)
        fun onError(message: String?)
        fun onComplete(paths: ArrayList<String>)
    }

    // Renders every page of the PDF and saves each one as an image in outputDir.
    @JvmStatic
    fun convertPdfToImages(path: String, password: String?, outputDir: String, callback: ExportCallback) {
        val pdfFile = File(path)
        val imagePaths = ArrayList<String>()
        val pdfiumRenderer = PdfiumWraper(ViewUtils.context)
        // rendStart fills this in and rend reads it to scale progress, so rend depends on
        // rendStart having run first.
        var totalPages = 0
        try {
            pdfiumRenderer.dpi = 180
            val fd = ParcelFileDescriptor.open(pdfFile, ParcelFileDescriptor.MODE_READ_ONLY)
            pdfiumRenderer.renderAllPage2(fd, password, object : PdfiumPagesRenderCallback {
                override fun rendStart(pdfiumDocument: PdfiumDocument?): Boolean {
                    totalPages = pdfiumRenderer.getDocumentPageCount(pdfiumDocument)
                    return false
                }
                override fun getBitmap(index: Int, screenWidth: Int, screenHeight: Int, scaleFactor: Double): Bitmap? = null

                override fun rend(index: Int, bitmap: Bitmap?): Boolean {
                    // Float division keeps the fraction: with totalPages 12 and index 3, 3 / 12 *
                    // 100 gives 25.
                    val progress = (index.toFloat() / totalPages * 100).toInt()
                    callback.onProgress(progress)

                    bitmap?.let { bmp ->
                        val savedPath = FileUtils.saveBitmapToPng(bmp, outputDir, Bitmap.CompressFormat.JPEG)
                        // A null path from the save is skipped, so the list can hold fewer entries
                        // than there are pages.
                        savedPath?.let { imagePaths.add(it) }
                        // The bitmap is recycled right after saving and must not be used again.
                        bmp.recycle()
                    }
                    return true
                }
                override fun rendContine(): Boolean = true

                override fun rendEnd(): Boolean {
                    callback.onComplete(imagePaths)
                    return true
                }
            })
        } catch (e: PdfPasswordException) {
            callback.onError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } catch (e: Exception) {
            callback.onError(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            e.printStackTrace()
        }
    }
}
