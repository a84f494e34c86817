/*
 * A job node that, on dispose, detaches itself from its job's state, either by swapping a state
 * that is just this node for EMPTY or by unlinking itself from a list state.
 */
package com.zalnonix.palmtranslator

/**
 * Removes a node from the job's thread-safe list using a lock-free operation.
 */
abstract class AbstractJobNode<J : Job>(@JvmField val job: J) : Releasable, ListNode(),
    ListState {

    override fun dispose() {
        val status = job as JobSupport
        var o = status.currentState()
        while (true) {
            if (o !is AbstractJobNode<*>) {
                if (o is ListState) {
                    if (o.list != null) remove()
                }
                break
            }
            if (o !== this) return
            // The swap succeeds only while the state is still this node; if another thread changed
            // it, the loop rereads and decides again.
            if (JobSupport.STATE.compareAndSet(status, o, JobStates.EMPTY))
                break
            o = status.currentState()
        }
    }

    override val list: SelectableItem?
        get() = null

    override fun isActive() = true
}
