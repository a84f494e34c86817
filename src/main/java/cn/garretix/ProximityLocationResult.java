/*
 * Plain value holder for a position: x, y and z floats, a 2D flag, an accuracy and two double
 * times.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeTypeId;

@NativeTypeId("CF548F19A")
public class ProximityLocationResult {
    public float x;
    public float y;
    public float z;
    public boolean is2d;
    public float accuracy;
    public double timestamp;
    public double validTime;
}
