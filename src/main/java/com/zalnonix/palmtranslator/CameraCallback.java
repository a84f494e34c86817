package com.zalnonix.palmtranslator;

import android.graphics.PointF;
import android.net.Uri;

import java.util.ArrayList;

/** Results of the camera fragment's captures. */
public interface CameraCallback {
    /**
     * Called when a capture is written, with its file path and its Uri.
     */
    void onImageSaved(String photoFilePath, Uri photoUri);

    /** A capture to be cropped: the rotation and corner points given when it was taken. */
    void onImageCropped(String croppedImagePath, Uri photoUri, int rotate, ArrayList<PointF> corners);

    /**
     * Called with the exception when a capture fails.
     */
    void onImageError(Exception exception);
}
