/*
 * A binding base for a source-and-result layout. It holds typed references to its image buttons,
 * input field, title, scrollable result area and divider. Subclasses implement setClick to attach
 * a listener.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class LayoutDataBindingBase extends ViewDataBinding {
    public final ImageView ivSourceImage;
    public final ImageView ivSwitch;
    public final EditText etSourceText;
    public final ImageView ivClear;
    public final TextView tvTitle;
    public final NestedScrollView scrollContent;
    public final TextView tvResult;
    public final View viewDivider;
    /**
     * Not assigned by this class. It is left for subclasses.
     */
    public View.OnClickListener clickListener;

    public abstract void setClick(View.OnClickListener click);

    public LayoutDataBindingBase(Object component, View view, int localFieldCount,
                                 ImageView ivSourceImage, ImageView ivSwitch, EditText etSourceText,
                                 ImageView ivClear, LinearLayout layoutBottomActions, TextView tvTitle,
                                 NestedScrollView scrollView, TextView tvResult, Space space,
                                 View viewDivider) {
        // The layoutBottomActions and space arguments are accepted but not stored in any field.
        super(component, view, localFieldCount);
        this.ivSourceImage = ivSourceImage;
        this.ivSwitch = ivSwitch;
        this.etSourceText = etSourceText;
        this.ivClear = ivClear;
        this.tvTitle = tvTitle;
        this.scrollContent = scrollView;
        this.tvResult = tvResult;
        this.viewDivider = viewDivider;
    }
}
