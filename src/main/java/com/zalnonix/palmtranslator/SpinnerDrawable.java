/*
 * Draws an animated circular progress ring: a colored arc whose start and end trims, held as
 * fractions of a turn, grow and shrink while the whole canvas also rotates, with an optional
 * arrowhead at the arc's end. A repeating 0-to-1 ValueAnimator drives it through listeners that
 * receive this drawable and its RingState. updateRing turns each animation fraction into trim,
 * ring rotation and canvas rotation, and draw renders that shared state. start either eases an
 * existing arc closed or resets and runs a full cycle, while stop cancels the animator and zeroes
 * everything.
 */
package com.zalnonix.palmtranslator;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import java.util.Objects;

public class SpinnerDrawable extends Drawable implements Animatable {
    /**
     * Shapes how the arc's leading and trailing edges move within each half of a cycle in
     * updateRing.
     */
    public static final Interpolator trimInterpolator;
    public Animator animator;
    public static final Interpolator linearInterpolator;
    public static final int[] defaultColors;
    /**
     * Added to the animation fraction before it is scaled by 216 degrees, so it shifts the phase
     * of the whole-canvas rotation.
     */
    public float rotationOffset;
    public final RingState ring;
    public Resources resources;
    /**
     * Whole-canvas rotation in degrees, applied around the bounds center in draw and set by
     * updateRing.
     */
    public float rotation;
    /**
     * True while start is easing an existing arc closed; updateRing then takes the transition
     * branch instead of the normal grow-and-shrink cycle.
     */
    public boolean transitioning;

    public SpinnerDrawable(Context context) {
        Objects.requireNonNull(context);
        this.resources = context.getResources();
        this.ring = new RingState();
        this.ring.colors = defaultColors;
        this.ring.setColorIndex(0);
        this.ring.strokeWidth = 2.5f;
        this.ring.paint.setStrokeWidth(2.5f);
        this.invalidateSelf();
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
        valueAnimator.addUpdateListener(new ProgressUpdateListener(this, this.ring));
        // A repeat count of -1 is ValueAnimator.INFINITE, so the fraction sweeps from 0 to 1 again
        // and again, restarting at 0 each time, until cancelled.
        valueAnimator.setRepeatCount(-1);
        valueAnimator.setRepeatMode(ValueAnimator.RESTART);
        valueAnimator.setInterpolator(linearInterpolator);
        valueAnimator.addListener(new AnimatorRepeatListener(this, this.ring));
        this.animator = valueAnimator;
    }


    /**
     * Converts dp sizes to pixels with the display density, e.g. density 3 turns radius 11, stroke
     * 3 and arrow 12x6 into 33, 9 and 36x18 pixels. Arrow sizes are truncated to whole pixels, and
     * the color is reset to the first entry; this method does not invalidate.
     */
    public final void setSizeParameters(final float radius, final float strokeWidth, final float arrowWidth, final float arrowHeight) {
        final RingState ring = this.ring;
        final float density = this.resources.getDisplayMetrics().density;
        final float scaledStroke = ring.strokeWidth = strokeWidth * density;
        ring.paint.setStrokeWidth(scaledStroke);
        ring.centerRadius = radius * density;
        ring.setColorIndex(0);
        ring.arrowWidth = (int) (arrowWidth * density);
        ring.arrowHeight = (int) (arrowHeight * density);
    }

    /**
     * Zero selects the larger preset and any other value selects the smaller one; the invalidate
     * makes the new size show.
     */
    public void setSizeType(final int n) {
        if (n == 0) {
            this.setSizeParameters(11.0f, 3.0f, 12.0f, 6.0f);
        } else {
            this.setSizeParameters(7.5f, 2.5f, 10.0f, 5.0f);
        }
        this.invalidateSelf();
    }

