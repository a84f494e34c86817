/*
 * Retrofit converter that reads the whole response body as text and parses it with Float.valueOf,
 * so a body of "3.5" becomes 3.5f.
 */
package com.zalnonix.palmtranslator;

import okhttp3.ResponseBody;
import retrofit2.Converter;

import java.io.IOException;

public final class FloatConverter implements Converter {
    public static final FloatConverter INSTANCE = new FloatConverter();

    @Override
    public Object convert(Object o) throws IOException {
        // The argument must be a ResponseBody; text that is not a number makes Float.valueOf throw
        // NumberFormatException.
        return Float.valueOf(((ResponseBody) o).string());
    }
}
