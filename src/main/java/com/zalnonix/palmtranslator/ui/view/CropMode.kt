package com.zalnonix.palmtranslator.ui.view

/** What a drag on the crop view does: move the crop corners, or nothing while the picture is being turned. */
enum class CropMode {
    CROP,
    ROTATE
}
