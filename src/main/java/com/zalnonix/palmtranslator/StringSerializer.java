/*
 * Serializer that writes any value as its toString text and ignores the field name, type and
 * features. A null value goes to the writer's writeNull along with the WriteNullStringAsEmpty
 * feature.
 */
package com.zalnonix.palmtranslator;

import com.alibaba.fastjson.serializer.SerializerFeature;

import java.io.IOException;
import java.lang.reflect.Type;

public class StringSerializer implements ValueSerializer {
   public static final StringSerializer INSTANCE = new StringSerializer();

   @Override
   public void write(JsonSerializerContext serializer, Object object, Object fieldName, Type fieldType, int features) throws IOException {
      if (object == null) {
         serializer.out.writeNull(SerializerFeature.WriteNullStringAsEmpty);
      } else {
         String strVal = object.toString();
         serializer.writeString(strVal);
      }
   }

}
