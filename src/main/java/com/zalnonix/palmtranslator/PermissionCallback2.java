package com.zalnonix.palmtranslator;

/** Told whether the float window could be shown: false when the overlay permission is missing. */
public interface PermissionCallback2 {
    /**
     * true means the float window was shown.
     */
    void onPermissionResult(boolean granted);
}
