/*
 * Abstract binding base for a layout with two image buttons, a TabLayout and a ViewPager2. The
 * constructor hands the component, root and field count to ViewDataBinding.
 */
package com.zalnonix.palmtranslator;

import android.view.View;
import android.widget.ImageButton;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBinding extends ViewDataBinding {
    public TabPagerBinding(Object obj, View view, int i, ImageButton firstButton, ImageButton secondButton, TabLayout tabLayout, ViewPager2 viewPager2) {
        super(obj, view, i);
    }
}