    @Override
    public void draw(final Canvas canvas) {
        final Rect bounds = this.getBounds();
        canvas.save();
        // Rotates everything drawn below by the canvas rotation; the final restore undoes it.
        canvas.rotate(this.rotation, bounds.exactCenterX(), bounds.exactCenterY());
        final RingState ring = this.ring;
        final RectF bounds2 = ring.bounds;
        // Arc radius, measured out to the outer edge of the stroke.
        float min = ring.centerRadius + ring.strokeWidth / 2.0f;
        // A non-positive center radius means fit the bounds: take half the shorter side minus the
        // larger of half the arrow width and half the stroke. For example, 100x80 bounds with
        // arrow 12 at scale 1 and stroke 5 give 40 - 6 = 34.
        if (ring.centerRadius <= 0.0f) {
            min = Math.min(bounds.width(), bounds.height()) / 2.0f - Math.max(ring.arrowWidth * ring.arrowScale / 2.0f, ring.strokeWidth / 2.0f);
        }
        bounds2.set(bounds.centerX() - min, bounds.centerY() - min, bounds.centerX() + min, bounds.centerY() + min);
        // Trims and rotation are fractions of a turn, so trimStart 0.1, trimEnd 0.5 and rotation
        // 0.25 give a start of 126 degrees and a sweep of 144.
        final float startAngle = (ring.trimStart + ring.rotation) * 360.0f;
        final float sweepAngle = (ring.trimEnd + ring.rotation) * 360.0f - startAngle;
        ring.paint.setColor(ring.currentColor);
        ring.paint.setAlpha(ring.alpha);
        final float halfStroke = ring.strokeWidth / 2.0f;
        // The rect shrinks by half a stroke so the background circle lies on the stroke's center
        // line, then grows back before the arc is drawn.
        bounds2.inset(halfStroke, halfStroke);
        canvas.drawCircle(bounds2.centerX(), bounds2.centerY(), bounds2.width() / 2.0f, ring.circlePaint);
        bounds2.inset(-halfStroke, -halfStroke);
        canvas.drawArc(bounds2, startAngle, sweepAngle, false, ring.paint);
        if (ring.showArrow) {
            // The arrow path is created once, and later frames reset and reuse it.
            if (ring.arrowPath == null) {
                (ring.arrowPath = new Path()).setFillType(Path.FillType.EVEN_ODD);
            } else {
                ring.arrowPath.reset();
            }
            final float min2 = Math.min(bounds2.width(), bounds2.height());
            final float arcRadius = min2 / 2.0f;
            final float halfArrowWidth = ring.arrowWidth * ring.arrowScale / 2.0f;
            // Builds a triangle of width arrowWidth*scale and height arrowHeight*scale with its
            // apex toward positive y. It is then moved so its middle sits on the arc's 0-degree
            // point, just below the stroke center line.
            ring.arrowPath.moveTo(0.0f, 0.0f);
            ring.arrowPath.lineTo(ring.arrowWidth * ring.arrowScale, 0.0f);
            ring.arrowPath.lineTo(ring.arrowWidth * ring.arrowScale / 2.0f, ring.arrowHeight * ring.arrowScale);
            ring.arrowPath.offset(bounds2.centerX() + arcRadius - halfArrowWidth, bounds2.centerY() + ring.strokeWidth / 2.0f);
            ring.arrowPath.close();
            ring.arrowPaint.setColor(ring.currentColor);
            ring.arrowPaint.setAlpha(ring.alpha);
            canvas.save();
            // Rotating by start plus sweep carries the arrow from the 0-degree point to the arc's
            // end.
            canvas.rotate(startAngle + sweepAngle, bounds2.centerX(), bounds2.centerY());
            canvas.drawPath(ring.arrowPath, ring.arrowPaint);
            canvas.restore();
        }
        canvas.restore();
    }

    @Override
    public int getAlpha() {
        return this.ring.alpha;
    }

    @Override
    public boolean isRunning() {
        return this.animator.isRunning();
    }

    @Override
    public void setAlpha(final int alpha) {
        // Applied to both the arc paint and the arrow paint on the next draw.
        this.ring.alpha = alpha;
        this.invalidateSelf();
    }

    @Override
    public void setColorFilter(final ColorFilter colorFilter) {
        // Only the arc paint takes the filter; the arrow paint and circle paint are unaffected.
        this.ring.paint.setColorFilter(colorFilter);
        this.invalidateSelf();
    }

