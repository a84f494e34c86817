/*
 * Forwards ImageReader availability events to an executor. Each event schedules a new
 * ImageAvailableTask built from the stored image callback and frame callback, so the work runs on
 * the executor instead of the reader's callback thread. The ImageReader argument itself is not
 * handed to the task.
 */
package com.zalnonix.palmtranslator;

import android.media.ImageReader;

import java.util.Objects;
import java.util.concurrent.Executor;

public final class ImageAvailableDispatcher implements ImageReader.OnImageAvailableListener {

    public final ImageCallback callback;
    public final Executor executor;
    public final FrameSource.Callback frameCallback;

    public ImageAvailableDispatcher(ImageCallback callback, Executor executor, FrameSource.Callback frameCallback) {
        this.callback = callback;
        this.executor = executor;
        this.frameCallback = frameCallback;
    }

    @Override
    public final void onImageAvailable(ImageReader imageReader) {
        ImageCallback imageCallback = this.callback;
        final Executor executor = this.executor;
        final FrameSource.Callback frameCallback= this.frameCallback;
        // A null image callback throws here, before anything is scheduled; a null frame callback
        // is passed through unchecked.
        Objects.requireNonNull(imageCallback);
        executor.execute(new ImageAvailableTask(imageCallback, frameCallback));
    }
}
