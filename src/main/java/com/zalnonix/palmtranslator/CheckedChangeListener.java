/*
 * Handles a toggle on the sparring screen. It passes the new checked state, with the screen's
 * RecyclerView, to a helper and copies the state into the bound service's ttsEnabled flag. It then
 * reports the change to the analytics tracker.
 */
package com.zalnonix.palmtranslator;

import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.zalnonix.palmtranslator.ui.fragment.trans.AiSparringFragment;
import com.zalnonix.palmtranslator.ui.service.AiSparringService;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    public final AiSparringBinding view;
    public final AiSparringFragment fragment;

    @Override
    @SensorsDataInstrumented
    public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        RecyclerView recyclerView = this.view.recyclerView;
        // The same RecyclerView is passed as both view arguments, followed by the checked state.
        MismatchMessageBuilder.setRecyclerViewPair(new byte[]{}, new byte[]{}, recyclerView, this.view.recyclerView, isChecked);
        AiSparringService.LocalBinder binder = this.fragment.getBinder();
        // When getBinder returns null, the service flag keeps its old value; the view update and
        // the tracking call still run.
        if (binder != null) {
            binder.getService().ttsEnabled = isChecked;
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    public CheckedChangeListener(AiSparringBinding view, AiSparringFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }
}
