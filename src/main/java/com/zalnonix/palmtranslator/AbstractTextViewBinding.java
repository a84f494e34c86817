/*
 * Data-binding base class that keeps the one text view passed in by a subclass and hands its other
 * constructor arguments to ViewDataBinding.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTextViewBinding extends ViewDataBinding {
    public final AppCompatTextView textView;

    public AbstractTextViewBinding(Object obj, View view, int i, AppCompatTextView appCompatTextView) {
        super(obj, view, i);
        this.textView = appCompatTextView;
    }
}
