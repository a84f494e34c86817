package com.zalnonix.palmtranslator;

import android.widget.CompoundButton;

import com.hd.trans.db.bean.TranslateRecord;
import com.zalnonix.palmtranslator.ui.fragment.trans.TextTransHistoryFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class HistoryCheckListener implements CompoundButton.OnCheckedChangeListener {
    public final TextTransHistoryFragment.HistoryAdapter adapter;
    public final TranslateRecord record;

    public HistoryCheckListener(TextTransHistoryFragment.HistoryAdapter historyAdapter, TranslateRecord translateRecord) {
        this.adapter = historyAdapter;
        this.record = translateRecord;
    }

    @Override
    @SensorsDataInstrumented
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        if (z) {
            if (!this.adapter.selectedRecords.contains(this.record)) {
                this.adapter.selectedRecords.add(this.record);
            }
        } else {
            this.adapter.selectedRecords.remove(this.record);
        }
        Callback onSelectionChanged = this.adapter.onSelectionChanged;
        if (onSelectionChanged != null) {
            onSelectionChanged.invoke(Boolean.valueOf(!this.adapter.selectedRecords.isEmpty()));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
