/*
 * Toggles one OCR result in a MultipleImageAdapter's selection when its view is clicked. It
 * reports the new selection size to the adapter's count listener if one is set, refreshes the
 * adapter, and records the click with the Sensors Data tracker.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class ItemClickListener4 implements View.OnClickListener {

    public ItemClickListener4(MultipleImageAdapter multipleImageAdapter, RCOcrResultBean result) {
        this.adapter = multipleImageAdapter;
        this.result = result;
    }

    @SensorsDataInstrumented
    @Override
    public final void onClick(View view) {
        // For example, with two items selected including this one, the click removes it and the
        // listener receives 1.
        if (adapter.selectedItems.contains(result)) {
            adapter.selectedItems.remove(result);
        } else {
            adapter.selectedItems.add(result);
        }
        Function1 stringListener = adapter.countListener;
        if (stringListener != null) {
            Unit invoke = (Unit) stringListener.invoke(adapter.selectedItems.size());
        }
        adapter.refresh();
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    public final MultipleImageAdapter adapter;
    public final RCOcrResultBean result;

}
