package com.zalnonix.palmtranslator.ui.fragment.trans

class RecordingDialogStopAction(private val owner: RecordingDialogCreator) : Function0<Unit> {
    override fun invoke() {
        owner.owner.stopVoice()
    }
}
