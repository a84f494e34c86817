/*
 * Reads a color as three or four numbers, optionally wrapped in a JSON array, and packs them into
 * an Android ARGB int; alpha defaults to 1.0 when the fourth number is absent.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Color;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;

public class ColorJsonParser implements JsonValueParser {
    public static final ColorJsonParser INSTANCE = new ColorJsonParser();

    @Override
    public Object parse(JsonReader reader, float scale) throws IOException {
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if(isArray) {
            reader.beginArray();
        }

        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();
        double a = reader.peek() == JsonReader.Token.NUMBER ? reader.nextDouble() : 1.0D;
        if(isArray) {
            reader.endArray();
        }

        // components given in the 0..1 range are scaled to 0..255
        if(r <= 1.0D && g <= 1.0D && b <= 1.0D) {
            r *= 255.0D;
            g *= 255.0D;
            b *= 255.0D;
            if(a <= 1.0D) {
                a *= 255.0D;
            }
        }

        return Color.argb((int)a, (int)r, (int)g, (int)b);
    }
}
