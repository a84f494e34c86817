package com.zalnonix.palmtranslator.model.bean

/** What a PDF is converted to; [type] is the target file type sent with the upload. */
enum class RCToPDFFileType(val type: String) {
    WORD("docx"), EXCEL("xlsx"), PPT("pptx")
}
