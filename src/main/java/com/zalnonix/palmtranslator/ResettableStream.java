/*
 * Lets a Glide header parser detect an image type from a stream, then rewinds the stream in a
 * finally block, even when parsing throws. The stream must support reset from an earlier mark.
 */
package com.zalnonix.palmtranslator;

import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.io.InputStream;

public class ResettableStream implements ImageHeaderReader {
    public final InputStream stream;

    public ResettableStream(InputStream inputStream) {
        this.stream = inputStream;
    }

    @Override
    public ImageHeaderParser.ImageType getImageType(ImageHeaderParser imageHeaderParser) throws IOException {
        try {
            return imageHeaderParser.getType(this.stream);
        } finally {
            this.stream.reset();
        }
    }
}
