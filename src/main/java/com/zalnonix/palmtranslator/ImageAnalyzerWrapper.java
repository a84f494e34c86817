/*
 * Passes each newly available image from an image source to a ResultCallback. A missing image or
 * an IllegalStateException becomes an onError call instead.
 */
package com.zalnonix.palmtranslator;

public final class ImageAnalyzerWrapper implements ImageSource.OnImageAvailableListener {

    public final ResultCallback callback;

    public ImageAnalyzerWrapper(ResultCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void onImageAvailable(ImageSource imageSource) {
        ResultCallback resultCallback = this.callback;

        // Catches an IllegalStateException thrown either while acquiring the image or by the
        // callback itself.
        try {
            ImageResource image = imageSource.acquireLatestImage();
            if (image != null) {
                // Images the callback does not take are closed here
                if (!resultCallback.onResult(image)) {
                    image.close();
                }
            } else {
                resultCallback.onError(new IllegalStateException("Unable to acquire image"));
            }
        } catch (IllegalStateException e) {
            resultCallback.onError(e);
        }
    }
}
