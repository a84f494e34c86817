/*
 * Saves a captured image off the calling thread. The run method reads the capture state that
 * holder.TPGkuYv_3 refers to. It builds an ImageSaver from the image, the image's own rotation
 * degrees and values taken from that state, and submits the saver to the state's kzui3Rv executor.
 */
package com.zalnonix.palmtranslator;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCapture$Lkdkmcs;
import androidx.camera.core.ImageSaver;

public final class ImageSaveRunnable
        implements
        Runnable {

    public final ImageCapture.TNqvprf captureHolder;
    public final ImageResource imageReference;

    @Override
    public final void run() {
        ImageCapture.TNqvprf holder = captureHolder;
        ImageResource imageReference = this.imageReference;
        // The cast throws ClassCastException unless TPGkuYv_3 holds an ImageCapture$Lkdkmcs.
        ImageCapture$Lkdkmcs state = ((ImageCapture$Lkdkmcs) holder.TPGkuYv_3);
        // Only submission happens here; the save itself runs on the kzui3Rv executor.
        state.this$0.kzui3Rv.execute(new ImageSaver(
                imageReference,
                state.val$vikr1ZT,
                imageReference.getImageInfo().getRotationDegrees(),
                state.val$DvmvGkS,
                state.this$0.vLbWYfI,
                state.val$Lkdkmcs));
    }

    public ImageSaveRunnable(
            ImageCapture.TNqvprf captureHolder,
            ImageResource imageReference) {
        this.captureHolder = captureHolder;
        this.imageReference = imageReference;
    }
}
