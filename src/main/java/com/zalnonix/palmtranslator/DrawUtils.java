/*
 * Static drawing helpers: closing a Closeable quietly, estimating a Matrix's scale, caching screen
 * density, resizing a Bitmap and trimming a Path to a fractional window. Scratch PathMeasure, Path
 * and float[] objects sit in ThreadLocals set up in the static block, so each thread reuses its
 * own copies across calls instead of allocating new ones.
 */
package com.zalnonix.palmtranslator;

import android.content.res.Resources;
import com.airbnb.lottie.L;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PathMeasure;

import java.io.Closeable;

public final class DrawUtils {
  public static final ThreadLocal<PathMeasure> pathMeasure;
  public static final ThreadLocal<Path> tempPath;
  public static final ThreadLocal<Path> tempTrimPath;
  public static final ThreadLocal<float[]> tempPoints;
  public static final float unitDiagonal = (float)(Math.sqrt(2.0D) / (double)2.0F);
  /**
   * Holds -1 until getDensity first reads the system density; the static block sets that sentinel.
   */
  public static float cachedDensity;

  /**
   * Does nothing for null; rethrows unchecked exceptions from close() but swallows checked ones.
   */
  public static void closeQuietly(Closeable closeable) {
    if (closeable != null) {
      try {
        closeable.close();
      } catch (RuntimeException e) {
        throw e;
      } catch (Exception e) {
      }
    }
  }

  /**
   * Maps the origin and (√2/2, √2/2), a vector of length 1, and returns the mapped length; a
   * uniform scale of 2 gives 2, while separate scales sx and sy give sqrt((sx²+sy²)/2).
   */
  public static float getMatrixScale(Matrix matrix) {
    float[] points = tempPoints.get();
    points[0] = 0.0F;
    points[1] = 0.0F;
    float diagonal = unitDiagonal;
    points[2] = diagonal;
    points[3] = diagonal;
    matrix.mapPoints(points);
    return (float)Math.hypot((double)(points[2] - points[0]), (double)(points[3] - points[1]));
  }

  public static float getDensity() {
    if (cachedDensity == -1.0F) {
      cachedDensity = Resources.getSystem().getDisplayMetrics().density;
    }

    return cachedDensity;
  }

  /**
   * Returns the input unchanged when the size already matches; otherwise returns a filtered scaled
   * copy and recycles the input, so callers must use only the returned Bitmap.
   */
  public static Bitmap scaleBitmap(Bitmap bitmap, int width, int height) {
    if (bitmap.getWidth() != width || bitmap.getHeight() != height) {
      Bitmap scaled = Bitmap.createScaledBitmap(bitmap, width, height, true);
      bitmap.recycle();
      bitmap = scaled;
    }

    return bitmap;
  }

  /**
   * Replaces path with the part between start and end, given as fractions of its length and
   * shifted by offset; every branch ends the trace section before returning.
   */
  public static void applyTrimPath(Path path, float startValue, float endValue, float offsetValue) {

    PathMeasure pathMeasure = DrawUtils.pathMeasure.get();
    Path tempPath = DrawUtils.tempPath.get();
    Path tempTrimPath = DrawUtils.tempTrimPath.get();
    pathMeasure.setPath(path, false);
    float length = pathMeasure.getLength();
    // A start of 1 with an end of 0 leaves the path unchanged.
    if (startValue == 1.0F && endValue == 0.0F) {
      L.endSection("applyTrimPathIfNeeded");
    } else if (!(length < 1.0F) && !(Math.abs(endValue - startValue - 1.0F) < 0.01D)) {
      // Example: length 100, start 0.2, end 0.5, offset 0.7 gives 90 and 120; since 120 exceeds
      // the length, getSegment clamps the first piece to 90–100 and the piece 0–20 is appended
      // below.
      float start = startValue * length;
      float end = endValue * length;
      float newStart = Math.min(start, end);
      float newEnd = Math.max(start, end);
      float offset = offsetValue * length;
      newStart += offset;
      newEnd += offset;
      if (newStart >= length && newEnd >= length) {
        newStart = GeometryUtils.floorMod(newStart, length);
        newEnd = GeometryUtils.floorMod(newEnd, length);
      }

      if (newStart < 0.0F) {
        newStart = GeometryUtils.floorMod(newStart, length);
      }

      if (newEnd < 0.0F) {
        newEnd = GeometryUtils.floorMod(newEnd, length);
      }

      // An empty window clears the path.
      if (newStart == newEnd) {
        path.reset();
        L.endSection("applyTrimPathIfNeeded");
      } else {
        // When wrapping leaves start past end, start moves back one length so the window crosses
        // zero and the piece from start+length to length is appended.
        if (newStart >= newEnd) {
          newStart -= length;
        }

        tempPath.reset();
        pathMeasure.getSegment(newStart, newEnd, tempPath, true);
        if (newEnd > length) {
          tempTrimPath.reset();
          pathMeasure.getSegment(0.0F, newEnd % length, tempTrimPath, true);
          tempPath.addPath(tempTrimPath);
        } else if (newStart < 0.0F) {
          tempTrimPath.reset();
          pathMeasure.getSegment(newStart + length, length, tempTrimPath, true);
          tempPath.addPath(tempTrimPath);
        }

        path.set(tempPath);
        L.endSection("applyTrimPathIfNeeded");
      }
    } else {
      L.endSection("applyTrimPathIfNeeded");
    }
  }

  static {
    pathMeasure = new ThreadLocal<PathMeasure>() {
      @Override
      public PathMeasure initialValue() {
        return new PathMeasure();
      }
    };
    tempPath = new ThreadLocal<Path>() {
      @Override
      public Path initialValue() {
        return new Path();
      }
    };
    tempTrimPath = new ThreadLocal<Path>() {
      @Override
      public Path initialValue() {
        return new Path();
      }
    };
    tempPoints = new ThreadLocal<float[]>() {
      @Override
      public float[] initialValue() {
        return new float[4];
      }
    };
    cachedDensity = -1.0F;
  }
}
