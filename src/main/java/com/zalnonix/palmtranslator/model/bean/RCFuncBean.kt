/*
 * Lists the recognition functions the OCR page can open on, each carrying a description, des. Each
 * des comes from a StringDecoder.decode call that runs once per constant when the enum class is
 * first loaded. An exception there fails the class's initialization, so no constant could be used
 * after that. The order of the constants fixes their ordinal values.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.StringDecoder

/**
 * A recognition function the OCR page opens on; des is its description shown on the page.
 */
enum class RCFuncBean(val des: String) {
    /**
     * Constants are told apart by name and ordinal, not by des.
     */
    OCR_EXCEL(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    OCR_IMAGE2WORD(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    OCR_IMAGE_KNOWN_WORDS(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    OCR_IMAGE_KNOWN_WORDS_VERTICAL(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    OCR_IMAGE_KNOWN_WORDS_HAND(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    OCR_CAMERA_SCAN(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    OCR_ID_SCAN(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    OCR_IMAGE_PDF(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    UNIVERSAL_RECOGNITION(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    FLOWERS_RECOGNITION(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    PLANTS_RECOGNITION(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    ANIMALS_RECOGNITION(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    FRUITS_RECOGNITION(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    VEGETABLES_RECOGNITION(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    ID_PHOTO(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    IMAGE_COUNTER(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    CONTRACT_SCAN(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    BILL_SCAN(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    NOTE_SCAN(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    TEST_PAPER_SCAN(StringDecoder.decode(byteArrayOf(), byteArrayOf())),
    PHOTO_SCAN(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
}
