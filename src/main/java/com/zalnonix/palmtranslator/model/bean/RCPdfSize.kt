package com.zalnonix.palmtranslator.model.bean

/** Page sizes of a PDF in points; Auto takes the image's own size. */
enum class RCPdfSize(val width: Int, val height: Int) {
    /**
     * Sizes are in points of 1/72 inch. A4 at 595×842 is 210×297 mm.
     */
    Auto(0, 0), A3(842, 1191), A4(595, 842), A5(420, 595), B4(709, 1001), B5(499, 709)
}
