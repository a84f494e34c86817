/*
 * Point keyframe that also builds the motion path from its start point to its end point, using the
 * control points of the source keyframe. The path is built once, in the constructor. It stays null
 * when there is no end point or when start and end are the same point.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;

public class PathKeyframe extends Keyframe<PointF> {
    public Path path;
    public final Keyframe<PointF> keyframe;

    public PathKeyframe(LottieComposition composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator,
            keyframe.startFrame, keyframe.endFrame);
        this.keyframe = keyframe;
        createPath();
    }

    public void createPath() {
        boolean endValueSet = endValue != null;
        // equals(x, y) compares both coordinates, so this is true only when start and end are the
        // same point.
        boolean samePointX = endValueSet && startValue != null && startValue.equals(endValue.x, endValue.y);
        if (endValueSet && !samePointX) {
            PointF start = startValue;
            PointF end = endValue;
            PointF cp1 = keyframe.pathCp1;
            PointF cp2 = keyframe.pathCp2;
            ThreadLocal<PathMeasure> pathMeasure = MiscUtils.pathMeasure;
            Path path = new Path();
            path.moveTo(start.x, start.y);
            // Curve through the control points when they are set, otherwise a straight line
            if (cp1 != null && cp2 != null && (cp1.length() != 0.0F || cp2.length() != 0.0F)) {
                // Control points are offsets: cp1 from the start and cp2 from the end. Example:
                // start (0,0), end (10,0), cp1 (2,3) and cp2 (-2,3) give cubicTo(2,3, 8,3, 10,0).
                path.cubicTo(start.x + cp1.x, start.y + cp1.y, end.x + cp2.x, end.y + cp2.y, end.x, end.y);
            } else {
                path.lineTo(end.x, end.y);
            }
            this.path = path;
        }
    }
}
