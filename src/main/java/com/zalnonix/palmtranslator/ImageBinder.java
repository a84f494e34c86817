/*
 * Callback that receives an ImageView and binds an image into it.
 */
package com.zalnonix.palmtranslator;

import android.widget.ImageView;

public interface ImageBinder {
    void bindImage(ImageView imageView);
}
