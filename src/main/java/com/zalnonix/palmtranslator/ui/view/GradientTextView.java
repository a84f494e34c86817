/*
 * Text view whose glyphs are painted with a linear gradient. The constructor reads the direction,
 * tile mode, bold flag and two colors from styled attributes, and onLayout rebuilds the shader to
 * span the current width or height whenever the bounds change.
 */
package com.zalnonix.palmtranslator.ui.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.mobile.auth.R;

/**
 * 渐变色的文字
 */
public class GradientTextView extends androidx.appcompat.widget.AppCompatTextView {

    public int orientation; //渐变方向

    public Shader.TileMode tileMode; //渐变的类型

    public boolean bold; // 是否加粗

    /**
     * Color at position 0; endColor is the color at the far edge of the width or height.
     */
    public int startColor;

    public int endColor;

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(attrs, com.zalnonix.palmtranslator.R.styleable.GradientTextView);

        if (typedArray != null) {
            orientation = typedArray.getInteger(1, 0);

            // Values 0, 1 and 2 map to CLAMP, REPEAT and MIRROR; any other value falls back to
            // CLAMP.
            int tileInt = typedArray.getInteger(5, 0);

            if (tileInt == 0) {
                tileMode = Shader.TileMode.CLAMP;
            } else if (tileInt == 1) {
                tileMode = Shader.TileMode.REPEAT;
            } else if (tileInt == 2) {
                tileMode = Shader.TileMode.MIRROR;
            } else {
                tileMode = Shader.TileMode.CLAMP;
            }

            bold = typedArray.getBoolean(0, false);

            // When an attribute is absent, both colors default to colorPrimary from the imported
            // com.mobile.auth R class.
            startColor = typedArray.getColor(3,
                    getResources().getColor(R.color.colorPrimary));

            endColor = typedArray.getColor(2,
                    getResources().getColor(R.color.colorPrimary));

            typedArray.recycle();

            // Fake bold thickens the strokes on the paint without needing a bold typeface.
            if (bold) {
                getPaint().setFakeBoldText(true);
            }
        }

    }

    @SuppressLint("DrawAllocation")
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        // The shader is rebuilt only when the bounds change: with width 300 and orientation 0 the
        // gradient runs from x 0 to 300, and orientations other than 0 or 1 set no shader.
        if (changed) {
            if (orientation == 0) {
                LinearGradient backGradient = new LinearGradient(0, 0, getWidth(), 0, startColor, endColor, tileMode);
                getPaint().setShader(backGradient);
            } else if (orientation == 1) {
                LinearGradient backGradient = new LinearGradient(0, 0, 0, getHeight(), startColor, endColor, tileMode);
                getPaint().setShader(backGradient);
            }
        }

    }
}
