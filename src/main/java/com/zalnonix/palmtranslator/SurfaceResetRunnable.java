/*
 * Wraps a CameraX SessionConfig and its ErrorListener so that running it reports
 * SESSION_ERROR_SURFACE_NEEDS_RESET for that config.
 */
package com.zalnonix.palmtranslator;

import androidx.camera.core.impl.SessionConfig;

public final class SurfaceResetRunnable implements Runnable {

    public final SessionConfig.ErrorListener errorListener;
    public final SessionConfig sessionConfig;

    public SurfaceResetRunnable(SessionConfig.ErrorListener errorListener, SessionConfig sessionConfig) {
        this.errorListener = errorListener;
        this.sessionConfig = sessionConfig;
    }

    @Override
    public final void run() {
        // Every run sends the same error again, because the runnable keeps no state.
        errorListener.onError(sessionConfig, SessionConfig.SessionError.SESSION_ERROR_SURFACE_NEEDS_RESET);
    }
}
