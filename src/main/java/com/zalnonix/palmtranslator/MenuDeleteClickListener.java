/*
 * Forwards a delete action from a popup menu to the holder's callbacks and then closes the popup.
 * The callbacks and currentItem are read from popupHolder at click time, so it uses whatever the
 * holder has when the click happens.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MenuDeleteClickListener implements View.OnClickListener {
    public final PopupMenuHolder popupHolder;
    public final View anchorView;

    public MenuDeleteClickListener(PopupMenuHolder popupHolder, View anchorView) {
        this.popupHolder = popupHolder;
        this.anchorView = anchorView;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        PopupMenuHolder.ItemClickCallbacks itemClickCallbacks = this.popupHolder.callbacks;
        // With no callbacks set, the click only dismisses the popup.
        if (itemClickCallbacks != null) {
            itemClickCallbacks.onMenuDeleteClick(this.anchorView, this.popupHolder.currentItem);
        }

        this.popupHolder.popupWindow.dismiss();
        // Click tracking runs after the dismiss, on every click.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
