/*
 * Writes Character values to JSON and reads them back through TypeCaster.
 */
package com.zalnonix.palmtranslator;

import java.io.IOException;
import java.lang.reflect.Type;

public class CharacterSerializer implements ObjectSerializer, ObjectDeserializer {
    public static final CharacterSerializer INSTANCE = new CharacterSerializer();

    @Override
    public void write(JsonSerializerContext context, Object object, Object fieldName, Type fieldType, int features) throws IOException {
        JsonWriter writer = context.writer;
        Character c = (Character) object;
        // A null Character and the zero char are written the same way. When the writer's
        // writeNullStringAsEmpty flag is set, they go out as an empty string; otherwise they go
        // through writeQuotedString with empty text and a zero char.
        if (c == null) {
            if (writer.writeNullStringAsEmpty) {
                writer.writeString("");
            } else {
                writer.writeQuotedString("", '\0');
            }
        } else if (c.charValue() == 0) {
            if (writer.writeNullStringAsEmpty) {
                writer.writeString("");
            } else {
                writer.writeQuotedString("", '\0');
            }
        } else {
            writer.writeCharacter(c.toString());
        }
    }

    @Override
    public int getFastMatchToken() {
        return 4;
    }

    @Override
    public <T> T read(JsonParserContext context, Type type, Object fieldName) {
        Object value = context.readValue();
        // A null parsed value returns null without being cast; any other value is converted by
        // TypeCaster.
        if (value == null) {
            return null;
        }
        return (T) TypeCaster.cast(value);
    }
}
