/*
 * Serializes an object by reflectively reading the field named map declared on its own class and
 * passing that value, with the other arguments unchanged, to the shared MapSerializer; the literal
 * null is written whenever the lookup or read throws.
 */
package com.zalnonix.palmtranslator;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;

public class MapFieldSerializer implements ObjectSerializer {
    public static final MapFieldSerializer instance = new MapFieldSerializer();

    @Override
    public void write(JsonSerializerContext jsonSerializerContext, Object obj, Object obj2, Type type, int n) throws IOException {
        JsonWriter jsonWriter = jsonSerializerContext.writer;
        MapSerializer w = MapSerializer.instance;
        // serialize the object's inner "map" field; write null when it cannot be read
        try {
            Field declaredField = obj.getClass().getDeclaredField("map");
            // Only a private field is unlocked; any other field is read under the normal access
            // check.
            if (Modifier.isPrivate(declaredField.getModifiers())) {
                declaredField.setAccessible(true);
            }
            w.write(jsonSerializerContext, declaredField.get(obj), obj2, type, n);
        } catch (Exception e) {
            jsonWriter.write("null");
        }
    }
}
