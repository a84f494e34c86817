/*
 * Data binding base class that keeps references to a header's AppCompatImageView, SquareLayout and
 * title TextView, passing the remaining constructor arguments on to ViewDataBinding.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.zalnonix.frame.views.SquareLayout;

public abstract class ScanHeaderBinding extends ViewDataBinding {
    public final AppCompatImageView imageView;
    public final SquareLayout squareLayout;
    public final TextView titleText;

    public ScanHeaderBinding(Object component, View view, int type, AppCompatImageView imageView, SquareLayout squareLayout, TextView titleText) {
        super(component, view, type);
        this.imageView = imageView;
        this.squareLayout = squareLayout;
        this.titleText = titleText;
    }
}
