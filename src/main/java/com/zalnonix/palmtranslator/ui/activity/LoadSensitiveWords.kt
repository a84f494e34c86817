package com.zalnonix.palmtranslator.ui.activity

import com.hd.trans.ui.base.TransInit
import com.zalnonix.frame.base.ToastType
import com.zalnonix.palmtranslator.StringDecoder

//关键词过滤
suspend fun MainActivity.MainViewModel.getSensitiveWords() {
    call(toastType = ToastType.NONE) {
        val bst = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val s = cloudControlRepo.fetchSensitiveWords(bst)
        TransInit.setSensitiveWords(s)
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        s.toString()
    }
}
