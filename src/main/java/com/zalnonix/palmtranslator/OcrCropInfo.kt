package com.zalnonix.palmtranslator

/** A cropped picture of an old bookmark record: the file it belongs to, its place there, and its original. */
class OcrCropInfo {
    var fileId: String = ""
    var cropFile: String = ""
    var originalFile: String = ""
    var cropIndex: Int = 0
    var endIndex: Int = 0
}
