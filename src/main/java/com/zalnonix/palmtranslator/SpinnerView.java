/*
 * Sets up a circular progress ring drawn with an anti-aliased, round-capped stroke. The static
 * interpolators, alpha steps and three-color palette are shared by every instance. Per-instance
 * fields hold rotation, trim positions and ring geometry. The constructor sizes the stroke and
 * inset from dp values, derives the radius from the inherited width and height, and registers a
 * listener on the inherited animator. On each repeat, that listener restarts the arc at the
 * previous end trim and advances a rotation counter that wraps after five cycles.
 */
package com.zalnonix.palmtranslator;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

public class SpinnerView extends ProgressDrawableBase {
   public static final Interpolator LINEAR_INTERPOLATOR = new LinearInterpolator();
   public static final Interpolator sweepInterpolator;
   public static final Interpolator ACCELERATE_INTERPOLATOR;
   public static final Interpolator DECELERATE_INTERPOLATOR;
   public static final float[] ALPHA_VALUES;
   public static final int[] COLORS;
   public float rotation;
   public float endTrim;
   public float startTrim;
   public float rotationCount;
   public float originStartTrim;
   public float originEndTrim;
   public final Paint strokePaint = new Paint();
   public final RectF arcBounds = new RectF();
   /**
    * Must stay registered on the animator, or the trim positions and rotation count are never
    * reset between cycles.
    */
   public final Animator.AnimatorListener animationListener = new AnimatorListenerAdapter() {
      @Override
      public void onAnimationRepeat(Animator animation) {
         super.onAnimationRepeat(animation);
         SpinnerView spinner = SpinnerView.this;
         float end = spinner.endTrim;
         // The start and end origins and the current start all snap to the last end trim, so the
         // next sweep begins where the previous arc stopped.
         spinner.originEndTrim = end;
         spinner.originStartTrim = end;
         spinner.startTrim = end;
         // Counts repeats modulo 5. For example, 4 becomes (4 + 1) % 5 = 0, so the value stays in
         // the range 0 to 4.
         spinner.rotationCount = (spinner.rotationCount + 1.0F) % 5.0F;
      }

      @Override
      public void onAnimationStart(Animator animation) {
         super.onAnimationStart(animation);
         // Each fresh start restarts the repeat count from zero.
         SpinnerView.this.rotationCount = 0.0F;
      }
   };
   public float strokeWidth;
   public float inset;
   public float[] trimValues;
   public int[] palette;
   public float radius;

   static {
      sweepInterpolator = new SweepInterpolator();
      ACCELERATE_INTERPOLATOR = new AccelerateInterpolator();
      DECELERATE_INTERPOLATOR = new DecelerateInterpolator();
      ALPHA_VALUES = new float[]{1.0F, 0.875F, 0.625F};
      COLORS = new int[]{Color.parseColor(""), Color.parseColor(""), Color.parseColor("")};
   }

   public SpinnerView(Context context) {
      super(context);
      this.strokeWidth = AppContextHelper.dpToPx(context, 2.5F);
      this.inset = AppContextHelper.dpToPx(context, 12.5F);
      // Three slots, one per step, matching the length of ALPHA_VALUES.
      this.trimValues = new float[3];
      // Assigns the shared static array itself, so every instance refers to the same COLORS array.
      this.palette = COLORS;
      this.strokePaint.setAntiAlias(true);
      this.strokePaint.setStrokeWidth(this.strokeWidth);
      this.strokePaint.setStyle(Paint.Style.STROKE);
      this.strokePaint.setStrokeCap(Paint.Cap.ROUND);
      // Ring radius, never smaller than half the stroke width
      float fitted = Math.min((float)(int)this.width, (float)(int)this.height) / 2.0F - this.inset;
      // Rounds half the stroke up. For example, a 7 px stroke gives ceil(3.5) = 4, so a fitted
      // value of 2 would be raised to 4.
      float minimum = (float)Math.ceil(this.strokeWidth / 2.0F);
      this.radius = fitted < minimum ? minimum : fitted;
      // Hooks the repeat and start handling onto the animator inherited from the base class.
      this.animator.addListener(this.animationListener);
   }
}
