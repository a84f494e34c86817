/*
 * A single-method contract that transforms an ImageView at float coordinates x and y.
 */
package com.zalnonix.palmtranslator;

import android.widget.ImageView;

public interface ImageTransformer {
   void transform(ImageView view, float x, float y);
}
