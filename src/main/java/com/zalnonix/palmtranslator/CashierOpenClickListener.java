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
        EventTracker.checkedListeners.track(StringDecoder.decode(new byte[0], new byte[0]));
        ((CashierViewModel) this.holder.this$0.mineViewModel.getValue()).setPayWay(AppPreferences.INSTANCE.getPayWay());
        CashierViewModel.startPay$default((CashierViewModel) this.holder.this$0.mineViewModel.getValue(), PackageCouponsForever.instance.clone(), false, false, false, 12);
        SensorsDataAutoTrackHelper.trackViewOnClick(view2);
    }
}
