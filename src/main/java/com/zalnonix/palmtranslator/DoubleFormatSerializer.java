/*
 * fastjson ObjectSerializer for Double values. Null is written through writeNull with
 * WriteNullNumberAsZero, and NaN or infinity is written as null. Other values go through
 * fastjson's default double writer, or through a DecimalFormat pattern when the serializer is
 * built with one.
 */
package com.zalnonix.palmtranslator;

import com.alibaba.fastjson.serializer.JSONSerializer;
import com.alibaba.fastjson.serializer.ObjectSerializer;
import com.alibaba.fastjson.serializer.SerializeWriter;
import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;
import java.text.DecimalFormat;

public class DoubleFormatSerializer implements ObjectSerializer {

    /**
     * Shared instance with no pattern, so it always uses the default double output.
     */
    public final static DoubleFormatSerializer INSTANCE = new DoubleFormatSerializer();

    /**
     * Null selects fastjson's own double formatting in write.
     */
    public DecimalFormat format = null;

    public DoubleFormatSerializer() {

    }

    /**
     * The pattern decides the text; for example, "0.00" turns 3.14159 into "3.14".
     */
    public DoubleFormatSerializer(String format){
        this.format = new DecimalFormat(format);//对double型的

    }

    @Override
    public void write(JSONSerializer serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        SerializeWriter out = serializer.out;

        if (object == null) {
            out.writeNull(SerializerFeature.WriteNullNumberAsZero);
            return;
        }

        // The cast assumes a Double; any other type throws ClassCastException.
        double doubleValue = (Double) object;

        if (Double.isNaN(doubleValue)
                || Double.isInfinite(doubleValue)) {
            // JSON has no NaN or Infinity literals, so such values become null.
            out.write("null");
        } else {

            if (format == null) {
                out.writeDouble(doubleValue, true);
            } else {
                String doubleText = this.format.format(doubleValue);
                // The formatted text is written unquoted, so it stays a JSON number only while the
                // pattern produces numeric text.
                out.write(doubleText);
            }
        }
    }
}
