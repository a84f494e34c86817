/*
 * Data-binding holder for one layout: three text views, an icon image and a divider view. The
 * views are passed into the constructor and kept in public final fields, so callers reach them
 * directly without looking them up.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutBinding extends ViewDataBinding {

    public final AppCompatTextView primaryText;
    public final AppCompatImageView iconImage;
    public final AppCompatTextView secondaryText;
    public final AppCompatTextView actionText;
    public final View divider;


    /**
     * obj, root and localFieldCount go straight to ViewDataBinding. The five views are stored
     * exactly as passed, without null checks.
     */
    public LayoutBinding(Object obj, View root, int localFieldCount, AppCompatTextView primaryText, AppCompatImageView iconImage,
                         AppCompatTextView secondaryText, AppCompatTextView actionText, View divider) {
        super(obj, root, localFieldCount);
        this.primaryText = primaryText;
        this.iconImage = iconImage;
        this.secondaryText = secondaryText;
        this.actionText = actionText;
        this.divider = divider;
    }
}
