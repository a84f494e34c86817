package com.zalnonix.palmtranslator;

import com.hd.trans.network.component.AiSparringListener;
import com.hd.trans.widgets.VoicePlayView;
import com.zalnonix.palmtranslator.ui.fragment.trans.AiAnchorFragment;

import org.jetbrains.annotations.NotNull;

/**
 * Forwards AI sparring results to the owning AiAnchorFragment.
 */
public final class AiSparringCallback2 implements AiSparringListener {
    public final _mAiSparringListener$2 owner;

    public AiSparringCallback2(_mAiSparringListener$2 owner) {
        this.owner = owner;
    }

    @Override
    public void onFail(int code, @NotNull String message) {
        NullChecks.checkNotNull(message, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        ViewUtils.showToast(this.owner.this$0.getString(2131822630));
    }

    @Override
    public void onProgress(@NotNull String message, int progress) {
        NullChecks.checkNotNull(message, StringDecoder.decode(new byte[]{}, new byte[]{}));
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (progress == 30) {
            VoicePlayView voicePlayView = this.owner.this$0.voicePlayView;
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
        AiAnchorFragment fragment = this.owner.this$0;
        boolean shouldCache;
        if (fragment.mineViewModel.containsKey(fragment.cashierViewModel) ^ true && voiceUrl.length() > 0) {
            shouldCache = true;
        } else {
            shouldCache = false;
        }

        if (shouldCache) {
            AiAnchorFragment cachingFragment = this.owner.this$0;
            cachingFragment.mineViewModel.put(cachingFragment.cashierViewModel, voiceUrl);
        }

        fragment = this.owner.this$0;
        fragment.playVoice(fragment.cashierViewModel, false);
    }
}
