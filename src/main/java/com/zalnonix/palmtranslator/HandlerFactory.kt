/*
 * Builds Handlers for a looper, making them asynchronous when asked and possible. On API 28 and up
 * it calls Handler.createAsync; earlier it uses a hidden constructor. When neither is available,
 * the caller gets an ordinary synchronous Handler.
 */
package com.zalnonix.palmtranslator

import android.os.Build
import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.android.asCoroutineDispatcher

object HandlerFactory {

    /**
     * Runs once, on first access to the object; runCatching absorbs any failure, so loading the
     * object does not throw.
     */
    init {
        runCatching {
            createHandler(Looper.getMainLooper(), true).asCoroutineDispatcher("Main") }.getOrNull()
    }

    @JvmStatic
    fun createHandler(looper: Looper, async: Boolean): Handler {
        if (!async) return Handler(looper)

        if (Build.VERSION.SDK_INT >= 28) {
            // createAsync is static, hence the null receiver passed to invoke.
            return Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java).invoke(null, looper) as Handler
        }

        // Before API 28 the async constructor is hidden, so it is reached by reflection.
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.java
            )
        } catch (e: NoSuchMethodException) {
            // A missing constructor leads to a synchronous Handler instead of an error.
            return Handler(looper)
        }
        // Arguments are the looper, no callback, and true for async.
        return constructor.newInstance(looper, null, true)
    }
}
