/*
 * Click listener tied to one item and position that calls the owner's delete callback, if one is
 * set, and then reports the click to the Sensors analytics helper.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public final class ItemClickListener2 implements View.OnClickListener {
    public final AdapterContext owner;
    public final ItemData item;
    public final int position;

    public ItemClickListener2(AdapterContext adapterContext, ItemData itemData, int i) {
        this.owner = adapterContext;
        this.item = itemData;
        this.position = i;
    }

    @Override
    @SensorsDataInstrumented
    public final void onClick(View view) {
        // The callback is read at click time, so one set after binding is still used; when it is
        // null, only the tracking call runs.
        Function2<ItemData, Integer, Unit> mmkv = this.owner.getOnDeleteClick();
        if (mmkv != null) {
            Unit unit = mmkv.invoke(this.item, Integer.valueOf(this.position));
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
