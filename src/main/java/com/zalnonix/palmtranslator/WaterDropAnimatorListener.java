/*
 * Animation update callback that reshapes a water-drop view as the animator advances. Each frame
 * shrinks the top circle, resizes the bottom circle and moves the bottom circle down relative to
 * the top one, then posts a redraw.
 */
package com.zalnonix.palmtranslator;

import android.animation.ValueAnimator;

import com.scwang.smartrefresh.header.waterdrop.WaterDropView;

public class WaterDropAnimatorListener implements ValueAnimator.AnimatorUpdateListener {


    public final WaterDropView waterDropView;

    public WaterDropAnimatorListener(WaterDropView waterDropView) {
        this.waterDropView = waterDropView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        WaterDropView view = waterDropView;
        // The animator must produce Float values, since the cast fails on any other type.
        float percent = (Float) animation.getAnimatedValue();
        int maxRadius = view.kdhRoAP;
        double maxRadiusDouble = maxRadius;
        float radiusChange = (view.cejWAkb - maxRadius) * percent;
        float maxRadiusFloat = maxRadius;
        DropCircle topCircle = view.EvUxpYT;
        // With maxRadius 40 and percent 0.5, the top radius becomes 40 − 0.5 × 0.25 × 40 = 35, and
        // the bottom circle's centre moves to topCircle.centerY + 0.5 × 4 × 40, which is 80 below
        // the top circle's centre.
        topCircle.radius = (float) (maxRadiusDouble - percent * 0.25 * maxRadiusDouble);
        DropCircle bottomCircle = view.sZvktbP;
        // The bottom radius moves linearly from maxRadius when percent is 0 to the view's cejWAkb
        // value when percent is 1.
        bottomCircle.radius = radiusChange + maxRadiusFloat;
        bottomCircle.centerY = topCircle.centerY + percent * 4.0F * maxRadiusFloat;
        // postInvalidate schedules the redraw, and unlike invalidate it can be called from a
        // thread other than the UI thread.
        waterDropView.postInvalidate();
    }
}
