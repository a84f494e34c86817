package com.zalnonix.palmtranslator

import android.util.Log
import com.hd.trans.utils.DomainManager

/** When the server domains are tested, logs how long it took and goes on with the start. */
class DomainTestCallback(
    val startTime: Long,
    val tag: Any?,
    val onDone: () -> Unit,
) : DomainManager.OnFinishListener {
    /**
     * startTime must come from System.currentTimeMillis(), or the logged time means nothing.
     */
    override fun onFinish() {
        Log.d("DomainManager", "domain test took " + (System.currentTimeMillis() - startTime) + " ms")
        // The start goes on only once the domain test has ended.
        onDone()
    }
}