    @Override
    public void start() {
        // Cancelled first, so the snapshot below is taken while no update listener is writing the
        // ring.
        this.animator.cancel();
        final RingState ring = this.ring;
        // Snapshots the current trims and rotation as the starting values that updateRing
        // interpolates from.
        final float trimStart = ring.trimStart;
        ring.startTrim = trimStart;
        final float trimEnd = ring.trimEnd;
        final float startTrim = trimEnd;
        ring.endTrim = startTrim;
        ring.startingRotation = ring.rotation;
        // A visible arc (end differs from start) is first eased closed in a 666 ms transition
        // pass. An empty arc skips that and starts a full 1332 ms cycle from zero with the first
        // color.
        if (startTrim != trimStart) {
            this.transitioning = true;
            this.animator.setDuration(666L);
            this.animator.start();
            return;
        }
        this.ring.setColorIndex(0);
        final RingState ring2 = this.ring;
        final RingState ring3 = this.ring;
        final RingState ring4 = this.ring;
        final float zero = 0.0f;
        ring4.endTrim = zero;
        ring2.startTrim = zero;
        ring3.startingRotation = zero;
        ring.trimStart = zero;
        ring.trimEnd = zero;
        ring.rotation = zero;
        this.animator.setDuration(1332L);
        this.animator.start();
    }

    @Override
    public void stop() {
        // Unlike start, stop also clears the canvas rotation and hides the arrow, then redraws the
        // empty ring.
        this.animator.cancel();
        this.rotation = 0.0f;
        this.ring.setShowArrow(false);
        this.ring.setColorIndex(0);
        final RingState ring = this.ring;
        final RingState ring2 = this.ring;
        final RingState ring3 = this.ring;
        final float zero = 0.0f;
        ring3.endTrim = zero;
        ring2.startTrim = zero;
        ring.startingRotation = zero;
        ring.trimStart = zero;
        ring.trimEnd = zero;
        ring.rotation = zero;
        this.invalidateSelf();
    }

    /**
     * Maps an animation fraction in 0..1 onto ring state. force lets a fraction of exactly 1
     * update the normal cycle; without force that final frame is skipped.
     */
    public void updateRing(final float fraction, final RingState ring, boolean force) {
        if (this.transitioning) {
            this.interpolateColor(fraction, ring);
            final float startingRotation = ring.startingRotation;
            final float trimStart = ring.startTrim;
            final float trimEnd = ring.endTrim;
            // trimStart moves from startTrim to 0.01 short of endTrim while trimEnd stays put, so
            // the arc closes to a sliver, e.g. start 0.2, end 0.6 and fraction 0.5 give 0.395.
            final float trimStart2 = (trimEnd - 0.01f - trimStart) * fraction + trimStart;
            // One more than the number of whole 0.8 steps in the starting rotation, e.g. 0.5 gives
            // floor(0.625) + 1 = 1; MathHelper.interpolate receives it together with the start.
            final float floor = (float) (Math.floor(startingRotation / 0.8f) + 1.0);
            ring.trimStart = trimStart2;
            ring.trimEnd = trimEnd;
            ring.rotation = MathHelper.interpolate(floor, startingRotation, fraction, startingRotation);
        } else if (fraction != 1.0f || force) {
            final float startingRotation2 = ring.startingRotation;
            float trimStart3;
            float trimEnd2;
            // In the first half, trimEnd runs ahead of a fixed trimStart by 0.01 plus 0.79 times
            // the interpolated value. In the second half, trimEnd stays 0.79 ahead of startTrim
            // while the trailing edge moves up behind it.
            if (fraction < 0.5f) {
                final float trimStart4 = ring.startTrim;
                trimStart3 = trimStart4;
                trimEnd2 = trimStart4 + (0.79f * SpinnerDrawable.trimInterpolator.getInterpolation(fraction / 0.5f) + 0.01f);
            } else {
                final float trimStart5 = ring.startTrim;
                trimEnd2 = trimStart5 + 0.79f;
                trimStart3 = trimEnd2 - ((1.0f - SpinnerDrawable.trimInterpolator.getInterpolation((fraction - 0.5f) / 0.5f)) * 0.79f + 0.01f);
            }
            // Ring rotation advances 0.21 of a turn per cycle, and canvas rotation is (fraction +
            // offset) * 216 degrees, e.g. fraction 0.5 with offset 0 gives 108.
            final float rotation = 0.20999998f * fraction + startingRotation2;
            final float rotation2 = (fraction + rotationOffset) * 216.0f;
            ring.trimStart = trimStart3;
            ring.trimEnd = trimEnd2;
            ring.rotation = rotation;
            this.rotation = rotation2;
        }
    }

