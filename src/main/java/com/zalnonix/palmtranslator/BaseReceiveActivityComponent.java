/*
 * Declares one method that is handed a BaseReceiveActivity to work on.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.activity.receive.BaseReceiveActivity;

public interface BaseReceiveActivityComponent {
    void injectActivity(BaseReceiveActivity baseReceiveActivity);
}
