// Stand-in for GPUImage's GPUImage (it draws with OpenGL ES, which Robolectric cannot run): hands back the image undrawn.
package jp.co.cyberagent.android.gpuimage;

import android.content.Context;
import android.graphics.Bitmap;

import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

public class GPUImage {
    private Bitmap image;
    private GPUImageFilter filter;

    public GPUImage(Context context) {
    }

    public void setImage(Bitmap bitmap) {
        image = bitmap;
    }

    public void setFilter(GPUImageFilter filter) {
        this.filter = filter;
    }

    /**
     * Here the filter is ignored, unlike GPUImage.
     */
    public Bitmap getBitmapWithFilterApplied() {
        return image.copy(image.getConfig(), true);
    }
}
