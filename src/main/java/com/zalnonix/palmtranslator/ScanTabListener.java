package com.zalnonix.palmtranslator;

import androidx.viewpager.widget.ViewPager;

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
        BaseBindingFragment scanFragment = this.fragment;
        ViewPager viewPager = ((FragmentScanBinding) scanFragment.mDataBinding).viewPager;
        NullChecks.checkExpressionNotNull(viewPager, StringDecoder.decode(new byte[]{}, new byte[]{}));
        viewPager.setCurrentItem(tabItem.position);
        int i = tabItem.position;
        if (i == 0) {
            SensorsReporter.trackClick(SensorsReporter.INSTANCE, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, null, null, 118);
            return;
        } else if (i == 1) {
            SensorsReporter.trackClick(SensorsReporter.INSTANCE, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, null, null, 118);
            return;
        } else if (i != 2) {
            return;
        } else {
            SensorsReporter.trackClick(SensorsReporter.INSTANCE, StringDecoder.decode(new byte[]{}, new byte[]{}), null, null, StringDecoder.decode(new byte[]{}, new byte[]{}), 0, null, null, 118);
        }
    }
}
