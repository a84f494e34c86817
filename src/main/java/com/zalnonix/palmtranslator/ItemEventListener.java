/*
 * Callback that gets a view and a GuideController when an item event fires.
 */
package com.zalnonix.palmtranslator;

import android.view.View;

public interface ItemEventListener {
    void onItemEvent(View view, GuideController guideController);
}
