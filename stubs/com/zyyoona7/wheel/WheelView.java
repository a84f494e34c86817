// Stand-in for zyyoona7 WheelView (not served): holds the items and the selected one, draws the selected item's text.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends View {
    private final List<T> data = new ArrayList<>();
    private int selectedItemPosition;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(16 * getResources().getDisplayMetrics().scaledDensity);
    }

    public void setData(List<T> items) {
        data.clear();
        data.addAll(items);
        selectedItemPosition = 0;
        invalidate();
    }

    public List<T> getData() {
        return data;
    }

    public void setSelectedItemPosition(int position) {
        if (position >= 0 && position < data.size()) {
            selectedItemPosition = position;
            invalidate();
        }
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public T getSelectedItemData() {
        return data.isEmpty() ? null : data.get(selectedItemPosition);
    }

    /** The text shown for an item. */
    public String getDataText(Object item) {
        return String.valueOf(item);
    }

    /**
     * Draws only the selected item's text, centred; the zyyoona7 WheelView also draws the visible
     * items around it and scrolls them by touch, which this stub does not handle.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        T item = getSelectedItemData();
        if (item != null) {
            canvas.drawText(getDataText(item), getWidth() / 2f, getHeight() / 2f, paint);
        }
    }
}
