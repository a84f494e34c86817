package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.ui.activity.ToHomeLambda

/** Closes the launch page once the home screen has been opened. */
class HomeNavigationTask(private val toHome: ToHomeLambda) : Runnable {
    override fun run() {
        // Finishing the launch activity removes it from the back stack, so back does not return to
        // it.
        toHome.activity.finish()
    }
}
