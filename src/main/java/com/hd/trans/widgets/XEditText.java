/*
 * An edit text with both usual constructors that adds nothing to AppCompatEditText, so XML
 * attributes apply as for that class.
 */
package com.hd.trans.widgets;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * 翻译模块的输入框
 */
public class XEditText extends AppCompatEditText {

    public XEditText(Context context) {
        super(context);
    }

    public XEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
