/*
 * Reads one Lottie keyframe from JSON, either as a full animated keyframe or as a single static
 * value. For animated keyframes the fields are collected in one pass over the object, and then the
 * easing is chosen. Hold keyframes, and keyframes missing either control point, share the static
 * linear interpolator. Otherwise the control points build a PathInterpolator, cached class-wide
 * behind weak references under the class lock.
 */
package com.zalnonix.palmtranslator;

import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.PathInterpolator;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.lang.ref.WeakReference;

public class KeyframeParser {
    /**
     * Each entry's position fixes the index returned when matching, so the order must stay in step
     * with cases 0 to 7 in parseKeyframe.
     */
    public static JsonReader.vikr1ZT options = JsonReader.vikr1ZT.vikr1ZT("", "", "", "", "", "", "", "");
    // Used for hold keyframes and for keyframes without control points.
    public static final Interpolator linearInterpolator = new LinearInterpolator();
    /**
     * Cache for interpolators, keyed by a hash of their control points.
     */
    public static SimpleCache<WeakReference<Interpolator>> interpolatorCache;

    /**
     * When legacyInterpolator is true the reader is parsed as a keyframe object with timing and
     * control points; when false the whole value is read as one static keyframe.
     */
    public static <T> Keyframe<T> parse(JsonReader reader, LottieComposition2 composition, float scale,
                                        ValueParser<T> valueParser, boolean legacyInterpolator)
            throws IOException {
        if (legacyInterpolator) {
            return parseKeyframe(composition, reader, scale, valueParser);
        } else {
            return parseStaticValue(reader, scale, valueParser);
        }
    }

    /**
     * Parses a keyframe object with its values, timing and control points.
     */
    private static <T> Keyframe<T> parseKeyframe(LottieComposition2 composition, JsonReader reader, float scale,
                                                 ValueParser<T> valueParser) throws IOException {

        Interpolator interpolator = null;
        T startValue = null;
        T endValue = null;
        float startFrame = 0f;
        boolean hold = false;

        PointF cp1 = null;
        PointF cp2 = null;

        PointF pathInCp = null, pathOutCp = null;

        reader.LJhbTkk();
        while (reader.kzui3Rv()) {
            // Each matched index fills one local; any other result goes to the default branch so
            // the loop moves on.
            switch (reader.xMlLJvn(options)) {
                case 0:
                    startFrame = (float) reader.NkWjPvf();
                    break;
                case 1:
                    startValue = valueParser.parse(reader, scale);
                    break;
                case 2:
                    endValue = valueParser.parse(reader, scale);
                    break;
                case 3:
                    cp1 = PointParser.parsePoint(reader, scale);
                    break;
                case 4:
                    cp2 = PointParser.parsePoint(reader, scale);
                    break;
                case 5:
                    hold = reader.hNrTs1q() == 1;
                    break;
                case 6:
                    pathInCp = PointParser.parsePoint(reader, scale);
                    break;
                case 7:
                    pathOutCp = PointParser.parsePoint(reader, scale);
                    break;
                default:
                    reader.QUpJAkx();
            }
        }
        reader.sZvktbP();


        // A hold keyframe keeps its start value for its whole span, so the end value is
        // overwritten with the start value and any control points are ignored.
        if (hold) {
            interpolator = linearInterpolator;
            endValue = startValue;
        } else if (cp1 != null && cp2 != null) {
            // x is clamped to plus or minus scale and y to plus or minus 100 before hashing and
            // building the curve.
            cp1.x = MiscUtils.clamp(cp1.x, -scale, scale);
            cp1.y = MiscUtils.clamp(cp1.y, -100f, 100f);
            cp2.x = MiscUtils.clamp(cp2.x, -scale, scale);
            cp2.y = MiscUtils.clamp(cp2.y, -100f, 100f);

            ThreadLocal<PathMeasure> pathMeasure = PathMeasureCache.pathMeasure;
            // The hash starts at 17, or 527 times cp1.x, and multiplies by 31 and each non-zero
            // component; for cp1 (1, 0) and cp2 (2, 1) it goes 527, then 32674, then 1012894.
            int hash;
            if (cp1.x != 0f) {
                hash = (int) (527 * cp1.x);
            } else {
                hash = 17;
            }
            if (cp1.y != 0f) {
                hash = (int) (hash * 31 * cp1.y);
            }
            if (cp2.x != 0f) {
                hash = (int) (hash * 31 * cp2.x);
            }
            if (cp2.y != 0f) {
                hash = (int) (hash * 31 * cp2.y);
            }
            WeakReference<Interpolator> interpolatorRef;
            synchronized (KeyframeParser.class) {
                if (interpolatorCache == null) {
                    interpolatorCache = new SimpleCache<>();
                }
                interpolatorRef = interpolatorCache.get(hash, null);
            }
            if (interpolatorRef != null) {
                interpolator = interpolatorRef.get();
            }
            // A miss, or a hit whose weak reference was already cleared, builds a new
            // interpolator; the key stays the hash of the values before dividing by scale.
            if (interpolatorRef == null || interpolator == null) {
                // After the clamp, dividing by scale leaves each x between -1 and 1; for scale 2,
                // cp2 (2, 1) becomes (1, 0.5).
                cp1.x /= scale;
                cp1.y /= scale;
                cp2.x /= scale;
                cp2.y /= scale;

                try {
                    interpolator = new PathInterpolator(cp1.x, cp1.y, cp2.x, cp2.y);
                } catch (IllegalArgumentException e) {
                    // A looping curve is retried with cp1.x capped at 1 and cp2.x raised to at
                    // least 0; any other rejection falls back to a new linear interpolator.
                    if (e.getMessage().equals("The Path cannot loop back on itself.")) {
                        interpolator = new PathInterpolator(Math.min(cp1.x, 1f),
                                cp1.y, Math.max(cp2.x, 0f), cp2.y);
                    } else {
                        interpolator = new LinearInterpolator();
                    }
                }

                try {
                    interpolatorRef = new WeakReference<>(interpolator);
                    // Construction happens outside the lock; only the put is synchronised with
                    // other parsing threads.
                    synchronized (KeyframeParser.class) {
                        interpolatorCache.put(hash, interpolatorRef);
                    }
                } catch (ArrayIndexOutOfBoundsException e) {
                    // The interpolator is still used, just not cached.
                }
            }
        } else {
            interpolator = linearInterpolator;
        }

        // The end frame is left null, and the path control points are attached afterwards whether
        // or not the keyframe holds.
        Keyframe<T> keyframe = new Keyframe<>(composition, startValue, endValue, interpolator, startFrame,
                null);
        keyframe.pathInControlPoint = pathInCp;
        keyframe.pathOutControlPoint = pathOutCp;
        return keyframe;
    }

    /**
     * Parses a single non-animated value.
     */
    private static <T> Keyframe<T> parseStaticValue(JsonReader reader, float scale, ValueParser<T> valueParser)
            throws IOException {
        // The static keyframe carries only the parsed value, with no frame or interpolator set
        // here.
        T value = valueParser.parse(reader, scale);
        return new Keyframe<>(value);
    }

}
