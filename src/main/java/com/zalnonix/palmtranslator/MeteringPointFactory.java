/*
 * Turns a coordinate into a camera metering point of size 0.15, using the factory's aspect ratio.
 */
package com.zalnonix.palmtranslator;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Rational;

public abstract class MeteringPointFactory {
    public Rational aspectRatio = null;

    public final MeteringPoint createMeteringPoint(float x, float y) {
        // Works only on a TransformMeteringPointFactory; any other subclass fails this cast.
        TransformMeteringPointFactory factory = (TransformMeteringPointFactory) this;
        float[] points = {x, y};
        // Reads the matrix and maps the point under one lock.
        synchronized (factory) {
            Matrix matrix = factory.transformMatrix;
            // Without a matrix the input is ignored and the shared default point is used.
            if (matrix == null) {
                return new MeteringPoint(TransformMeteringPointFactory.defaultPoint.x, TransformMeteringPointFactory.defaultPoint.y, 0.15f, factory.aspectRatio);
            }
            matrix.mapPoints(points);
            PointF pointF = new PointF(points[0], points[1]);
            return new MeteringPoint(pointF.x, pointF.y, 0.15f, factory.aspectRatio);
        }
    }
}
