/*
 * Runnable that, when run, calls cejWAkb with 130 on the scrollRecognition field of the enclosing
 * fragment, reached through the owner's this$0.
 */
package com.zalnonix.palmtranslator;

import com.hd.trans.ui.fragment.VoiceTransFragment$19;

public final class ScrollRecognitionTask implements Runnable {
    public final VoiceTransFragment$19 owner;

    @Override
    public final void run() {
        // 130 is View.FOCUS_DOWN
        this.owner.this$0.scrollRecognition.cejWAkb(130);
    }

    public ScrollRecognitionTask(VoiceTransFragment$19 voiceTransFragment$19) {
        this.owner = voiceTransFragment$19;
    }
}
