/*
 * Plain data record holding a timestamp and three float axis values.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeClass;

@NativeClass("C180F1634")
public class AccelerometerResult {
    public double timestamp;
    public float x;
    public float y;
    public float z;
}
