/*
 * Keyframe animation over KeyframeValue, whose interpolation is handled by a
 * ValueKeyframeEvaluator built from this animation's keyframes.
 */
package com.zalnonix.palmtranslator;

import java.util.List;

public class KeyframeAnimator extends BaseKeyframeAnimation<KeyframeValue, KeyframeValue> {
    public KeyframeAnimator(List<Keyframe<KeyframeValue>> keyframes) {
        super(keyframes);
    }

    @Override
    public KeyframeEvaluator<KeyframeValue, KeyframeValue> createEvaluator() {
        return new ValueKeyframeEvaluator(this.keyframes);
    }
}
