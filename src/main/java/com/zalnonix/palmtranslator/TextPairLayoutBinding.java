/*
 * Abstract data-binding holder for a layout with two text views. The constructor hands the
 * component, root and field id to ViewDataBinding and keeps both views.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextPairLayoutBinding extends ViewDataBinding {

    public final TextView primaryText;
    public final TextView secondaryText;

    public TextPairLayoutBinding(Object component, View rootView, int fieldId,
                                  TextView primaryText, TextView secondaryText) {
        super(component, rootView, fieldId);
        
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
    }
}
