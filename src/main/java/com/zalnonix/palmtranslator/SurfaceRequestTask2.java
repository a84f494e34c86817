/*
 * A Runnable that holds one surface info value and hands it to its listener when run, so the
 * delivery can be posted to any executor.
 */
package com.zalnonix.palmtranslator;

import androidx.camera.core.SurfaceRequest;

public final class SurfaceRequestTask2 implements Runnable {
    public final SurfaceRequest.sZvktbP listener;
    public final SurfaceRequest.EvUxpYT info;

    public SurfaceRequestTask2(SurfaceRequest.sZvktbP listener, SurfaceRequest.EvUxpYT info) {
        this.listener = listener;
        this.info = info;
    }

    /**
     * The listener must also be a SurfaceInfoListener, because run casts it to one.
     */
    @Override
    public final void run() {
        ((SurfaceInfoListener) this.listener).onInfoUpdate(this.info);
    }
}
