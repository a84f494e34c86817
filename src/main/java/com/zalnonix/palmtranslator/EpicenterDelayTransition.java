/*
 * Transition propagation that delays each view's start by its distance from a reference point. The
 * distance is divided by the scene root's diagonal and multiplied by a third of the transition
 * duration. The delay's sign depends on whether the start or the end values are measured.
 */
package com.zalnonix.palmtranslator;

import androidx.transition.TransitionValues;
import androidx.transition.VisibilityPropagation;

import android.graphics.Rect;
import android.view.ViewGroup;

import androidx.transition.Transition;

public class EpicenterDelayTransition extends VisibilityPropagation {
    // delay grows with the view's distance from the epicenter, relative to the scene diagonal
    @Override
    public long getStartDelay(ViewGroup entryView, Transition transition, TransitionValues buttonShadowCopy, TransitionValues btnQuestionCopy) {
        // With neither start nor end values there is no position to measure, so there is no delay.
        if (buttonShadowCopy == null && btnQuestionCopy == null) {
            return 0L;
        } else {
            int direction;
            TransitionValues viewValues;
            // Visibility 0 is View.VISIBLE. If the view is visible at the start, or there are no
            // end values, the start values are measured with a negative sign. Otherwise the end
            // values give a positive delay.
            if (btnQuestionCopy == null || this.getViewVisibility(buttonShadowCopy) == 0) {
                direction = -1;
                viewValues = buttonShadowCopy;
            } else {
                direction = 1;
                viewValues = btnQuestionCopy;
            }

            int buttonX = getViewX(viewValues);
            int buttonY = getViewY(viewValues);
            int centerX;
            int centerY;
            Rect epicenter = transition.getEpicenter();
            if (epicenter != null) {
                centerX = epicenter.centerX();
                centerY = epicenter.centerY();
            } else {
                // Without an epicenter, the on-screen center of the scene root, shifted by its
                // translation, is the reference point.
                int[] loc = new int[2];
                entryView.getLocationOnScreen(loc);
                centerX = loc[0] + entryView.getWidth() / 2;
                centerX = Math.round((float)centerX + entryView.getTranslationX());
                centerY = loc[1] + entryView.getHeight() / 2;
                centerY = Math.round((float)centerY + entryView.getTranslationY());
            }

            float distance = (float)Math.sqrt((double)((float)(centerX - buttonX) * (float)(centerX - buttonX) + (float)(centerY - buttonY) * (float)(centerY - buttonY)));
            float topLeftDistance = (float)Math.sqrt((double)(((float)entryView.getWidth() - 0.0F) * ((float)entryView.getWidth() - 0.0F) + ((float)entryView.getHeight() - 0.0F) * ((float)entryView.getHeight() - 0.0F)));
            float distanceFraction = distance / topLeftDistance;
            long duration = transition.getDuration();
            // A negative duration means none was set, so 300 ms is used.
            if (duration < 0L) {
                duration = 300L;
            }

            // Example: duration 300 and a distance of 250 in a 300 by 400 scene (diagonal 500)
            // give a fraction of 0.5. That yields 300 / 3 * 0.5 = 50 ms, or -50 when the direction
            // is -1.
            return (long)Math.round((float)duration * (float)direction / 3.0F * distanceFraction);
        }
    }
}
