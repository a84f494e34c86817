/*
 * Opens the launch page at start page 4, records nothing before home, and finishes once paused.
 */
package com.zalnonix.palmtranslator.ui.activity.shortcuts

import com.zalnonix.palmtranslator.ui.activity.LaunchPageActivity

class CashierActivity : LaunchPageActivity() {
    override fun getStartPage() = 4

    override fun onPause() {
        super.onPause()
        finish()
    }

    override fun onBeforeHome() = Unit

}
