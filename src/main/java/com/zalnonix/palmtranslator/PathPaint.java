/*
 * Mutable holder for a Path and a Paint, both nullable and both null after construction. Equality
 * and hashing follow the current field values, so an instance's hash changes once either field is
 * assigned.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Paint;
import android.graphics.Path;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PathPaint {
  @Nullable
  public Path path;
  @Nullable
  public Paint paint;

  // Both fields always start empty; the arguments are not used.
  public PathPaint(Path path, Paint paint, int mask) {
    int pathMask = mask & 1;
    int paintMask = mask & 2;
    this.path = null;
    this.paint = null;
  }

  public PathPaint() {
    this(null, null, 3);
  }

  public boolean equals(
       @Nullable Object other) {
    if (this != other) {
      if (other instanceof PathPaint) {
        PathPaint object = (PathPaint) other;

        if (!NullChecks.areEqual(this.path, object.path) || !NullChecks.areEqual(this.paint, object.paint))
          return false;
      } else {
        return false;
      }
    }
    return true;
  }

  public int hashCode() {
    Path path = this.path;
    int result = (((path != null ?
        path.hashCode() : 0
    )));
    Paint paint = this.paint;
    int n = ((paint != null ?
        paint.hashCode() : 0));
    // Same 31 * pathHash + paintHash rule with null counting as 0, so two fresh instances are
    // equal and both hash to 0.
    return 31 * result + n;
  }

  @NotNull
  public String toString() {
    // The string is assembled from decoded pieces placed around the path and paint values.
    StringBuilder builder = new StringBuilder()
        .append(StringDecoder.decode(new byte[]{},
            new byte[]{})).append(this.path)
        .append(StringDecoder.decode(new byte[]{}, new byte[]{}))
        .append(this.paint);
    return builder.append(StringDecoder.decode(new byte[]{9}, new byte[]{})).toString();
  }
}
