/*
 * Singleton Retrofit converter that turns a response body into its full text with string(), which
 * reads the whole body. INSTANCE is created once in the static initializer.
 */
package com.zalnonix.palmtranslator;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import java.io.IOException;

public final class DownloadRequestConverter implements Converter {
    public static final DownloadRequestConverter INSTANCE;

    @Override
    public Object convert(Object body) throws IOException {
        // Any body that is not a ResponseBody throws ClassCastException.
        return ((ResponseBody) body).string();
    }

    static {
        DownloadRequestConverter instance = new DownloadRequestConverter();
        INSTANCE = instance;
    }
}
