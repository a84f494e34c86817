package com.zalnonix.palmtranslator

/** A cropped picture of an old bookmark record: the file it belongs to, its place there, and its original. */
class OcrCropInfo {
    /**
     * Every field is mutable with a default, so an entry can be filled field by field.
     */
    var fileId: Int = 0
    var cropIndex: Int = 0
    var cropFile: String = ""
    var originalFile: String = ""
}
