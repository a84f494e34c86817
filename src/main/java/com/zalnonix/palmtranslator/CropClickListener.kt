package com.zalnonix.palmtranslator

/** The buttons of the crop pager page. */
interface CropClickListener {
    fun onRotateLeft()
    fun onRotateRight()
    fun back()
    fun next()
    /**
     * Answers a click on the whole-picture tip row.
     */
    fun onCropAll()
}
