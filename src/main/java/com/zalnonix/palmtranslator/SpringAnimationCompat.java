/*
 * Animation over a property of any target type, carrying a spring configuration, null until set,
 * and a value threshold starting at Float.MAX_VALUE.
 */
package com.zalnonix.palmtranslator;

public final class SpringAnimationCompat extends AnimationBase<SpringAnimationCompat> {
    public SpringConfig spring = null;
    public float valueThreshold = Float.MAX_VALUE;

    public <K> SpringAnimationCompat(K k, PropertyCompat<K> property2) {
        super(k, property2);
    }
}
