package com.zalnonix.palmtranslator.model.bean

// the share handlers choose by ordinal: 7 shares the page's picture, 8 is the long picture
enum class RCShareType {
    /**
     * Adding or moving a constant before PICTURE shifts the ordinals 7 and 8 that the handlers
     * test.
     */
    SYSTEM, WECHAT, QQ, WORD, TXT, PDF, PDFPREVIEW, PICTURE, LONGPIC
}
