package com.zalnonix.palmtranslator.model.bean

/** The two choices of the OCR result page's mode dialog: the first function (smart paragraphs) or the second (line by line). */
enum class RCFunctionType {
    FIRSTFUN,
    SECONDFUN
}
