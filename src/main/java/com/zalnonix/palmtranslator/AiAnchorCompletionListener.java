/*
 * Stops the fragment's VoicePlayView when a MediaPlayer finishes playback; the view is read from
 * the fragment at completion time and skipped if it is null.
 */
package com.zalnonix.palmtranslator;

import android.media.MediaPlayer;

import com.hd.trans.widgets.VoicePlayView;
import com.zalnonix.palmtranslator.ui.fragment.trans.AiAnchorFragment;

public final class AiAnchorCompletionListener implements MediaPlayer.OnCompletionListener {

    public final AiAnchorFragment fragment;

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        VoicePlayView voicePlayView = this.fragment.voicePlayView;
        if (voicePlayView != null) {
            voicePlayView.stopPlay();
        }
    }

    public AiAnchorCompletionListener(AiAnchorFragment fragment) {
        this.fragment = fragment;
    }

}
