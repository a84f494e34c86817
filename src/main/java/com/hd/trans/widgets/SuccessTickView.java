/*
 * Draws a check mark as two strokes that grow together over 400 ms while startTickAnim runs a
 * progress value from 0 to 1, redrawing each step. Progress starts at 1, so the full mark shows
 * before any animation.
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
 * Toast 图标：画出对勾的动画
 */
public class SuccessTickView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress = 1f;

    public SuccessTickView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(6f);
        paint.setColor(Color.parseColor("#2BC17B"));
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
        // At progress 1 the short stroke goes from (0.2w, 0.5h) down to (0.4w, 0.7h), where the
        // long stroke starts and rises to (0.8w, 0.3h).
        canvas.drawLine(w * 0.2f, h * 0.5f, w * (0.2f + 0.2f * progress), h * (0.5f + 0.2f * progress), paint);
        canvas.drawLine(w * 0.4f, h * 0.7f, w * (0.4f + 0.4f * progress), h * (0.7f - 0.4f * progress), paint);
    }
}
