/*
 * Mutable holder for one reading: x, y and z floats and a double timestamp.
 */
package com.zalnonix.palmtranslator;

@ClassTag("CB6FC99EA")
public class SensorSample {
    public float x;
    public float y;
    public float z;
    public double timestamp;
}
