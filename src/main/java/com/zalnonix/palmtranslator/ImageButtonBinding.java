/*
 * Abstract data binding for a layout with back and close icons; it keeps the two image views
 * handed in by the concrete binding and leaves wiring the click listener to that subclass's
 * setClick.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ImageButtonBinding extends ViewDataBinding {

    public final ImageView backIcon;
    public final ImageView closeIcon;
    public final static int noId;

    @androidx.annotation.Nullable
    public View.OnClickListener clickListener;

    public abstract void setClick(
            @androidx.annotation.Nullable android.view.View.OnClickListener clickListener);

    public ImageButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIcon, ImageView closeIcon, TextView textView2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.closeIcon = closeIcon;
    }
    static {
        noId = 0;
    }
}
