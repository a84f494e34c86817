/*
 * Draws a cross as two strokes growing from the top corners of the view's middle square.
 * startTickAnim drives a progress value from 0 to 1 over 400 ms and redraws on each step. Progress
 * starts at 1, so before any animation the full cross shows.
 */
package com.hd.trans.widgets;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Toast 图标：画出叉号的动画
 */
public class ErrorTickView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress = 1f;

    public ErrorTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setColor(Color.parseColor("#FF5A5A"));
    }

    public void startTickAnim() {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(400);
        animator.addUpdateListener(a -> {
            progress = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        // At progress 1 this stroke runs from (0.25w, 0.25h) to (0.75w, 0.75h); the second mirrors
        // it from the top-right, and both grow together.
        canvas.drawLine(w * 0.25f, h * 0.25f, w * (0.25f + 0.5f * progress), h * (0.25f + 0.5f * progress), paint);
        canvas.drawLine(w * 0.75f, h * 0.25f, w * (0.75f - 0.5f * progress), h * (0.25f + 0.5f * progress), paint);
    }
}
