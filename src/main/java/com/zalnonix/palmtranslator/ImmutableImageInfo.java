/*
 * Holds one fixed snapshot of image metadata (a tag bundle, a timestamp and a rotation in degrees)
 * and exposes it through the ExifSnapshot getters. Equality and hashing use the same three values,
 * so snapshots with equal contents can act as interchangeable map keys.
 */
package com.zalnonix.palmtranslator;

import java.util.Objects;

public final class ImmutableImageInfo extends ExifSnapshot {
   public final ExifValue tagBundle;
   public final long timestamp;
   public final int rotationDegrees;

   @Override
   public ExifValue getLocation() {
      return this.tagBundle;
   }

   @Override
   public long getTimestamp() {
      return this.timestamp;
   }

   @Override
   public int getRotation() {
      return this.rotationDegrees;
   }

   @Override
   public boolean equals( Object other) {
      if (other == this) {
         return true;
      } else {
         if (other instanceof ExifSnapshot) {
            ExifSnapshot that = (ExifSnapshot)other;
            // Compares against any ExifSnapshot through its getters, so an instance of another
            // subclass holding the same three values is equal to this one.
            return this.tagBundle.equals(that.getLocation()) && this.timestamp == that.getTimestamp() && this.rotationDegrees == that.getRotation();
         }
         return false;
      }
   }



   @Override
   public int hashCode() {
      int tagHash = this.tagBundle.hashCode();
      long time = this.timestamp;
      // Folds the high 32 bits into the low 32 bits, so that, for example, a timestamp of 2^32 + 5
      // gives 1 ^ 5 = 4.
      int timeHash = (int)(time ^ time >>> 32);
      return ((tagHash ^ 1000003) * 1000003 ^ timeHash) * 1000003 ^ this.rotationDegrees;
   }



   @Override
   public String toString() {
      return "ImmutableImageInfo{tagBundle=" + this.tagBundle + ", timestamp=" + this.timestamp + ", rotationDegrees=" + this.rotationDegrees + "}";
   }

   public ImmutableImageInfo( ExifValue tagBundle, long timestamp, int rotationDegrees) {
      // Rejecting null here is what lets equals and hashCode call tagBundle without checks.
      Objects.requireNonNull(tagBundle, "Null tagBundle");
      this.tagBundle = tagBundle;
      this.timestamp = timestamp;
      this.rotationDegrees = rotationDegrees;
   }
}
