/*
 * A data binding base for a dialog layout with three image views and three text views, plus an
 * abstract setClick for its click listener variable.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class TextSizeDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivIconOne;
    @NonNull
    public final ImageView ivIconTwo;
    @NonNull
    public final ImageView ivIconThree;
    @NonNull
    public final TextView tvTitleOne;
    @NonNull
    public final TextView tvTitleTwo;
    @NonNull
    public final TextView tvTitleThree;
    public android.view.View.OnClickListener clickListener;

    public abstract void setClick(android.view.View.OnClickListener clickListener);

    public TextSizeDialogBinding(Object bindingComponent, View root, int localFieldCount, FrameLayout container,
            ImageView ivIcon, ImageView ivCountdown, ImageView ivIconOne, LinearLayout linearLayout, TextView tvTitle,
            TextView tvTitleOne, TextView tvTitleTwo, TextView tvContent) {
        super(bindingComponent, root, localFieldCount);
        // Fields are filled by argument position: ivIcon, ivCountdown and ivIconOne go to
        // ivIconOne, ivIconTwo and ivIconThree, and tvTitle, tvTitleOne and tvTitleTwo go to
        // tvTitleOne, tvTitleTwo and tvTitleThree.
        this.ivIconOne = ivIcon;
        this.ivIconTwo = ivCountdown;
        this.ivIconThree = ivIconOne;
        this.tvTitleOne = tvTitle;
        this.tvTitleTwo = tvTitleOne;
        this.tvTitleThree = tvTitleTwo;
    }
}
