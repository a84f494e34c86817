/*
 * Cache key for a decoded, possibly transformed resource. It is built from a source key, a
 * signature, the target width and height, an optional transformation, the resource class and the
 * options. equals and hashCode use the same fields, and a null transformation matches only another
 * null one. updateDiskCacheKey feeds these fields into a MessageDigest in a fixed order, so equal
 * keys produce the same disk digest.
 */
package com.zalnonix.palmtranslator;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.LruCache;

import com.bumptech.glide.util.Util;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class ResourceCacheKey implements Key {
   /**
    * Shared by all keys, so each resource class name is encoded to bytes once. Glide's LruCache
    * counts each entry as size 1 by default, so it holds up to 50 classes.
    */
   public static final LruCache<Class<?>, byte[]> classBytesCache = new LruCache<>(50L);
   public final ArrayPool byteArrayPool;
   public final Key sourceKey;
   public final Key signature;
   public final int width;
   public final int height;
   public final Transformation<?> transformation;
   public final Class<?> resourceClass;
   public final Options options;

   public ResourceCacheKey(ArrayPool byteArrayPool, Key sourceKey, Key signature, int width, int height, Transformation<?> transformation, Class<?> resourceClass, Options options) {
      this.byteArrayPool = byteArrayPool;
      this.sourceKey = sourceKey;
      this.signature = signature;
      this.width = width;
      this.height = height;
      this.transformation = transformation;
      this.resourceClass = resourceClass;
      this.options = options;
   }

   @Override
   public boolean equals(Object o) {
      if (o instanceof ResourceCacheKey) {
         ResourceCacheKey other = (ResourceCacheKey)o;
         boolean equal;
         if (this.height == other.height && this.width == other.width && Util.bothNullOrEqual(this.transformation, other.transformation) && this.resourceClass.equals(other.resourceClass) && this.sourceKey.equals(other.sourceKey) && this.signature.equals(other.signature) && this.options.equals(other.options)) {
            equal = true;
         } else {
            equal = false;
         }

         return equal;
      } else {
         return false;
      }
   }

   @Override
   public int hashCode() {
      // Fields are folded with multiplier 31. For example, width 100 and height 200 turn r into
      // (r*31+100)*31+200. A null transformation is skipped rather than hashed.
      int result = this.sourceKey.hashCode() * 31 + this.signature.hashCode();
      result = result * 31 + this.width;
      result = result * 31 + this.height;
      if (this.transformation != null) {
         result = result * 31 + this.transformation.hashCode();
      }

      result = result * 31 + this.resourceClass.hashCode();
      result = result * 31 + this.options.hashCode();
      return result;
   }

   @Override
   public void updateDiskCacheKey(MessageDigest messageDigest) {
      // An 8-byte array borrowed from the pool holds width and then height as big-endian ints. For
      // example, 100 and 200 give 00 00 00 64 00 00 00 C8. The array is returned to the pool at
      // the end.
      byte[] scratchSizeBytes = this.byteArrayPool.get(8, byte[].class);
      ByteBuffer.wrap(scratchSizeBytes).putInt(this.width).putInt(this.height).array();
      // The digest order is signature, source key, size bytes, transformation, options, then class
      // name. Changing this order changes every disk key.
      this.signature.updateDiskCacheKey(messageDigest);
      this.sourceKey.updateDiskCacheKey(messageDigest);
      messageDigest.update(scratchSizeBytes);
      if (this.transformation != null) {
         this.transformation.updateDiskCacheKey(messageDigest);
      }

      this.options.updateDiskCacheKey(messageDigest);
      byte[] resourceClassBytes = (byte[])classBytesCache.get(this.resourceClass);
      if (resourceClassBytes == null) {
         resourceClassBytes = this.resourceClass.getName().getBytes(CHARSET);
         classBytesCache.put(this.resourceClass, resourceClassBytes);
      }

      messageDigest.update(resourceClassBytes);
      this.byteArrayPool.put(scratchSizeBytes);
   }

   @Override
   public String toString() {
      return MismatchMessageBuilder.newBuilderFrom("ResourceCacheKey{sourceKey=").append(this.sourceKey).append(", signature=").append(this.signature).append(", width=").append(this.width).append(", height=").append(this.height).append(", decodedResourceClass=").append(this.resourceClass).append(", transformation='").append(this.transformation).append('\'').append(", options=").append(this.options).append('}').toString();
   }
}
