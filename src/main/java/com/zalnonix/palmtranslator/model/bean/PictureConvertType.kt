/*
 * Source-only annotation whose companion holds nine distinct Int codes, 1 to 9, naming kinds of
 * picture conversion, compression and resizing.
 */
package com.zalnonix.palmtranslator.model.bean

@Retention(AnnotationRetention.SOURCE)
annotation class PictureConvertType {
    companion object {
        const val convert = 1
        const val single_compress = 2
        const val multiple_compress = 3
        const val single_resize = 4
        const val multiple_resize = 5
        const val png_2_jpg = 6
        const val jpg_2_png = 7
        const val heic_2_other = 8
        const val raw_to_other = 9
    }
}
