/*
 * Clears the loading state and shows the PDF print failure message.
 */
package com.zalnonix.palmtranslator.ui.viewmodel

import com.zalnonix.palmtranslator.R

internal fun RecordViewModel.picToPdfDone() {
    hideLoading()
    toastRes(R.string.pdfToastPrintFail)
}
