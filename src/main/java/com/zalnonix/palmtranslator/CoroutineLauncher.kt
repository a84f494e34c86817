/*
 * Starts a coroutine on the given scope, or on the process-wide one. It fills in defaults, so
 * callers in Java can leave out the context and start mode, or pass null for them.
 */
package com.zalnonix.palmtranslator

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/** Starts coroutines; without a scope the work belongs to the whole process. */
object CoroutineLauncher {
    /**
     * A null context becomes EmptyCoroutineContext, so the scope's own context applies unchanged.
     * A null start becomes CoroutineStart.DEFAULT, so the block is scheduled at once.
     */
    @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
    @JvmStatic
    @JvmOverloads
    fun launch(
        scope: CoroutineScope = GlobalScope,
        context: CoroutineContext? = null,
        start: CoroutineStart? = null,
        block: suspend CoroutineScope.() -> Unit,
    ): Job = scope.launch(context ?: EmptyCoroutineContext, start ?: CoroutineStart.DEFAULT, block)
}
