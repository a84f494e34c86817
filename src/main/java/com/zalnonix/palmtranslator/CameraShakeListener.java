/*
 * Debounces shakes for the camera translation fragment. Each shake cancels the fragment's pending
 * shake runnable and posts it again on the fragment's main handler, so the runnable runs only once
 * shaking has stopped for two seconds.
 */
package com.zalnonix.palmtranslator;

import com.rallalio.garretix.ShakeDetector;
import com.zalnonix.palmtranslator.ui.fragment.trans.CameraTransFragment;

public final class CameraShakeListener implements ShakeDetector.OnShakeListener {
    public final _shakeListener$2 shakeListener;

    public CameraShakeListener(_shakeListener$2 shakeListener) {
        this.shakeListener = shakeListener;
    }

    @Override // com.rallalio.garretix.ShakeDetector.OnShakeListener
    public final void onShake() {
        // restart the delayed shake callback on every shake
        CameraTransFragment fragment = this.shakeListener.this$0;
        fragment.mainHandler.removeCallbacks(fragment.shakeRunnable);
        CameraTransFragment cameraFragment = this.shakeListener.this$0;
        // With 2000 ms and shakes at 0 s and 1.5 s, the runnable fires once at 3.5 s, not at 2 s.
        cameraFragment.mainHandler.postDelayed(cameraFragment.shakeRunnable, 2000L);
    }
}
