/*
 * Mutable holder pairing a float alphaValue with an integer pivotOffset.
 */
package com.zalnonix.palmtranslator;

public class PositionScaleValues {
    public float alphaValue;
    public int pivotOffset;
}
