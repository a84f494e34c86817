package com.zalnonix.palmtranslator

/** Names of the events reported when another app hands over a document of each kind. */
object ImportEvents {
    /**
     * These are decoded once when the object loads, and JvmField exposes each to Java as a static
     * field.
     */
    @JvmField
    val IMPORT_PDF = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val IMPORT_WORD = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val IMPORT_EXCEL = StringDecoder.decode(byteArrayOf(), byteArrayOf())

    @JvmField
    val IMPORT_PPT = StringDecoder.decode(byteArrayOf(), byteArrayOf())
}
