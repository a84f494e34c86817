/*
 * A shared stateless Function that casts its input to List, so any other type throws
 * ClassCastException, reads a static ImageCapture field and always returns null.
 */
package com.zalnonix.palmtranslator;

import androidx.arch.core.util.Function;
import androidx.camera.core.ImageCapture;

import java.util.List;

public final class ListMapper implements Function {
    public static final ListMapper INSTANCE = new ListMapper();

    @Override
    public final Object apply(Object input) {
        List list = (List) input;
        ImageCapture.sZvktbP ignored = ImageCapture.MTuHkox;
        return null;
    }
}
