/*
 * Native-backed buffer of timestamped device and map matrices. insertData adds one pair per call,
 * the buffer size is read and set as an int, and getPoseInMap takes a timestamp, a rotation and a
 * matrix and returns a Matrix44F.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeTypeId;
import com.zalnonix.palmtranslator.NativeMethodId;

@NativeTypeId("CE9799336")
public class RealTimeCoordinateTransform extends RefBase {
    public RealTimeCoordinateTransform(long cdata, RefBase ref) { super(cdata, ref); }
    /**
     * Gets its native handle from _ctor and passes a null ref, whereas the two-argument
     * constructor takes both from its caller.
     */
    public RealTimeCoordinateTransform() { super(_ctor(), null); }
    @NativeMethodId("CD33483F0")
    private static native long _ctor();
    @NativeMethodId("C7D763536")
    public native boolean insertData(double timestamp, Matrix44F device_matrix, Matrix44F map_matrix);
    @NativeMethodId("C6F79935C")
    public native int getBufferSize();
    @NativeMethodId("CB748CE17")
    public native void setBufferSize(int buffer_size);
    @NativeMethodId("C949A799F")
    public native Matrix44F getPoseInMap(double timestamp, int rotation, Matrix44F matrix);
}
