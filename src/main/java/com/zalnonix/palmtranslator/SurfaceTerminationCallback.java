/*
 * Hands a FutureCompleter to a DeferrableSurface as its termination completer and returns a text
 * label naming that surface.
 */
package com.zalnonix.palmtranslator;

import androidx.camera.core.impl.DeferrableSurface;

public final class SurfaceTerminationCallback implements CompleterResolver {
    public final DeferrableSurface deferrableSurface;

    public SurfaceTerminationCallback(DeferrableSurface deferrableSurface) {
        this.deferrableSurface = deferrableSurface;
    }

    @Override
    public final Object attachCompleter(FutureCompleter completer) {
        DeferrableSurface deferrableSurface = this.deferrableSurface;
        // The completer is written while holding the surface's mLock monitor.
        synchronized (deferrableSurface.mLock) {
            deferrableSurface.mTerminationCompleter = completer;
        }
        return "DeferrableSurface-termination(" + deferrableSurface + ")";
    }
}
