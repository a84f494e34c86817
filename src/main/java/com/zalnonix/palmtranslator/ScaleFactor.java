/*
 * Mutable pair of horizontal and vertical scale factors, both 1 unless set through the
 * two-argument constructor or the public fields.
 */
package com.zalnonix.palmtranslator;

/**
 * 缩放参数
 */
public class ScaleFactor {

    public float scaleX = 1;
    public float scaleY = 1;

    public ScaleFactor() {
    }

    public ScaleFactor(float scaleX, float scaleY) {
        this.scaleX = scaleX;
        this.scaleY = scaleY;
    }

    @Override
    public String toString() {
        return scaleX + "" + scaleY;
    }
}
