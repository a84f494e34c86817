/*
 * Handles a permission result for MainActivity: a denial asks for overlay permission and later
 * shows the AI float window, while a grant posts RCEvent.Home2Voice on a LiveEventBus channel.
 */
package com.zalnonix.palmtranslator.ui.activity

import com.jeremyliao.liveeventbus.LiveEventBus
import com.zalnonix.palmtranslator.PermissionCallback2
import com.zalnonix.palmtranslator.StringDecoder
import com.zalnonix.palmtranslator.model.bean.RCEvent
import com.zalnonix.palmtranslator.utils.PermissionHelper

class FloatWindowPermissionCallback(private val activity: MainActivity):PermissionCallback2{

    override fun onPermissionResult(granted: Boolean) {
        if(!granted) {
            PermissionHelper.requestOverlayPermission(activity, { })
            // The window is shown from the countdown callback rather than at once, and nothing is
            // shown if aiFloatWindow is null.
            activity.startCountDown {
                activity.aiFloatWindow?.show()
            }
        } else {
            LiveEventBus.get<Any>(StringDecoder.decode(byteArrayOf(), byteArrayOf())).post(RCEvent.Home2Voice)
        }
    }

}
