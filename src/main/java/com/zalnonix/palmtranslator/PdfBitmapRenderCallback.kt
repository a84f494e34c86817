/*
 * Handles the output of a pdfium page render by writing each delivered bitmap to a file with
 * FileUtils.saveBitmap and storing the file path in the caller's resultRef.
 */
package com.zalnonix.palmtranslator

import android.graphics.Bitmap
import com.solnero.pdfkits.pdfiumwraper.PdfiumDocument
import com.solnero.pdfkits.pdfiumwraper.PdfiumPagesRenderCallback
import com.zalnonix.palmtranslator.utils.FileUtils
import kotlin.jvm.internal.Ref

class PdfBitmapRenderCallback(private val resultRef: Ref.ObjectRef<in String>) : PdfiumPagesRenderCallback {

    override fun rendStart(document: PdfiumDocument?) = false

    override fun getBitmap(pageIndex: Int, width: Int, height: Int, scale: Double): Bitmap? = null

    override fun rend(pageIndex: Int, bitmap: Bitmap?): Boolean {
        // Each page overwrites resultRef, so after several pages it holds the last page's path. A
        // null path is stored as an empty string, and a null bitmap leaves resultRef unchanged.
        bitmap?.let {
            resultRef.element = FileUtils.saveBitmap(it, true) ?: ""
        }
        return true;
    }

    override fun rendEnd() = true

    override fun rendContine() = true
}
