/*
 * Adapts an overridable callback class to the platform Animatable2.AnimationCallback.
 * getPlatformCallback lazily builds one platform callback that forwards start and end events to
 * this object's onAnimationStart and onAnimationEnd, which do nothing unless a subclass overrides
 * them.
 */
package com.zalnonix.palmtranslator;

import android.graphics.drawable.Animatable2;
import android.graphics.drawable.Drawable;

public abstract class AnimatedDrawableCallback {
    public Animatable2.AnimationCallback mPlatformCallback;

    public Animatable2.AnimationCallback getPlatformCallback() {
        // The platform callback is built once and cached, so every later call returns the same
        // instance and a registration can be matched by a later unregistration.
        if (this.mPlatformCallback == null) {
            this.mPlatformCallback = new Animatable2.AnimationCallback() {
                @Override
                public void onAnimationEnd(Drawable drawable) {
                    AnimatedDrawableCallback.this.onAnimationEnd(drawable);
                }

                @Override
                public void onAnimationStart(Drawable drawable) {
                    AnimatedDrawableCallback.this.onAnimationStart(drawable);
                }
            };
        }
        return this.mPlatformCallback;
    }

    public void onAnimationEnd(Drawable drawable) {
    }

    public void onAnimationStart(Drawable drawable) {
    }
}
