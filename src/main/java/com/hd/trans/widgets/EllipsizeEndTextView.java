/*
 * Both constructors reach the two-argument one, which forces single-line, end-ellipsized text
 * after super has applied the XML attributes, so those attributes cannot turn it off.
 */
package com.hd.trans.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * 单行显示，超出部分在末尾显示省略号（语言标题栏的源/目标语言名）
 */
public class EllipsizeEndTextView extends AppCompatTextView {

    public EllipsizeEndTextView(Context context) {
        this(context, null);
    }

    public EllipsizeEndTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.END);
    }
}
