/*
 * Replacement span that paints its text range over a rounded box of the background colour, as tall
 * as the line.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.style.ReplacementSpan;

/** Draws its text in the given colour on a rounded rectangle of the background colour. */
public final class HighlightSpan extends ReplacementSpan {
    public final int backgroundColor;
    public final int textColor;
    public final float radius;

    public HighlightSpan(int backgroundColor, int textColor, float radius) {
        this.backgroundColor = backgroundColor;
        this.textColor = textColor;
        this.radius = radius;
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        // The width is the measured text width, rounded; fm is left alone, so the line's height
        // does not change.
        return Math.round(paint.measureText(text, start, end));
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom,
                     Paint paint) {
        // The paint is shared with the surrounding text, so its colour is saved here and restored
        // once drawing is done.
        int color = paint.getColor();
        paint.setColor(backgroundColor);
        canvas.drawRoundRect(new RectF(x, top, x + paint.measureText(text, start, end), bottom), radius, radius, paint);
        paint.setColor(textColor);
        canvas.drawText(text, start, end, x, y, paint);
        paint.setColor(color);
    }
}
