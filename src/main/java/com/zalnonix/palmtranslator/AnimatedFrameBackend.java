/*
 * Adapts an AnimationDrawableModel to AnimationBackend, reaching through model.state.frameCache
 * for both size reporting and teardown. recycle stops the model, flags it for refresh on resume
 * and then empties the cache: its callbacks, the pooled bitmap, three frame listeners and the
 * decoder.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Bitmap;

public class AnimatedFrameBackend extends AnimationBackendBase<AnimationDrawableModel> implements AnimationBackend {
    public AnimatedFrameBackend(AnimationDrawableModel animationDrawableModel) {
        super(animationDrawableModel);
    }

    @Override
    public int getSize() {
        AnimationFrameCache animationFrameCache = ((AnimationDrawableModel) this.drawable).state.frameCache;
        // The size is the decoder's byte size plus firstFrameSize; for example, 40000 + 12000
        // gives 52000.
        return animationFrameCache.decoder.getByteSize() + animationFrameCache.firstFrameSize;
    }

    @Override
    public void initialize() {
        ((AnimationDrawableModel) this.drawable).getFirstFrame().prepareToDraw();
    }

    @Override
    public void recycle() {
        ((AnimationDrawableModel) this.drawable).stop();
        AnimationDrawableModel animationDrawableModel = (AnimationDrawableModel) this.drawable;
        animationDrawableModel.needRefreshOnResume = true;
        AnimationFrameCache animationFrameCache = animationDrawableModel.state.frameCache;
        animationFrameCache.callbacks.clear();
        Bitmap bitmap = animationFrameCache.cashierViewModel;
        if (bitmap != null) {
            // The bitmap goes back to bitmapPool and the field is then nulled, so a repeated
            // recycle cannot pool the same bitmap twice.
            animationFrameCache.bitmapPool.put(bitmap);
            animationFrameCache.cashierViewModel = null;
        }
        animationFrameCache.isRunning = false;
        AnimationFrameCache.FrameListener frameListener = animationFrameCache.needRefreshOnResume;
        if (frameListener != null) {
            // Each listener is cleared through requestManager and then nulled; the null checks let
            // recycle skip listeners that were never set.
            animationFrameCache.requestManager.clear(frameListener);
            animationFrameCache.needRefreshOnResume = null;
        }
        AnimationFrameCache.FrameListener frameListener2 = animationFrameCache.mineViewModel;
        if (frameListener2 != null) {
            animationFrameCache.requestManager.clear(frameListener2);
            animationFrameCache.mineViewModel = null;
        }
        AnimationFrameCache.FrameListener frameListener3 = animationFrameCache.needRefreshUserInfo;
        if (frameListener3 != null) {
            animationFrameCache.requestManager.clear(frameListener3);
            animationFrameCache.needRefreshUserInfo = null;
        }
        animationFrameCache.decoder.clear();
        animationFrameCache.countDownTimer = true;
    }

    @Override
    public Class<AnimationDrawableModel> getModelClass() {
        // Reports AnimationDrawableModel as the model type this backend serves.
        return AnimationDrawableModel.class;
    }
}
