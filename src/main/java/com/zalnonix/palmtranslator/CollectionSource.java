package com.zalnonix.palmtranslator;

import com.squareup.moshi.JsonReader;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class CollectionSource<C extends Collection<T>, T> extends LazyValue<C> {

   public static final LazyValue.Factory FACTORY = new LazyValue.Factory() {
      @Override
      public LazyValue<?> create(Type type, Set<? extends Annotation> annotations, RequestOptions options) {
         Class rawType = TypeUtils.getRawType(type);
         if (!annotations.isEmpty()) {
            return null;
         } else if (rawType != List.class && rawType != Collection.class) {
            if (rawType == Set.class) {
               Type elementType = TypeUtils.collectionElementType(type, Collection.class);
               LazyValue elementAdapter = options.adapter(elementType);
               SetCollectionSource adapter = new SetCollectionSource(elementAdapter);
               return new LazyValue$NullSafe(adapter, adapter);
            } else {
               return null;
            }
         } else {
            Type elementType = TypeUtils.collectionElementType(type, Collection.class);
            LazyValue elementAdapter = options.adapter(elementType);
            EmptyCollectionSource adapter = new EmptyCollectionSource(elementAdapter);
            return new LazyValue$NullSafe(adapter, adapter);
         }
      }
   };

   public abstract C newCollection();

   public final LazyValue<T> elementAdapter;

   public CollectionSource(LazyValue elementAdapter, CollectionSource$ConstructorMarker marker) {
      this.elementAdapter = elementAdapter;
   }

   @Override
   public void write(JsonWriter2 writer, C value) throws IOException {
      writer.beginArray();
      Iterator<T> iterator = value.iterator();

      while(iterator.hasNext()) {
         T element = iterator.next();
         this.elementAdapter.write(writer, element);
      }

      writer.endArray();
   }

   @Override
   public C read(JsonReader reader) throws IOException {
      C result = this.newCollection();
      reader.beginArray();

      while(reader.hasNext()) {
         result.add(this.elementAdapter.read(reader));
      }

      reader.endArray();
      return result;
   }

   @Override
   public String toString() {
      return this.elementAdapter + ".collection()";
   }
}
