package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.trans.AiAnchorFragment;
import com.zalnonix.palmtranslator.ui.view.TextureVideoPlayer;

/** The anchor page's video listener: the page changes nothing when the anchor's video starts. */
public final class AnchorVideoListener implements TextureVideoPlayer.OnVideoPlayingListener {

    public final AiAnchorFragment fragment;

    @Override
    public void onVideoPlaying() {
    }

    public AnchorVideoListener(AiAnchorFragment fragment) {
        this.fragment = fragment;
    }
}
