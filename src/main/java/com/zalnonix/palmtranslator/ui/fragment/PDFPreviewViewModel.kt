/*
 * Preview view model with no code of its own: it passes the local and OCR repositories straight to
 * PDFViewModel.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrRepository
import com.zalnonix.palmtranslator.ui.viewmodel.PDFViewModel

class PDFPreviewViewModel(mLocalRepository: LocalRepository, mOcrRepository: OcrRepository) :
    PDFViewModel(mLocalRepository, mOcrRepository) {}
