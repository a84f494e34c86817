/*
 * On a session status change, locks the capture session's vikr1ZT monitor and calls its EvUxpYT
 * method, but only while its EV6vmiT state is OPENED; the callback's own arguments are ignored.
 */
package com.zalnonix.palmtranslator;

import android.hardware.camera2.CameraCaptureSession;

import androidx.camera.camera2.internal.CaptureSession;

public final class CaptureSessionListener implements SessionCallbackHost.SessionStateCallback {
    // Fields
    public final CaptureSession captureSession;

    public final void onSessionStatusChanged(CameraCaptureSession cameraCaptureSession, int i, boolean z) {
        CaptureSession this$0 = captureSession;
        // Holding the session's lock keeps the state check and the call as one step for any code
        // that synchronizes on the same object.
        synchronized (this$0.vikr1ZT) {
            if (this$0.EV6vmiT == CaptureSession.State.OPENED) {
                this$0.EvUxpYT();
            }
        }
    }

    // Constructor
    public CaptureSessionListener(CaptureSession session) {
        this.captureSession = session;
    }
}
