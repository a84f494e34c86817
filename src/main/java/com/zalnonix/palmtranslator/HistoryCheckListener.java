/*
 * Keeps a history adapter's set of selected translation records in step with a checkbox, then
 * tells the adapter's selection callback whether any record is still selected.
 */
package com.zalnonix.palmtranslator;

import android.widget.CompoundButton;

import com.hd.trans.db.bean.TranslateRecord;
import com.zalnonix.palmtranslator.ui.fragment.trans.TextTransHistoryFragment;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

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
        // The contains check keeps a record from entering the list twice when the box is checked
        // again.
        if (z) {
            if (!this.adapter.getSelectedRecords().contains(this.record)) {
                this.adapter.getSelectedRecords().add(this.record);
            }
        } else {
            this.adapter.getSelectedRecords().remove(this.record);
        }
        Function1<Boolean, Unit> onSelectionChanged = this.adapter.getOnSelectionChanged();
        if (onSelectionChanged != null) {
            // The callback gets true while at least one record is selected and false once the last
            // one is unchecked.
            onSelectionChanged.invoke(Boolean.valueOf(!this.adapter.getSelectedRecords().isEmpty()));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
    }
}
