/*
 * Coroutine exception handler that prints each uncaught failure to the console and shows it to the
 * user as a toast through the given OCRResultViewModel.
 */
package com.zalnonix.palmtranslator.ui.fragment

import com.zalnonix.frame.exception.AppException
import com.zalnonix.palmtranslator.AbstractCoroutineContextElement
import com.zalnonix.palmtranslator.StringDecoder
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.CoroutineContext

/**
 * The key is passed through to the base element, so the caller chooses which context slot this
 * handler fills.
 */
class ExceptionHandler(key: CoroutineContext.Key<*>,private val model: OCRResultViewModel) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        println(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + exception)
        // The toast text is the message of an AppException built from the failure.
        model.toast(AppException(exception).message)
    }
}
