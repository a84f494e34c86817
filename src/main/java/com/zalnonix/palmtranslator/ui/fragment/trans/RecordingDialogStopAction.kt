/*
 * A callback that forwards to the owning fragment's stopVoice method.
 */
package com.zalnonix.palmtranslator.ui.fragment.trans

class RecordingDialogStopAction(private val owner: VoiceTransFragment) : Function0<Unit> {
    override fun invoke() {
        owner.stopVoice()
    }
}
