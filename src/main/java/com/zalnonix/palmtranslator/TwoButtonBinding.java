/*
 * Declares the dialog's three text views and its click listener, and leaves it to subclasses to
 * decide how setClick applies the listener.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/** Binding of dialog_two_button: a title and a positive and a negative button, both clicking to [click]. */
public abstract class TwoButtonBinding extends ViewDataBinding {
    public final TextView title;
    public final TextView positiveButton;
    public final TextView negativeButton;
    /**
     * Read by getClick and by subclasses when they apply the listener. It stays null until
     * setClick is called.
     */
    protected View.OnClickListener mClick;

    /**
     * The views are taken in the order negative, positive, title, which differs from the order of
     * the fields, so callers must pass them in this order.
     */
    protected TwoButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView negativeButton, TextView positiveButton, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.negativeButton = negativeButton;
        this.positiveButton = positiveButton;
        this.title = title;
    }

    public View.OnClickListener getClick() {
        return mClick;
    }

    public abstract void setClick(View.OnClickListener click);
}
