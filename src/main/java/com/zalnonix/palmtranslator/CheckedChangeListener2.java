package com.zalnonix.palmtranslator;

import android.widget.CompoundButton;

import com.zalnonix.palmtranslator.ui.viewmodel.RCLoginPresenter;
import com.zalnonix.palmtranslator.ui.viewmodel.RCLoginPresenter$configLoginTokenPort$1$onViewCreated$1$onViewAttachedToWindow$$inlined$let$lambda$2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class CheckedChangeListener2 implements CompoundButton.OnCheckedChangeListener {
    public final RCLoginPresenter$configLoginTokenPort$1$onViewCreated$1$onViewAttachedToWindow$$inlined$let$lambda$2 this$0;

    public CheckedChangeListener2(RCLoginPresenter$configLoginTokenPort$1$onViewCreated$1$onViewAttachedToWindow$$inlined$let$lambda$2 outerVar) {
        this.this$0 = outerVar;
    }

    @Override
    @SensorsDataInstrumented
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            RCLoginPresenter.getLoginDialog(this.this$0.this$0.this$0.presenter).dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
