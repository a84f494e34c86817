package com.zalnonix.palmtranslator.model.bean

enum class RCShareType {
    SYSTEM, WECHAT, QQ, WORD, TXT, PDF, PDFPREVIEW, LONGPIC
}
