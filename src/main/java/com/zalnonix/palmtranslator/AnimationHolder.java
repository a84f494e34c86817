/*
 * Wraps either a view Animation or a property Animator; each constructor sets the other field to
 * null, so callers check which field is non-null.
 */
package com.zalnonix.palmtranslator;

import android.animation.Animator;
import android.view.animation.Animation;

public class AnimationHolder {

    public final Animation animation;

    public final Animator animator;

    public AnimationHolder(Animation animation) {
        this.animation = animation;
        this.animator = null;
    }

    public AnimationHolder(Animator animator) {
        this.animation = null;
        this.animator = animator;
    }

}
