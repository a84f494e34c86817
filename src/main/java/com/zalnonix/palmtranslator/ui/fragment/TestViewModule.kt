/*
 * BaseViewModel subclass whose only content is a public OcrRepository property.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.frame.base.BaseViewModel
import com.zalnonix.palmtranslator.OcrRepository

class TestViewModule(val ocrRepository: OcrRepository) : BaseViewModel() {

}
