package com.zalnonix.palmtranslator;

import android.media.MediaPlayer;

import com.hd.trans.widgets.VoicePlayView;
import com.zalnonix.palmtranslator.ui.fragment.trans.AiAnchorFragment;

/** Starts the prepared greeting and shows the playing state on the voice button that asked for it. */
public final class AnchorPreparedListener implements MediaPlayer.OnPreparedListener {

    public final AiAnchorFragment fragment;

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        // Audio starts first, then the button shows playing, so the sound never waits on the view.
        mediaPlayer.start();
        // Read at prepare time: if the fragment has no voice view then, the audio plays without
        // any button state.
        VoicePlayView voicePlayView = this.fragment.voicePlayView;
        if (voicePlayView != null) {
            voicePlayView.startPlay();
        }
    }

    public AnchorPreparedListener(AiAnchorFragment fragment) {
        this.fragment = fragment;
    }
}
