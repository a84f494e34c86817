package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.view.TextureVideoPlayer;

/** The sparring page's video listener: the page changes nothing when the anchor's video starts. */
public final class VideoPlayingListener implements TextureVideoPlayer.OnVideoPlayingListener {

    /**
     * Empty: the start of playback leaves the page's views as they are.
     */
    @Override
    public void onVideoPlaying() {
    }
}
