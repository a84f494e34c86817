/*
 * Drives ScanFragment's ViewPager from WidthTabLayout tab events: selecting a tab moves the pager
 * to that tab's position and, for positions 0 to 2, reports a button click through
 * SensorsReporter. Reselect and unselect only check that the tab item is non-null.
 */
package com.zalnonix.palmtranslator;

import androidx.viewpager.widget.ViewPager;

import com.solnero.sensors.bean.HdClickType;

import com.zalnonix.palmtranslator.ui.fragment.ScanFragment;
import com.zalnonix.palmtranslator.ui.view.WidthTabLayout;

import org.jetbrains.annotations.NotNull;

public final class ScanTabListener implements WidthTabLayout.TabListener<WidthTabLayout.TabItem> {
    public final ScanFragment fragment;

    public ScanTabListener(ScanFragment scanFragment) {
        this.fragment = scanFragment;
    }

    @Override
    public void onTabReselected(@NotNull WidthTabLayout.TabItem tabItem) {
        NullChecks.checkNotNull(tabItem, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onTabUnselected(@NotNull WidthTabLayout.TabItem tabItem) {
        NullChecks.checkNotNull(tabItem, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void onTabSelected(@NotNull WidthTabLayout.TabItem tabItem) {
        NullChecks.checkNotNull(tabItem, StringDecoder.decode(new byte[]{}, new byte[]{}));
        ScanFragment scanFragment = this.fragment;
        // Reads the pager from the fragment's mDataBinding cast to ScanBinding, then checks that
        // it is non-null before switching pages.
        ViewPager viewPager = ((ScanBinding) scanFragment.mDataBinding).viewPager;
        NullChecks.checkExpressionNotNull(viewPager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewPager.setCurrentItem(tabItem.position);
        int i = tabItem.position;
        // Positions 0, 1 and 2 each send one trackClick with HdClickType.Button; any other
        // position changes the page but reports nothing.
        if (i == 0) {
            SensorsReporter.INSTANCE.trackClick(StringDecoder.decode(new byte[]{}, new byte[]{}), "", "", StringDecoder.decode(new byte[]{}, new byte[]{}), 0, "", HdClickType.Button);
            return;
        } else if (i == 1) {
            SensorsReporter.INSTANCE.trackClick(StringDecoder.decode(new byte[]{}, new byte[]{}), "", "", StringDecoder.decode(new byte[]{}, new byte[]{}), 0, "", HdClickType.Button);
            return;
        } else if (i != 2) {
            return;
        } else {
            SensorsReporter.INSTANCE.trackClick(StringDecoder.decode(new byte[]{}, new byte[]{}), "", "", StringDecoder.decode(new byte[]{}, new byte[]{}), 0, "", HdClickType.Button);
        }
    }
}
