/*
 * Groups three PointF values: a start point and two control points. The no-argument constructor
 * creates three new points at the origin, while the other constructor stores the caller's PointF
 * references as they are.
 */
package com.zalnonix.palmtranslator;

import android.graphics.PointF;

public class CurvePoints {
    public final PointF start;
    public final PointF control1;
    public final PointF control2;

    public CurvePoints() {
        start = new PointF();
        control1 = new PointF();
        control2 = new PointF();
    }

    /**
     * No copies are made, so later changes to the caller's PointF objects show up in these fields.
     */
    public CurvePoints(PointF start, PointF control1, PointF control2) {
        this.start = start;
        this.control1 = control1;
        this.control2 = control2;
    }
}
