package com.zalnonix.palmtranslator;

import java.io.IOException;

public final class FloatConverter implements ValueConverter {
    public static final FloatConverter INSTANCE = new FloatConverter();

    @Override
    public Object convert(Object o) throws IOException {
        return Float.valueOf(((DownloadRequest) o).readString());
    }
}
