package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.model.bean.RCOcrType

/** Reports a finished, effective use of a function to analytics; [duration] is how long it ran, in ms (0: not timed). */
object ConvertReporter {
    @JvmStatic
    fun report(duration: Long, type: RCOcrType) {
        // The OCR type is mapped before it is reported.
        SensorsReporter.trackTaskSuccess(OcrTypeMapper.map(type))
    }
}
