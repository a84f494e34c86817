/*
 * Data-binding base that holds a TextView and a ViewPager from a layout; the constructor passes
 * the binding component, the root view and the integer to ViewDataBinding before it stores the two
 * views.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class PagerTextBinding extends ViewDataBinding {
    public final TextView textView;
    public final ViewPager viewPager;

    public PagerTextBinding(Object obj, View view, int i, TextView textView, ViewPager viewPager) {
        super(obj, view, i);
        this.textView = textView;
        this.viewPager = viewPager;
    }
}
