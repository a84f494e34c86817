/*
 * Finds which target class a resource class can be turned into, either directly by assignment or
 * through any registered entry that pairs a source type, a target type and a ResourceTranscoder.
 */
package com.zalnonix.palmtranslator;

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder;

import java.util.ArrayList;
import java.util.List;

public class ConverterRegistry {
    public final List<ConverterEntry<?, ?>> converters = new ArrayList<>();

    public synchronized <Z, R> List<Class<R>> findConverters(Class<Z> resourceClass, Class<R> transcodeClass) {
        ArrayList<Class<R>> transcodeClasses = new ArrayList<>();
        // When the resource class already fits the requested class, for example Bitmap requested
        // as Object, that class is returned at once and no entries are consulted.
        if(transcodeClass.isAssignableFrom(resourceClass)) {
            transcodeClasses.add(transcodeClass);
            return transcodeClasses;
        }
        // Otherwise the requested class is added once per matching entry, so two matching entries
        // give a two-element list and none gives an empty list.
        for (ConverterEntry<?, ?> converter : converters) {
            if (converter.canConvert(resourceClass, transcodeClass)) {
                transcodeClasses.add(transcodeClass);
            }
        }
        return transcodeClasses;
    }

    // 根据变换前后的class封装变化的转换策略
    public static final class ConverterEntry<Z, R> {
        public final Class<Z> sourceType;
        public final Class<R> targetType;
        public final ResourceTranscoder<Z, R> converter;

        public ConverterEntry(Class<Z> sourceType, Class<R> targetType,
                              ResourceTranscoder<Z, R> converter) {
            this.sourceType = sourceType;
            this.targetType = targetType;
            this.converter = converter;
        }

        /**
         * Matches when the entry's source type is the given source or a supertype of it, and the
         * entry's target is the requested target or a subtype of it; an entry Bitmap to
         * BitmapDrawable matches a request for Bitmap to Drawable.
         */
        public boolean canConvert(Class<?> sourceType, Class<?> targetType) {
            return this.sourceType.isAssignableFrom(sourceType)
                    && targetType.isAssignableFrom(this.targetType);
        }
    }
}
