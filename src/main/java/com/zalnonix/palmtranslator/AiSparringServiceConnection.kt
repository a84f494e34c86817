package com.zalnonix.palmtranslator

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import com.zalnonix.palmtranslator.ui.fragment.trans.AiSparringFragment
import com.zalnonix.palmtranslator.ui.service.AiSparringService

/** Joins the AI sparring page to its service: the page gets the binder, the service the page's callback. */
class AiSparringServiceConnection(private val fragment: AiSparringFragment) : ServiceConnection {
    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        // Any other binder type is ignored, and the page stays without a binder.
        val binder = service as? AiSparringService.LocalBinder ?: return
        // The binder is set before the callback and onRefresh, so the refresh can already use it.
        fragment.binder = binder
        binder.service.callback = fragment.callback
        fragment.callback.onRefresh()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
        // Only the page's binder is dropped; the service keeps the callback it was given.
        fragment.binder = null
    }
}
