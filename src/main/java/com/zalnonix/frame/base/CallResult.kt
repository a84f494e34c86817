/*
 * Holds one call's outcome: onSuccess runs its block only while exception is null, onError only
 * while it is set, and both return this so they chain.
 */
package com.zalnonix.frame.base

import com.zalnonix.frame.exception.AppException

/**
 * BaseViewModel.call 的结果：成功时带数据，失败时带异常
 */
class CallResult<T>(val data: T?, val exception: AppException?) {

    @Suppress("UNCHECKED_CAST")
    fun onSuccess(block: (T) -> Unit): CallResult<T> {
        if (exception == null) block(data as T)
        return this
    }

    fun onError(block: (AppException) -> Unit): CallResult<T> {
        exception?.let(block)
        return this
    }
}
