/*
 * Interface for objects that are handed a MainActivity through bindMainActivity.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.activity.MainActivity;

public interface MainActivityAware {
    void bindMainActivity(MainActivity mainActivity);
}
