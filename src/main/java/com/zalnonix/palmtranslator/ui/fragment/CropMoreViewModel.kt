/*
 * Adds nothing to OcrBatchViewModel and only passes the local and OCR repositories to its
 * constructor.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrBatchViewModel
import com.zalnonix.palmtranslator.OcrRepository

class CropMoreViewModel(localRepo: LocalRepository, ocrRepo: OcrRepository)
    : OcrBatchViewModel(localRepo, ocrRepo) {
}
