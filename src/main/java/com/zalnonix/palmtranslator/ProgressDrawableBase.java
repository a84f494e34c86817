/*
 * Holds the timing state for a looping arc progress spinner. A linear animator runs 0 to 1 over
 * and over. On every frame it writes the arc angles, three segment sweeps and a group rotation
 * into this object, then asks the callback to redraw. The listener casts this object to
 * ArcLoadingDrawable, so only that subclass works here. The callback must be set before the
 * animator starts.
 */
package com.zalnonix.palmtranslator;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public abstract class ProgressDrawableBase {
    public Drawable.Callback callback;
    public float circleDiameter;
    public float currentDiameter;
    /**
     * Milliseconds per cycle. The constructor copies it into the animator once, so changing it
     * later has no effect on the animator.
     */
    public long animationDuration = 1333;
    public final Rect bounds = new Rect();
    public ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public final ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            float progress = ((Float) valueAnimator.getAnimatedValue()).floatValue();
            ArcLoadingDrawable drawable = (ArcLoadingDrawable) ProgressDrawableBase.this;
            // First half: the arc end moves forward and the three arc segments split the sweep
            if (progress <= 0.5f) {
                // Progress 0..0.5 is rescaled to 0..1; for example, 0.25 feeds 0.5 into the
                // interpolator. The end angle then advances up to 288 degrees past
                // originEndDegrees.
                drawable.endDegrees = ArcLoadingDrawable.SWEEP_INTERPOLATOR.getInterpolation(progress / 0.5f) * 288.0f
                        + drawable.originEndDegrees;
                float sweep = drawable.startDegrees - drawable.endDegrees;
                // The arc's current length as a share of the full 288-degree travel.
                float fraction = Math.abs(sweep) / 288.0f;
                float firstInterpolation = ArcLoadingDrawable.FIRST_ARC_INTERPOLATOR.getInterpolation(fraction);
                Interpolator baseInterpolator = ArcLoadingDrawable.BASE_ARC_INTERPOLATOR;
                float firstOffset = firstInterpolation - baseInterpolator.getInterpolation(fraction);
                float thirdOffset = ArcLoadingDrawable.THIRD_ARC_INTERPOLATOR.getInterpolation(fraction)
                        - baseInterpolator.getInterpolation(fraction);
                float[] sweeps = drawable.sweepDegrees;
                float reversed = -sweep;
                float[] ratios = ArcLoadingDrawable.ARC_RATIOS;
                // Each segment takes its ARC_RATIOS share of the arc length. The first and third
                // are scaled by how far their interpolators lead or lag the base one, and the
                // middle one is not scaled.
                sweeps[0] = (firstOffset + 1.0f) * (ratios[0] * reversed);
                sweeps[1] = ratios[1] * reversed * 1.0f;
                sweeps[2] = (thirdOffset + 1.0f) * (reversed * ratios[2]);
            }
            // Second half: the arc start catches up and the segments collapse one after another
            if (progress > 0.5f) {
                // The same rescaling moves the start angle up to 288 degrees past
                // originStartDegrees. The end angle keeps its last first-half value.
                drawable.startDegrees = ArcLoadingDrawable.SWEEP_INTERPOLATOR.getInterpolation((progress - 0.5f) / 0.5f) * 288.0f
                        + drawable.originStartDegrees;
                float sweep = drawable.startDegrees - drawable.endDegrees;
                float fraction = Math.abs(sweep) / 288.0f;
                float[] ratios = ArcLoadingDrawable.ARC_RATIOS;
                // The segments collapse in order. The first holds the whole remaining length until
                // the arc drops to ratios[1], then the second does until ratios[2], and finally
                // the third.
                if (fraction > ratios[1]) {
                    float[] sweeps = drawable.sweepDegrees;
                    sweeps[0] = -sweep;
                    sweeps[1] = ratios[1] * 288.0f;
                    sweeps[2] = ratios[2] * 288.0f;
                } else if (fraction > ratios[2]) {
                    float[] sweeps = drawable.sweepDegrees;
                    sweeps[0] = 0.0f;
                    sweeps[1] = -sweep;
                    sweeps[2] = ratios[2] * 288.0f;
                } else {
                    float[] sweeps = drawable.sweepDegrees;
                    sweeps[0] = 0.0f;
                    sweeps[1] = 0.0f;
                    sweeps[2] = -sweep;
                }
            }
            // Each rotationCount step adds 1080/5 = 216 degrees, which matches the 216 degrees
            // that one cycle adds.
            float rotation = progress * 216.0f;
            drawable.groupRotation = drawable.rotationCount / 5.0f * 1080.0f + rotation;
            ProgressDrawableBase.this.callback.invalidateDrawable(null);
        }
    };

    public ProgressDrawableBase(Context context) {
        // A 56 dp diameter, converted to pixels for this context's density.
        float diameter = AppContextHelper.dpToPx(context, 56.0f);
        this.circleDiameter = diameter;
        this.currentDiameter = diameter;
        // -1 is INFINITE and repeat mode 1 is RESTART, so each cycle replays 0 to 1 rather than
        // reversing.
        this.animator.setRepeatCount(-1);
        this.animator.setRepeatMode(1);
        this.animator.setDuration(this.animationDuration);
        // Linear timing leaves all easing to the interpolators inside the update listener.
        this.animator.setInterpolator(new LinearInterpolator());
        this.animator.addUpdateListener(this.animatorUpdateListener);
    }
}
