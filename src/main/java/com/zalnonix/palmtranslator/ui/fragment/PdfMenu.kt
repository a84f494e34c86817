package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.palmtranslator.R

/**
 * The tools of the PDF preview page's bottom menu, in the order shown: icon and title of each; [isSelect]
 * marks a tool in force on the record (watermark added, password set), whose item then offers to undo it.
 */
enum class PdfMenu(val icon: Int, val title: Int) {
    /**
     * The order of these constants is the order the tools appear in the menu.
     */
    PdfAddWater(R.drawable.pdf_menu_icon, R.string.pdf_menu_add_water),
    PdfSecret(R.drawable.pdf_menu_icon, R.string.pdf_menu_secret),
    PdfSign(R.drawable.pdf_menu_icon, R.string.pdf_menu_sign),
    PdfCompress(R.drawable.pdf_menu_icon, R.string.pdf_menu_compress),
    PdfFixDirection(R.drawable.pdf_menu_icon, R.string.pdf_menu_direction),
    PdfFixSize(R.drawable.pdf_menu_icon, R.string.pdf_menu_size);

    /**
     * Enum constants exist once each, so this flag is shared by every reader of the menu, and a
     * value set for one record stays until it is set again.
     */
    var isSelect: Boolean = false
}
