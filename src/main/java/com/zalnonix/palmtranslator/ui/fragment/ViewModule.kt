/*
 * Subclasses OcrBatchViewModel without adding members, passing both repositories to its
 * constructor.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.LocalRepository
import com.zalnonix.palmtranslator.OcrBatchViewModel
import com.zalnonix.palmtranslator.OcrRepository

/**
 * The parameters lack val, so they are not kept here and are only forwarded to the superclass.
 */
class ViewModule(mLocalRepository: LocalRepository, mOcrRepository: OcrRepository) : OcrBatchViewModel(mLocalRepository,mOcrRepository) {
}
