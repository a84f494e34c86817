/*
 * Runnable that turns an ImageSaver save failure into an ImageCaptureException and hands it to the
 * callback held on the saver. The error kind, message and cause are captured when it is built, and
 * the exception is created only when run executes.
 */
package com.zalnonix.palmtranslator;

import androidx.camera.core.ImageCapture$DvmvGkS;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageSaver;

import java.util.Objects;

public final class SaveErrorNotifier implements Runnable {
    public final ImageSaver saver;
    public final ImageSaver.SaveError error;
    public final String message;
    public final Throwable cause;


    @Override
    public final void run() {
        ImageSaver saver = this.saver;
        ImageSaver.SaveError error = this.error;
        String message = this.message;
        Throwable cause = this.cause;
        ImageCapture$DvmvGkS onImageSavedCallback = (ImageCapture$DvmvGkS) saver.kdhRoAP;
        // A missing callback throws NullPointerException here, before the exception is built.
        Objects.requireNonNull(onImageSavedCallback);
        // The first SaveError constant maps to error code 1, and every other constant maps to 0.
        ImageCaptureException imageCaptureException = new ImageCaptureException(error.ordinal() == 0 ? 1 : 0, message, cause);
        onImageSavedCallback.val$vikr1ZT.vikr1ZT(imageCaptureException);
    }

    public SaveErrorNotifier(ImageSaver saver2, ImageSaver.SaveError saveError, String message2, Throwable cause2) {
        this.saver = saver2;
        this.error = saveError;
        this.message = message2;
        this.cause = cause2;
    }
}
