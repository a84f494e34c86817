package com.zalnonix.palmtranslator

/** A picture size the camera offers, in pixels. */
data class CameraSize(val width: Int, val height: Int)
