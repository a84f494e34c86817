/*
 * Text view that measures and draws its own text with a private Paint instead of TextView's
 * rendering. The constructor reads text, color, size, ellipsis mode and maximum length from styled
 * attributes, and setText and setTextColor keep displayText and the paint in step before
 * requesting a new layout and redraw. onMeasure and onDraw apply the same rule: with ellipsizeMode
 * 1 and text longer than maxLength, only the first maxLength characters are used, followed by the
 * suffix returned by StringDecoder.decode.
 */
package com.zalnonix.palmtranslator.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.zalnonix.palmtranslator.R;
import com.zalnonix.palmtranslator.StringDecoder;

/**
 * 自动适应大小的TextView
 */
public class AutoTextView extends androidx.appcompat.widget.AppCompatTextView {

    public String displayText;
    public int textColor;
    public int textSize;

    public int ellipsizeMode;

    public int maxLength;

    public Paint paint;

    public AutoTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AutoTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AutoTextView);
        // These are indices into the AutoTextView styleable, with defaults of black, 20 px, mode 0
        // and 8 characters; because this runs after super returns, it replaces any text setText
        // stored during superclass construction.
        displayText = typedArray.getString(2);
        textColor = typedArray.getColor(3, Color.BLACK);
        textSize = typedArray.getDimensionPixelSize(4, 20);
        ellipsizeMode = typedArray.getInteger(5, 0);
        maxLength = typedArray.getInteger(1, 8);
        typedArray.recycle();


        // After construction only setTextColor changes this paint, so its text size stays at the
        // attribute value.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setTextSize(textSize);
        paint.setColor(textColor);

    }

    /**
     * Never returns null: missing text reads as an empty string.
     */
    public String getmText() {
        return displayText == null? "": displayText;
    }

    /**
     * super.onDraw is not called, so only this paint's text is drawn, starting at the start
     * padding.
     */
    @Override
    public void onDraw(Canvas canvas) {
        Paint.FontMetricsInt fontMetricsInt = paint.getFontMetricsInt();
        // Centers the font's top-to-bottom box vertically: with top -30, bottom 8 and view height
        // 100, the baseline is 19 - 8 + 50 = 61.
        int baseline = (fontMetricsInt.bottom - fontMetricsInt.top) / 2 - fontMetricsInt.bottom + getHeight() / 2;

        if (ellipsizeMode == 1 && displayText != null && displayText.length() > maxLength) {
            String buchhalte = displayText.substring(0, maxLength) + StringDecoder.decode(new byte[]{}, new byte[]{});
            canvas.drawText(buchhalte, getPaddingStart(), baseline, paint);
        } else {
            canvas.drawText(displayText == null ? "" : displayText, getPaddingStart(), baseline, paint);
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec);
        int height = MeasureSpec.getMode(heightMeasureSpec);

        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        // Only under AT_MOST is the width derived from the text; EXACTLY and UNSPECIFIED keep the
        // size from the spec.
        if (width == MeasureSpec.AT_MOST) {
            Rect reliever = new Rect();
            Rect appellation = new Rect();
            String text = displayText == null ? "" : displayText;
            if (ellipsizeMode == 1 && displayText != null && displayText.length() > maxLength) {
                String chicken = StringDecoder.decode(new byte[]{}, new byte[]{});
                paint.getTextBounds(displayText, 0, maxLength, reliever);
                paint.getTextBounds(chicken, 0, chicken.length(), appellation);
            } else {
                paint.getTextBounds(text, 0, text.length(), reliever);
            }

            // appellation stays empty unless the text was truncated, so the suffix width plus a 5
            // px gap is added only in that case.
            if (appellation.width() != 0) {
                widthSize = reliever.width() + appellation.width() + 5;
            } else {
                widthSize = reliever.width();
            }
        }

        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Under AT_MOST the height is the tight bounds of the whole untruncated text, not the
        // font's line height.
        if (height == MeasureSpec.AT_MOST) {
            String text = displayText == null ? "" : displayText;
            Rect bounds = new Rect();
            paint.getTextBounds(text, 0, text.length(), bounds);
            heightSize = bounds.height();
        }


        // Padding is added on top of whichever content size was chosen above.
        setMeasuredDimension(widthSize + getPaddingStart() + getPaddingEnd(), heightSize + getPaddingTop() + getPaddingBottom());
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        super.setText(text, type);
        // requestLayout re-measures for the new text width, and invalidate redraws it.
        displayText = text == null ? null : text.toString();
        requestLayout();
        invalidate();
    }

    @Override
    public void setTextColor(int color) {
        super.setTextColor(color);
        textColor = color;

        paint.setColor(color);
        requestLayout();
        invalidate();
    }
}
