/*
 * Helpers for the legacy android.hardware.Camera API. Two methods pick a preview size from a
 * supported list, one opens the default camera, and three switch the flash mode by reading,
 * changing and writing back the camera parameters.
 */
package com.hd.trans.utils;

import android.hardware.Camera;

import java.util.List;

public class CamParaUtil {

    /**
     * Keeps only sizes whose float width/height equals 1.7777778f, the float value of 16/9, and
     * returns the widest of them, so 1920x1080 beats 1280x720. Returns null when no size matches
     * or the list is empty.
     */
    public static Camera.Size getBestSize(List<Camera.Size> list) {
        Camera.Size bestSize = null;

        for (Camera.Size size : list) {
            if ((float) size.width / size.height == 1.7777778f) {
                // 16:9
                if (bestSize == null || size.width > bestSize.width) {
                    bestSize = size;
                }
            }
        }
        return bestSize;
    }

    public static Camera openCamera() {
        Camera camera = null;
        try {
            // Camera.open() opens the first back-facing camera. Any exception, such as the camera
            // being in use, is swallowed and null is returned, so callers must check for null.
            camera = Camera.open();
        } catch (Exception e) {
        }
        return camera;
    }

    public static void turnAuto(Camera camera) {
        // Each flash helper changes only the flash mode. setParameters throws a RuntimeException
        // if the device rejects that mode.
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_AUTO);
        camera.setParameters(parameters);

    }


    public static void turnOn(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_TORCH);
        camera.setParameters(parameters);

    }

    public static void turnoff(Camera camera) {
        Camera.Parameters parameters = camera.getParameters();
        parameters.setFlashMode(Camera.Parameters.FLASH_MODE_OFF);
        camera.setParameters(parameters);

    }

    /**
     * 选择预览尺寸
     *
     * @param sizes 支持的预览尺寸
     */
    public static Camera.Size getBestSize(List<Camera.Size> sizes, final int previewWidthFinal, final int previewHeightFinal,
                                          final boolean mIsLandScreen) {
        List<Camera.Size> SUPPORTED_PREVIEW_SIZE = sizes;
        int previewWidth = previewWidthFinal;
        int previewHeight = previewHeightFinal;
        // Long side over short side, so portrait and landscape inputs give the same target. For
        // example, 1080x2340 gives 2340/1080 ≈ 2.1667, and the short side, 1080, becomes the
        // height target for the fallback pass.
        float TARGET_RATIO = (float) Math.max(previewWidth, previewHeight)
                / Math.min(previewWidth, previewHeight);
        int MAX_PREVIEW_HEIGHT = Math.min(previewWidth, previewHeight);
        boolean filterSmalterVideos = mIsLandScreen;
        Camera.Size optimalSize = null;
        double minHeightDiff = Double.MAX_VALUE;
        {
            double minDiffRatio = Double.MAX_VALUE;
            // Try to find a size match aspect ratio and size
            for (Camera.Size size : SUPPORTED_PREVIEW_SIZE) {
                // When the landscape flag is set, sizes under 720 pixels high are skipped in both
                // passes, so the result is null if none remain.
                if (filterSmalterVideos && size.height < 720) {
                    continue;
                }
                // With a target of 2.1667, 1920x1080 (ratio 1.7778, off by 0.389) is taken first,
                // then 2340x1080 (off by 0) replaces it.
                double ratio = (double) size.width / size.height;
                // The check is "<=" against the best difference so far, and minDiffRatio keeps
                // shrinking. A size with a closer ratio always replaces the earlier choice; on an
                // equal ratio the wider size is kept.
                if (Math.abs(ratio - TARGET_RATIO) <= minDiffRatio) {
                    // Take the size with maximum width
                    if (optimalSize == null || Math.abs(ratio - TARGET_RATIO) < minDiffRatio
                            || size.width > optimalSize.width) {
                        optimalSize = size;
                    }
                    minDiffRatio = Math.abs(ratio - TARGET_RATIO);
                }
            }
        }

        // Cannot find the one match the aspect ratio.
        // Ignore the requirement.
        if (optimalSize == null) {
            // Fallback pass that picks the size whose height is nearest the short side of the
            // requested preview. The comparison is strict, so on a tie the earlier size stays.
            for (Camera.Size size : SUPPORTED_PREVIEW_SIZE) {
                if (filterSmalterVideos && size.height < 720) {
                    continue;
                }
                if (Math.abs(size.height - MAX_PREVIEW_HEIGHT) < minHeightDiff) {
                    optimalSize = size;
                    minHeightDiff = Math.abs(size.height - MAX_PREVIEW_HEIGHT);
                }
            }
        }
        return optimalSize;
    }

}
