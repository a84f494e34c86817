/*
 * Declares a single method that takes a LaunchPageActivity and returns nothing.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.activity.LaunchPageActivity;

public interface LaunchPageActivityInjector {
    void injectLaunchPageActivity(LaunchPageActivity launchPageActivity);
}
