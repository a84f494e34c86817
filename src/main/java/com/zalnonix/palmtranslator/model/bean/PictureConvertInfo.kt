/*
 * Reads an image's pixel size and file size once at construction, then keeps target dimensions
 * that follow scale; a null path leaves every number at its default.
 */
package com.zalnonix.palmtranslator.model.bean

import com.zalnonix.palmtranslator.ImageMagickUtil
import com.zalnonix.palmtranslator.StringDecoder
import fakeawt.Dimension
import java.io.File
import magick.ImageInfo
import magick.MagickImage

class PictureConvertInfo(val path: String? = null) {
    var width = 0
    var height = 0
    var targetWidth = 0
    var targetHeight = 0
    var length: Long = 0
    var quality = 100
    var scale = 1f
        set(value) {
            field = value
            this.targetWidth = (width * scale).toInt()
            this.targetHeight = (height * scale).toInt()
        }

    init {
        this.path?.let {
            try {
                // The returned instance is unused, so only the call's side effect matters here.
                ImageMagickUtil.getInstance()
                val image = MagickImage(ImageInfo(it))
                val imageSize: Dimension = image.dimension
                width = imageSize.width
                height = imageSize.height

                targetWidth = width
                targetHeight = height

                // Integer division gives whole kilobytes, so a 1500-byte file records 1.
                length = File(path).length() / 1024
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    override fun toString(): String {
        return StringDecoder.decode(byteArrayOf(), byteArrayOf()) + path + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + width + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + height + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + targetWidth + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + targetHeight +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + length + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + quality + StringDecoder.decode(byteArrayOf(), byteArrayOf()) + scale + ")"
    }
}
