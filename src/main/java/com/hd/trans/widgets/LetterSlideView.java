/*
 * Draws the letters in equal-height cells down the view and maps a touch's y to a cell. While a
 * finger is down or moving, each change of cell highlights that letter and tells the listener
 * once. Lifting or cancelling clears the highlight without a callback. An empty list draws nothing
 * and ignores touches.
 */
package com.hd.trans.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** The index of first letters beside a list: touching or sliding over a letter reports it. */
public class LetterSlideView extends View {

    public interface OnTouchingChangedListener {
        void onTouchingChanged(String letter);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final List<String> letters = new ArrayList<>();
    private OnTouchingChangedListener listener;
    /**
     * -1 means no letter is touched.
     */
    private int touchedIndex = -1;

    public LetterSlideView(Context context) {
        this(context, null);
    }

    public LetterSlideView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(11 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setLetterList(List<String> letterList) {
        letters.clear();
        // The letters are copied, so later changes to the caller's list show only after another
        // set.
        letters.addAll(letterList);
        invalidate();
    }

    public void setOnTouchingChangedListener(OnTouchingChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) return;
        // Each letter gets height / count pixels: 27 letters over 540 px give 20 px cells.
        float cell = (float) getHeight() / letters.size();
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == touchedIndex ? Color.parseColor("#FF2F7CF6") : Color.parseColor("#FF666666"));
            // Subtracting half of ascent plus descent centres the text vertically in cell i.
            canvas.drawText(letters.get(i), getWidth() / 2f, cell * i + cell / 2f - (paint.descent() + paint.ascent()) / 2f, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (letters.isEmpty()) return false;
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            touchedIndex = -1;
            invalidate();
            return true;
        }
        // y as a fraction of the height times the count: y 250 of 500 px with 26 letters gives
        // cell 13.
        int index = (int) (event.getY() / getHeight() * letters.size());
        // A slide can go above or below the view, giving a negative or too large index, so it is
        // clamped to the ends.
        index = Math.max(0, Math.min(index, letters.size() - 1));
        // Reports only on a change of cell, so sliding within one letter calls the listener once.
        if (index != touchedIndex) {
            touchedIndex = index;
            if (listener != null) listener.onTouchingChanged(letters.get(index));
            invalidate();
        }
        // Down and move are consumed so the view keeps getting the rest of the gesture.
        return true;
    }
}
