/*
 * A BaseTask that, when asked for its delay, passes the PendingAction currently held in pendingRef
 * to the handler's session listener.
 */
package com.zalnonix.palmtranslator

import kotlin.jvm.internal.Ref

class DeferredAction constructor(
    name: String,
    cancelable: Boolean,
    taskName: String,
    taskCancelable: Boolean,
    @JvmField val handler: TaskSession.Handler,
    @JvmField val pendingRef: Ref.ObjectRef<*>,
    enabled: Boolean,
    pendingValue: PendingAction,
    longRef: Ref.LongRef,
    otherRef: Ref.ObjectRef<*>
) : BaseTask(taskName, taskCancelable) {

    // Hands the pending value to the session's listener and does not reschedule
    override fun getDelay(): Long {
        val task = handler.session
        // The ref is read at call time, not at construction, and the cast throws if it holds null
        // or another type.
        task.mTaskListener.dispatch(task, pendingRef.element as PendingAction)
        return -1L
    }
}
