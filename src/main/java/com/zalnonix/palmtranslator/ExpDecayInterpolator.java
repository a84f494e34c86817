/*
 * Interpolator that scales the input by 8, runs it through a piecewise curve and multiplies the
 * result by a normalizer so that an input of 1 maps to 1.
 */
package com.zalnonix.palmtranslator;

import android.view.animation.Interpolator;

public class ExpDecayInterpolator implements Interpolator {
   /**
    * Because normalizer is 1 / expCurve(1), normalizer * expCurve(1) is 1, which makes offset zero
    * up to float rounding.
    */
   public static final float normalizer = 1.0F / expCurve(1.0F);
   public static final float offset = 1.0F - expCurve(1.0F) * normalizer;

   public static float expCurve(float x) {
      float xScaled = 8.0F * x;
      // Below a scaled input of 1 the value is xs - (1 - e^-xs); for x = 0.1, xs = 0.8 gives about
      // 0.8 - 0.551 = 0.249, and x = 0 gives exactly 0.
      float yScaled = xScaled < 1.0F ? xScaled - (1.0F - (float)Math.exp((double)(-xScaled))) : MathUtil.interpolate(1.0F, (float)Math.exp((double)(1.0F - xScaled)), 0.63212055F, 0.36787945F);
      return yScaled;
   }

   @Override
   public float getInterpolation(float x) {
      float yScaled = normalizer * expCurve(x);
      // The offset is added only to positive values, so an input of 0 still returns 0.
      if (yScaled > (float)0) {
         return offset + yScaled;
      }
      return yScaled;
   }
}
