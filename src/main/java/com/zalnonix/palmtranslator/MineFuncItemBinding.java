/*
 * Holds an icon view and a label view as final fields. Because the class is abstract, it receives
 * both from a subclass constructor such as MineFuncItemBindingImpl's.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of item_mine_func. */
public abstract class MineFuncItemBinding extends ViewDataBinding {
    public final ImageView icon;
    public final TextView label;

    protected MineFuncItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView icon, TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.icon = icon;
        this.label = label;
    }
}
