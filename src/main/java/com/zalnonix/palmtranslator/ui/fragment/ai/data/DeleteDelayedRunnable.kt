/*
 * Runs the delete callback held by DeleteListWork when the handler fires it.
 */
package com.zalnonix.palmtranslator.ui.fragment.ai.data

class DeleteDelayedRunnable(private val work: DeleteListWork) : Runnable {
    override fun run() {
        work.block?.invoke()
    }
}
