/*
 * Takes the result of a CameraX ImageCapture save and passes it on to the CameraCallback in the
 * given CameraFragment. On success it logs the saved Uri and calls onImageCropped with the photo
 * file's absolute path, that Uri, the index and the tags. On failure it logs the exception and
 * calls onImageError with it. The fragment's callback is read when each result arrives, so if it
 * is null the result is only logged.
 */
package com.zalnonix.palmtranslator;

import android.net.Uri;
import android.util.Log;

import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;

import com.zalnonix.album.camerax.CameraFragment;

import java.io.File;
import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public final class PhotoCaptureCallback implements ImageCapture.OnImageSavedCallback {
    public final File photoFile;
    public final CameraFragment fragment;
    public final int index;
    public final ArrayList tags;

    public PhotoCaptureCallback(
            File photoFile,
            CameraFragment fragment,
            File tempFile,
            boolean isMutable,
            int index,
            ArrayList tags) {
        this.photoFile = photoFile;
        this.fragment = fragment;
        this.index = index;
        this.tags = tags;
    }

    @Override
    public void onImageSaved(@NotNull ImageCapture.OutputFileResults output) {
        Uri savedUri = output.getSavedUri();
        // When CameraX reports no saved Uri, a file Uri built from photoFile is used, so the log
        // and the callback always get a non-null Uri.
        if (savedUri == null) {
            savedUri = Uri.fromFile(photoFile);
        }

        Log.d("CameraXBasic", "Photo capture succeeded: " + savedUri);

        CameraCallback callback = fragment.callback;
        if (callback != null) {
            String absolutePath = photoFile.getAbsolutePath();
            callback.onImageCropped(absolutePath, savedUri, index, tags);
        }
    }

    @Override
    public void onError(@NotNull ImageCaptureException exc) {
        Log.e("CameraXBasic", "Photo capture failed: " + exc.getMessage(), exc);

        CameraCallback callback = fragment.callback;
        if (callback != null) {
            callback.onImageError(exc);
        }
    }
}
