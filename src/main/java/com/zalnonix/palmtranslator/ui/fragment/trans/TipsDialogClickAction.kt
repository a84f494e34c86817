/*
 * Sends a broadcast Intent, whose action string comes from StringDecoder, through the activity
 * held by the creator's owner.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

import android.content.Intent
import com.zalnonix.palmtranslator.StringDecoder

class TipsDialogClickAction(private val owner: MTipsDialogCreator) : Function0<Unit> {
    override fun invoke() {
        owner.owner.getMActivity()
            .sendBroadcast(Intent(StringDecoder.decode(byteArrayOf(), byteArrayOf())))
    }
}
