/*
 * Reacts to the three outcomes of an AI sparring request on behalf of one AiAnchorFragment. A
 * failure shows a toast with a string resource taken from the fragment. A progress report of
 * exactly 30 switches the fragment's voice view to loading. A success stores the voice URL in the
 * fragment's audio cache under its current key and then asks the fragment to play that key.
 */
package com.zalnonix.palmtranslator;

import com.hd.trans.network.component.AiSparringListener;
import com.hd.trans.widgets.VoicePlayView;
import com.zalnonix.palmtranslator.ui.fragment.trans.AiAnchorFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards AI sparring results to the owning AiAnchorFragment.
 */
public final class AiSparringCallback2 implements AiSparringListener {
    public final AiAnchorFragment owner;

    public AiSparringCallback2(AiAnchorFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onFail(int code, @NotNull String message) {
        NullChecks.checkNotNull(message, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ViewUtils.showToast(this.owner.getString(2131822630));
    }

    @Override
    public void onProgress(@NotNull String message, int progress) {
        NullChecks.checkNotNull(message, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Only the exact value 30 has an effect; other progress values, and a null voice view,
        // change nothing.
        if (progress == 30) {
            VoicePlayView voicePlayView = this.owner.voicePlayView;
            if (voicePlayView != null) {
               voicePlayView.loading();
            }
        }

    }

    @Override
    public void onSuccess(@NotNull String text, @NotNull String translation, @NotNull String voiceUrl) {
        NullChecks.checkNotNull(text, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(translation, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNull(voiceUrl, StringDecoder.decode(new byte[]{}, new byte[]{}));
        AiAnchorFragment fragment = this.owner;
        boolean shouldCache;
        // containsKey(...) ^ true is the negation, so a URL is cached only when the current key
        // has no entry yet and the URL is non-empty; with an entry already present, true ^ true
        // gives false and the first stored URL stays.
        if (fragment.audioCache.containsKey(fragment.currentKey) ^ true && voiceUrl.length() > 0) {
            shouldCache = true;
        } else {
            shouldCache = false;
        }

        if (shouldCache) {
            AiAnchorFragment cachingFragment = this.owner;
            cachingFragment.audioCache.put(cachingFragment.currentKey, voiceUrl);
        }

        fragment = this.owner;
        // Playback is requested even when nothing was cached, such as for an empty URL.
        fragment.playAudio(fragment.currentKey, false);
    }
}
