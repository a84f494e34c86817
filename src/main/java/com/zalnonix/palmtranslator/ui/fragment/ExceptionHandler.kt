package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.frame.exception.AppException
import com.zalnonix.palmtranslator.AbstractCoroutineContextElement
import com.zalnonix.palmtranslator.CoroutineContext2
import com.zalnonix.palmtranslator.StringDecoder
import kotlinx.coroutines.CoroutineExceptionHandler

class ExceptionHandler(key: CoroutineContext2.Key,private val model: OCRResultViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext2, exception: Throwable) {
        println(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + exception)
        model.toast(AppException(exception).message)
    }
}
