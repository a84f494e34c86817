// Stand-in for the AR engine SDK's 4x4 matrix (device SDK, not served).
package cn.garretix;

public class Matrix44F {
    public final float[] data = new float[16];
}
