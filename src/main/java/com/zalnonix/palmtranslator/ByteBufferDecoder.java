/*
 * Decoder that accepts every model and wraps the image of an ImageHolder source in a
 * BitmapResource backed by the given pool, ignoring the requested width, height and options.
 */
package com.zalnonix.palmtranslator;

import java.io.IOException;

public final class ByteBufferDecoder implements ResourceModelLoader {
    public final BitmapPool pool;

    public ByteBufferDecoder(BitmapPool pool) {
        this.pool = pool;
    }

    @Override
    public FetchLoadData decode(Object source, int width, int height, Options options) throws IOException {
        return BitmapResource.of(((ImageHolder) source).getImage(), this.pool);
    }

    @Override
    public boolean handles(Object model, Options options) throws IOException {
        return true;
    }
}