    /**
     * Blends only in the last quarter of the fraction. Each ARGB channel moves from the current
     * color toward the next one in the array, wrapping to index 0 after the last, e.g. fraction
     * 0.875 gives progress 0.5. Below 0.75 the current color is used as is.
     */
    public void interpolateColor(float fraction, RingState ring) {
        if (fraction > 0.75f) {
            float progress = (fraction - 0.75f) / 0.25f;
            int[] colors = ring.colors;
            int colorIndex = ring.colorIndex;
            int startColor = colors[colorIndex];
            int endColor = colors[(colorIndex + 1) % colors.length];
            int startA = startColor >> 24 & 255;
            int startR = startColor >> 16 & 255;
            int startG = startColor >> 8 & 255;
            int startB = startColor & 255;
            ring.currentColor = startA + (int) (((endColor >> 24 & 255) - startA) * progress) << 24
                    | startR + (int) (((endColor >> 16 & 255) - startR) * progress) << 16
                    | startG + (int) (((endColor >> 8 & 255) - startG) * progress) << 8
                    | startB + (int) (progress * ((endColor & 255) - startB));
        } else {
            ring.currentColor = ring.colors[ring.colorIndex];
        }
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the ring covers only part of its bounds and its alpha
        // can change.
        return PixelFormat.TRANSLUCENT;
    }

    /**
     * Mutable geometry, colors and animation progress of one ring, shared by the drawable, its
     * animator listeners and draw.
     */
    public static class RingState {
        public Path arrowPath;
        /**
         * startTrim, endTrim and startingRotation are snapshots taken in start; trimStart, trimEnd
         * and rotation are the live values that updateRing writes and draw reads.
         */
        public float endTrim;
        public int currentColor;
        public float startTrim;
        public float centerRadius;
        public float startingRotation;
        public int colorIndex;
        public boolean showArrow;
        public int[] colors;
        public int arrowHeight;
        public int arrowWidth;
        public final RectF bounds;
        public final Paint paint;
        public final Paint arrowPaint;
        public final Paint circlePaint;
        public float trimStart;
        public float trimEnd;
        public float rotation;
        public float strokeWidth;
        /**
         * Multiplier on arrow width and height; 1 draws the arrow at its stored pixel size.
         */
        public float arrowScale;
        public int alpha;

        public RingState() {
            this.bounds = new RectF();
            this.paint = new Paint();
            this.arrowPaint = new Paint();
            this.circlePaint = new Paint();
            this.trimStart = 0.0f;
            this.trimEnd = 0.0f;
            this.rotation = 0.0f;
            this.strokeWidth = 5.0f;
            this.arrowScale = 1.0f;
            this.alpha = 255;
            this.paint.setStrokeCap(Paint.Cap.SQUARE);
            this.paint.setAntiAlias(true);
            this.paint.setStyle(Paint.Style.STROKE);
            this.arrowPaint.setStyle(Paint.Style.FILL);
            this.arrowPaint.setAntiAlias(true);
            this.circlePaint.setColor(0);
        }

        public void setShowArrow(final boolean showArrow) {
            // Only stores the flag; a caller must invalidate for the change to show.
            if (this.showArrow != showArrow) {
                this.showArrow = showArrow;
            }
        }

        /**
         * colors must be set and index must be within it, or the array read throws; the
         * constructor sets colors before its first call.
         */
        public void setColorIndex(final int index) {
            this.colorIndex = index;
            this.currentColor = this.colors[index];
        }
    }

    static {
        linearInterpolator = new LinearInterpolator();
        trimInterpolator = new TrimInterpolator();
        // A single entry, so the blend in interpolateColor wraps back to the same color.
        defaultColors = new int[]{-16777216};
    }

}
