package com.zalnonix.frame.base

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.zalnonix.frame.exception.AppException
import com.zalnonix.palmtranslator.ViewUtils
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * ViewModel 基类：协程启动、带加载状态与错误提示的请求
 */
open class BaseViewModel : ViewModel() {

    val loadingState = MutableLiveData<Boolean>()

    private val exception = MutableLiveData<AppException>()

    fun getException(): LiveData<AppException> = exception

    fun launch(context: CoroutineContext = EmptyCoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        viewModelScope.launch(context, block = block)

    /**
     * Runs block; a failure becomes an AppException in the result (and in getException()), and is
     * shown as a toast unless toastType is NONE. loading shows the loading state meanwhile.
     */
    suspend fun <T> call(
        loading: Boolean = false,
        toastType: ToastType = ToastType.ALL,
        block: suspend () -> T
    ): CallResult<T> {
        // Setting a LiveData value requires the main thread, so call must run on the main
        // dispatcher. That is the default for launch through viewModelScope.
        if (loading) loadingState.value = true
        return try {
            CallResult(block(), null)
        } catch (e: Throwable) {
            val appException = AppException(e)
            // Posted even when toastType is NONE, so observers of getException still see the
            // failure.
            exception.value = appException
            // A cancelled coroutine is reported through the result and getException but never
            // toasted.
            if (toastType != ToastType.NONE && appException.errorCode != AppException.CANCELLATION_EXCEPTION) {
                toast(appException.message)
            }
            CallResult(null, appException)
        } finally {
            // Cleared on success, failure and cancellation alike, so the loading view cannot stay
            // up after block ends.
            if (loading) loadingState.value = false
        }
    }

    fun showLoading() {
        loadingState.value = true
    }

    fun hideLoading() {
        loadingState.value = false
    }

    fun toast(message: String?) {
        // Null and empty messages are dropped.
        if (message.isNullOrEmpty()) return
        // A screen observing toastMessages shows the message itself. Without an active observer it
        // falls back to a system toast.
        if (toastMessages.hasActiveObservers()) toastMessages.value = message else ViewUtils.toast(message)
    }

    private val toastMessages = MutableLiveData<String>()

    /** The messages of [toast], for a screen that shows them itself (they are then not toasted here). */
    @JvmName("toastMessages")
    fun getToastMessage(): LiveData<String> = toastMessages

    fun toastRes(resId: Int) {
        ViewUtils.showToast(resId)
    }
}
