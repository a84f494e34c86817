/*
 * Abstract data binding that keeps four text views of a row as public final fields. The
 * constructor's four view arguments map in order to title, subtitle, value and action, so a caller
 * must pass them in exactly that order.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TextRowBinding extends ViewDataBinding {

    public final AppCompatTextView actionView;

    public final AppCompatTextView subtitleView;

    public final AppCompatTextView titleView;

    public final AppCompatTextView valueView;
    public TextRowBinding(Object localView, View rootView, int localFieldCount, AppCompatTextView AppCompatTextView, AppCompatTextView AppCompatTextView2, AppCompatTextView AppCompatTextView3, AppCompatTextView AppCompatTextView4) { super(localView, rootView, localFieldCount);

        this.titleView = AppCompatTextView;

        this.subtitleView = AppCompatTextView2;

        this.valueView = AppCompatTextView3;

        this.actionView = AppCompatTextView4;
    }
}
