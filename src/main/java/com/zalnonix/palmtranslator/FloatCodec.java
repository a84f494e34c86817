/*
 * Converts Float values to and from JSON for the parser and serializer types used here.
 * deserialize reads a token-2 value by parsing its string text and a token-3 value straight from
 * the lexer. For any other token it falls back to parser.parse and TypeUtils.castToFloat, and any
 * failure is wrapped in a JSONException. write emits a null marker for null, DecimalFormat text
 * when a pattern was given, and "null" for NaN or infinity. Otherwise it formats the digits
 * directly into the writer's buffer, adding an F suffix when WriteClassName is enabled. INSTANCE
 * has no pattern.
 */
package com.zalnonix.palmtranslator;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.NumberFormat;

public class FloatCodec implements ObjectSerializer, ObjectDeserializer {

    public static FloatCodec INSTANCE = new FloatCodec();

    public NumberFormat format;

    public FloatCodec() {

    }

    /**
     * The pattern follows DecimalFormat syntax, and once set it replaces the default number output
     * for every non-null value.
     */
    public FloatCodec(String format) {
        this.format = new DecimalFormat(format);
    }

    @SuppressWarnings("unchecked")
    @Override
    public <T> T deserialize(JsonParser parser, Type type, Object fieldName) {
        try {
            Float floatValue;
            final JsonLexer lexer = parser.lexer;
            if (lexer.token() == 2) {
                String val = lexer.stringVal();
                lexer.nextToken(16);
                // Text that is not a valid float throws NumberFormatException, which the catch
                // below turns into a JSONException.
                floatValue = Float.parseFloat(val);
                return (T) floatValue;
            }

            if (lexer.token() == 3) {
                float floatValue1 = lexer.floatValue();
                lexer.nextToken(16);
                return (T) (Float) floatValue1;
            }

            Object value = parser.parse();
            if (value == null) {
                // A JSON null gives a null Float rather than zero.
                return null;
            }

            else {
                return (T) TypeUtils.castToFloat(value);
            }
        } catch (Exception e) {
            throw new JSONException("parseLong error, field : " + fieldName, e);
        }
    }

    @Override
    public int getFastMatchToken() {
        return 2;
    }

    @Override
    public void write(JsonSerializerContext context, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        JsonWriter out = context.writer;

        if (object == null) {
            // The WriteNullNumberAsZero feature is passed to the writer, so a null Float can come
            // out as 0 instead of null when that feature is on.
            out.writeNull(SerializerFeature.WriteNullNumberAsZero);
            return;
        }

        float floatValue = (Float) object;

        if (this.format != null) {
            String floatText = this.format.format(floatValue);
            out.write(floatText);
        }

        else {
            if (Float.isNaN(floatValue) || Float.isInfinite(floatValue)) {
                // JSON has no NaN or infinity literal, so these values are written as null.
                out.write("null");
            }

            else {
                // Reserves 15 chars, the room the code assumes FloatFormatter needs for one value.
                int floatTextLength = 15;
                int newcount = out.count + floatTextLength;
                if (newcount > out.buf.length) {
                    // With no backing writer the buffer is grown and the code falls through to
                    // format in place; with one, the value is formatted into a temporary array and
                    // written through it.
                    if (out.charWriter == null) {
                        out.expandCapacity(newcount);
                    } else {
                        char[] chars = new char[floatTextLength];
                        int count = FloatFormatter.format(floatValue, chars, 0);
                        String floatText = new String(chars, 0, count);
                        out.write(floatText, 0, floatText.length());
                        if (out.isEnabled(SerializerFeature.WriteClassName)) {
                            out.write('F');
                        }
                        return;
                    }
                }

                // The text is formatted at the current write position and count moves forward by
                // the chars produced.
                int count = FloatFormatter.format(floatValue, out.buf, out.count);
                out.count += count;

                if (out.isEnabled(SerializerFeature.WriteClassName)) {
                    out.write('F');
                }
            }
        }
    }
}
