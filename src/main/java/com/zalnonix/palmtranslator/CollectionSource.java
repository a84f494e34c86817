/*
 * Moshi adapter base that reads and writes collections as JSON arrays, delegating each element to
 * an element adapter; subclasses only choose which collection fromJson fills. The factory picks
 * the subclass from the requested type and wraps it with nullSafe, so a JSON null maps to a null
 * collection and back.
 */
package com.zalnonix.palmtranslator;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class CollectionSource<C extends Collection<T>, T> extends JsonAdapter<C> {

   public static final JsonAdapter.Factory FACTORY = new JsonAdapter.Factory() {
      @Override
      public JsonAdapter<?> create(Type type, Set<? extends Annotation> annotations, Moshi options) {
         Class rawType = Types.getRawType(type);
         // Any qualifier annotation makes the factory decline by returning null, so Moshi moves on
         // to other factories.
         if (!annotations.isEmpty()) {
            return null;
         } else if (rawType != List.class && rawType != Collection.class) {
            // Only the raw types List, Collection and Set are handled; for example
            // ArrayList<String> is declined because its raw type is ArrayList.
            if (rawType == Set.class) {
               Type elementType = Types.collectionElementType(type, Collection.class);
               JsonAdapter elementAdapter = options.adapter(elementType);
               SetCollectionSource adapter = new SetCollectionSource(elementAdapter);
               return adapter.nullSafe();
            } else {
               return null;
            }
         } else {
            // For List<String> the element type is String, so the String adapter from Moshi
            // handles every element.
            Type elementType = Types.collectionElementType(type, Collection.class);
            JsonAdapter elementAdapter = options.adapter(elementType);
            EmptyCollectionSource adapter = new EmptyCollectionSource(elementAdapter);
            return adapter.nullSafe();
         }
      }
   };

   /**
    * Called once per fromJson to get the empty collection that receives the decoded elements.
    */
   public abstract C newCollection();

   public final JsonAdapter<T> elementAdapter;

   public CollectionSource(JsonAdapter elementAdapter, DefaultConstructorMarker marker) {
      this.elementAdapter = elementAdapter;
   }

   @Override
   public void toJson(JsonWriter writer, C value) throws IOException {
      writer.beginArray();
      Iterator<T> iterator = value.iterator();

      while(iterator.hasNext()) {
         T element = iterator.next();
         this.elementAdapter.toJson(writer, element);
      }

      writer.endArray();
   }

   @Override
   public C fromJson(JsonReader reader) throws IOException {
      C result = this.newCollection();
      reader.beginArray();

      while(reader.hasNext()) {
         // Each decoded element, null included, is added in array order; a set-backed collection
         // drops duplicates according to Set.add.
         result.add(this.elementAdapter.fromJson(reader));
      }

      reader.endArray();
      return result;
   }

   @Override
   public String toString() {
      return this.elementAdapter + ".collection()";
   }
}
