/*
 * Adapts a callback to the androidx Function interface: the input is ignored, the callback's
 * stream state is set to STREAMING, and null is returned.
 */
package com.zalnonix.palmtranslator;

import androidx.arch.core.util.Function;
import androidx.camera.view.PreviewView;

public final class StreamingStateFunction implements Function {
    public final StreamStateCallback callback;

    @Override
    public final Object apply(Object object) {
        this.callback.setStreamState(PreviewView.StreamState.STREAMING);
        return null;
    }

    public StreamingStateFunction(StreamStateCallback callback) {
        this.callback = callback;
    }

}
