package com.zalnonix.palmtranslator

import com.zalnonix.palmtranslator.ui.activity.LaunchPageActivity
import com.zalnonix.palmtranslator.ui.activity.ToHomeLambda

/** Runs when the launch page's delay is over: goes on to the home screen. */
class DelayedLaunchTask(private val activity: LaunchPageActivity) : Runnable {
    override fun run() {
        ToHomeLambda(activity).invoke()
    }
}
