/*
 * Exports a PDF's pages as images into destDir via PdfPageExporter, appending the resulting paths
 * to photoList and passing each progress value to the optional block.
 */
package com.zalnonix.palmtranslator.model.repository.impl

import com.zalnonix.palmtranslator.PdfPageExporter
import com.zalnonix.palmtranslator.model.ex.OcrException

suspend inline fun OcrRepositoryImpl.pdf2ImagePreview(
    pdfPath: String,
    password: String?,
    destDir: String,
    photoList: ArrayList<String>,
    noinline block: ((Int) -> Unit)?
) {
    PdfPageExporter.convertPdfToImages(
        pdfFilePath = pdfPath,
        password = password,
        outputDir = destDir,
        callback = object : PdfPageExporter.ExportCallback {
            override fun onComplete(paths: ArrayList<String>) {
                // Appends rather than replaces, so entries already in photoList stay ahead of the
                // new paths.
                photoList.addAll(paths)
            }

            override fun onProgress(current: Int) {
                block?.invoke(current)
            }

            override fun onError(error: String?) {
                // The error text is dropped; only code 20012 reaches whoever invoked onError.
                throw OcrException(20012)
            }
        }
    )
}
