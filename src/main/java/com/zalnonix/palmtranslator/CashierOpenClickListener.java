/*
 * Handles a tap on a home-tools banner page. It first reports an analytics view event, then starts
 * payment for the forever coupon package using the pay way saved in preferences.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import com.zalnonix.palmtranslator.global.PackageCouponsForever;
import com.zalnonix.palmtranslator.ui.fragment.cashier.CashierViewModel;
import com.zalnonix.palmtranslator.ui.fragment.home.HomeToolsFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class CashierOpenClickListener implements View.OnClickListener {
    public final HomeToolsFragment.HomeToolBannerPageHolder holder;

    public CashierOpenClickListener(HomeToolsFragment.HomeToolBannerPageHolder homeToolBannerPageHolder) {
        this.holder = homeToolBannerPageHolder;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(final View view2) {
        SensorsReporter.INSTANCE.trackView(null, null, StringDecoder.decode(new byte[0], new byte[0]), null);
        // The saved pay way must be on the view model before startPay runs, because startPay
        // receives that same view model.
        this.holder.getFragment().getMineViewModel().setPayWay(AppPreferences.INSTANCE.getPayWay());
        CashierViewModel.Companion.startPay(this.holder.getFragment().getMineViewModel(), PackageCouponsForever.Companion.getInstance().clone(), false, false, false);
        // Click auto-tracking is recorded only after the payment flow has been started.
        SensorsDataAutoTrackHelper.trackViewOnClick(view2);
    }
}
