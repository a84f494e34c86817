package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean

/** The OCR result screen as its words pages see it: the page at a position and the correction button's state. */
interface OcrResultActions {
    /**
     * Nullable, so callers must handle a position that has no page.
     */
    fun getResultBean(position: Int): RCOcrResultBean?

    fun setCorrectionEnabled(enable: Boolean)
}
