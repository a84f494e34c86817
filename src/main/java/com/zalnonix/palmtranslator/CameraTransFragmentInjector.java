/*
 * Interface whose single method receives a CameraTransFragment so an implementation can inject it.
 */
package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.ui.fragment.trans.CameraTransFragment;

public interface CameraTransFragmentInjector {
    void injectCameraTransFragment(CameraTransFragment cameraTransFragment);
}
