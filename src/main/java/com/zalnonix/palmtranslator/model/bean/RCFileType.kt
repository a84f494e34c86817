package com.zalnonix.palmtranslator.model.bean

/** Kinds of file: [type] is what a record stores, [suffix] the file extension. */
enum class RCFileType(val type: Int) {
    /**
     * type numbers are stored in records, so keep each number fixed. suffix is the lowercased
     * name, so DOCX gives "docx".
     */
    TXT(0), PDF(1), DOC(2), DOCX(3), DOT(4), XLS(5), XLSX(6), XLT(7), XLA(8), PPT(9), PPTX(10), PPS(11), PPA(12), POT(13),
    HTML(14), SRT(15), PNG(16), MP3(17), WAV(18), WMA(19), OGG(20), M4A(21), FLAC(22), AMR(23), AAC(24);

    val suffix: String
        get() = name.lowercase()
}
