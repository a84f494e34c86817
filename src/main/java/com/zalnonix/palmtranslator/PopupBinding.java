/*
 * Abstract data binding for a popup layout holding one text view, which the concrete binding
 * passes in along with the usual binding arguments.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class PopupBinding extends ViewDataBinding {

    public final AppCompatTextView textView;

    public PopupBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatTextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }
}
