package com.zalnonix.palmtranslator.ui.view

/** The crop view's state: moving the crop corners, leaving them still while the picture is turned, or the whole picture kept. */
enum class CropMode {
    CROP,
    ROTATE,
    FULL
}
