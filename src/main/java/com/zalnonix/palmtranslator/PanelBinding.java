/*
 * Abstract binding base that keeps final references to a panel's close image, top and bottom
 * layouts, and title and subtitle text views. Each is set once by the constructor after
 * ViewDataBinding is initialised.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public abstract class PanelBinding extends ViewDataBinding {

    public final AppCompatImageView ivClose;

    public final LinearLayoutCompat layoutTop;
    public final LinearLayoutCompat layoutBottom;

    public final AppCompatTextView tvTitle;
    public final AppCompatTextView tvSubtitle;

    public PanelBinding(Object bindingComponent,
                             View root,
                             int localFieldCount,
                             AppCompatImageView ivClose,
                             AppCompatImageView ivExtra,
                             LinearLayoutCompat layoutTop,
                             LinearLayoutCompat layoutBottom,
                             AppCompatTextView tvTitle,
                             AppCompatTextView tvSubtitle) {
        // The superclass call must come first; localFieldCount passes through unchanged, so the
        // parent tracks as many observable fields as the subclass declares.
        super(bindingComponent, root, localFieldCount);

        this.ivClose = ivClose;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
    }

}
