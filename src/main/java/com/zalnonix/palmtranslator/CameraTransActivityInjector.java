/*
 * Interface whose single method receives a CameraTransActivity so an implementation can inject it.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.activity.CameraTransActivity;

public interface CameraTransActivityInjector {
    void injectCameraTransActivity(CameraTransActivity cameraTransActivity);
}
