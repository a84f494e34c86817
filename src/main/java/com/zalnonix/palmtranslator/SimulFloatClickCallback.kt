package com.zalnonix.palmtranslator

import android.app.Activity
import android.content.Intent

/** A tap on the simultaneous-interpretation float window brings the app's main page back to the front. */
class SimulFloatClickCallback(private val activity: Activity) : ClickHandler {
    override fun handleClick() {
        // REORDER_TO_FRONT brings a running instance of this activity forward instead of creating
        // a second one.
        activity.startActivity(
            Intent(activity, activity.javaClass)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
        )
    }
}
