/*
 * A final class whose constructor takes an android Matrix and a Size; it declares no fields or
 * methods.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Matrix;
import android.util.Size;

public final class ImageMatrixSize {
    public ImageMatrixSize(Matrix mat, Size size) {
    }
}
