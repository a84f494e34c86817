/*
 * Declares fourteen no-argument callbacks that an implementer supplies for camera screen actions
 * such as capture, language choice, flash, and size and brightness steps.
 */
package com.hd.trans.ui.activity

interface CameraClickListener {
    fun switchLang()
    fun back()
    fun takePicture()
    fun experience()
    fun toLang()
    fun fromLang()
    fun flashlight()
    fun closeExample()
    fun toAlbum()
    fun toHistory()
    fun sizeUp()
    fun sizeDown()
    fun brightnessUp()
    fun brightnessDown()
}
