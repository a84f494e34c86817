/*
 * A horizontal row built in code. The black label comes from the itemLeft XML attribute, and the
 * grey value text sits at the right end. setItem_right writes the value, and itemRight reads it
 * back as a string.
 */
package com.hd.rectificationlib.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.rectificationlib.R;

/** A row of the user-data screen: its name on the left (attribute itemLeft), the value on the right. */
public class RectificationCommItemView extends LinearLayout {
    private final TextView rightText;

    public RectificationCommItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        TextView leftText = new TextView(context);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RectificationCommItemView);
        leftText.setText(a.getString(R.styleable.RectificationCommItemView_itemLeft));
        // Recycled right after its only read, so the attribute array must not be used past this
        // line.
        a.recycle();
        leftText.setTextColor(Color.BLACK);
        // A width of 0 with weight 1 lets the label take all the space the wrap-content value
        // leaves, which pins the value to the right edge.
        addView(leftText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        rightText = new TextView(context);
        rightText.setTextColor(Color.GRAY);
        addView(rightText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setItem_right(String text) {
        rightText.setText(text);
    }

    public String itemRight() {
        return rightText.getText().toString();
    }
}
