/*
 * Wraps failures in a RuntimeException that carries an integer error code, and `message` turns
 * that code into user-facing text. The code comes from one of three places: the type of a wrapped
 * cause, a value passed in directly, or the fixed `RUNTIME_ERROR` for plain text messages.
 */
package com.zalnonix.frame.exception

import android.text.TextUtils
import com.zalnonix.frame.R
import com.zalnonix.palmtranslator.AppFlags
import com.zalnonix.palmtranslator.ViewUtils
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException

open class AppException:RuntimeException {
    companion object {
        const val NETWORK_ERROR = 10001
        const val HTTP_ERROR = 10002
        const val SOCKET_TIMEOUT_ERROR = 10005

        const val CANCELLATION_EXCEPTION = 10006

        const val OOM_EXCEPTION = 10007
        const val ADO_CONTAIN_NULL_ERROR = 10008

        const val RUNTIME_ERROR = 10004
    }

    val errorCode:Int

    /**
     * The cause's type picks the code. A wrapped AppException passes on its own code, so nesting
     * keeps the original code. A null cause or any unlisted type gives -1, which `message` handles
     * in its else branch.
     */
    constructor(throwable: Throwable?) : super(throwable) {

        this.errorCode = when {
            throwable == null -> -1
            throwable is ConnectException -> NETWORK_ERROR
            throwable is SocketTimeoutException -> SOCKET_TIMEOUT_ERROR
            throwable is CancellationException -> CANCELLATION_EXCEPTION
            throwable is OutOfMemoryError -> OOM_EXCEPTION
            throwable is AppException -> {
                 throwable.errorCode
            }
            else -> -1
        }
    }

    constructor(errorCode: Int):super() {
        this.errorCode = errorCode
    }

    /**
     * `RUNTIME_ERROR` has no branch of its own in `message`, so this text is shown only in debug
     * runs.
     */
    constructor(message: String?) : super(message) {
        this.errorCode = RUNTIME_ERROR
    }

    /**
     * For example, code 10005 gives the timeout text. Codes -1 and 10004 reach the else branch,
     * where `super.message` is the text given to the constructor, or the cause's toString when a
     * throwable was wrapped.
     */
    override val message: String?
        get() {
            return when(this.errorCode){
                NETWORK_ERROR->{
                    ""
                }
                SOCKET_TIMEOUT_ERROR->{
                    "网络连接超时"
                }
                OOM_EXCEPTION->{
                    "手机内存不足"
                }
                CANCELLATION_EXCEPTION->{
                    ""
                }
                ADO_CONTAIN_NULL_ERROR->{
                    ""
                }
                HTTP_ERROR-> {
                    ""
                }
                else->{
                    // The raw message is only used in debug runs; otherwise the generic server error text
                    var result: String? = ""
                    if (AppFlags.DEBUG) {
                        result = super.message
                    }
                    if (TextUtils.isEmpty(result)) {
                        // This fallback reads `ViewUtils.context`, so that context must be set
                        // before `message` is read.
                        result = ViewUtils.context.resources.getString(R.string.better_error_serer)
                    }
                    result
                }
            }
        }
}
