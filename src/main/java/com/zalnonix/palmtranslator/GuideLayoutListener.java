package com.zalnonix.palmtranslator;

import android.view.View;

/** Told when a guide page's layout has been inflated. */
public interface GuideLayoutListener {
    /**
     * Receives the inflated page view and the controller showing it.
     */
    void onLayoutInflated(View view, GuideController controller);
}
