/*
 * Reads points, single floats, point lists and colors from a Lottie JsonReader, accepting the
 * several JSON shapes the data can take. Point coordinates are multiplied by a scale. parsePoints
 * drives parsePoint over nested arrays, and parsePoint's object form reads each coordinate through
 * parseFloat.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Color;
import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PointParser {
  public static final JsonReader.Options NAME_OPTIONS = JsonReader.Options.of("", "");

  /**
   * Three shapes are accepted: an array [x, y, ...], an object whose two known keys give x and y,
   * or a reader already inside an array at a number. Example: [1.5, 2, 0] with scale 2 gives (3,
   * 4), with the trailing 0 skipped.
   */
  public static PointF parsePoint(JsonReader reader, float scale) throws IOException {
    switch (reader.peek()) {
      case BEGIN_ARRAY:
        reader.beginArray();
        float x = (float) reader.nextDouble();
        float y = (float) reader.nextDouble();
        while (reader.peek() != JsonReader.Token.END_ARRAY) {
          reader.skipValue();
        }
        reader.endArray();
        return new PointF(x * scale, y * scale);
      case BEGIN_OBJECT:
        reader.beginObject();
        // A missing key leaves its coordinate at 0.
        float xRef = 0;
        float yRef = 0;
        while (reader.hasNext()) {
          switch (reader.selectName(NAME_OPTIONS)) {
            case 0:
              xRef = parseFloat(reader);
              break;
            case 1:
              yRef = parseFloat(reader);
              break;
            default:
              reader.skipName();
              reader.skipValue();
              break;
          }
        }
        reader.endObject();
        return new PointF(xRef * scale, yRef * scale);
      case NUMBER:
        // In this form the caller opened the array: two numbers are read, the rest are skipped,
        // and the closing bracket is left for the caller.
        float x2 = (float) reader.nextDouble();
        float y2 = (float) reader.nextDouble();
        while (reader.hasNext()) {
          reader.skipValue();
        }
        return new PointF(x2 * scale, y2 * scale);
      default:
        throw new IllegalArgumentException(new StringBuilder("Unknown point starts with ")
            .append(reader.peek()).toString());
    }
  }

  public static float parseFloat(JsonReader reader) throws IOException {
    // Accepts a bare number, or an array whose first element is used; for example, [0.7, 9] gives
    // 0.7.
    JsonReader.Token token = reader.peek();
    switch (token) {
      case BEGIN_ARRAY:
        reader.beginArray();
        float val = (float) reader.nextDouble();
        while (reader.hasNext()) {
          reader.skipValue();
        }
        reader.endArray();
        return val;
      case NUMBER:
        return (float) reader.nextDouble();
      default:
        throw new IllegalArgumentException("Unknown value for token of type " + token);
    }
  }

  public static List<PointF> parsePoints(JsonReader reader, float scale) throws IOException {
    List<PointF> points = new ArrayList<>();
    reader.beginArray();

    // Each element must itself be an array. The loop opens it so parsePoint sees the NUMBER case,
    // then closes it. Example: [[1,2],[3,4]] with scale 1 gives (1,2) and (3,4).
    while (reader.peek() == JsonReader.Token.BEGIN_ARRAY) {
      reader.beginArray();
      points.add(parsePoint(reader, scale));
      reader.endArray();
    }

    reader.endArray();
    return points;
  }

  public static int parseColor(JsonReader reader) throws IOException {
    reader.beginArray();
    // Components are fractions scaled to 0-255 and truncated, so 0.5 gives 127. Alpha is fixed at
    // 255, and any fourth element is skipped.
    int r = (int) (reader.nextDouble() * 255f);
    int g = (int) (reader.nextDouble() * 255f);
    int b = (int) (reader.nextDouble() * 255f);
    while (reader.hasNext()) {
      reader.skipValue();
    }
    reader.endArray();
    return Color.argb(255, r, g, b);
  }
}
