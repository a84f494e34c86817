/*
 * Java handle for a native tracker. It takes frames in through inputFrameSink and sensor data
 * through three sinks (location, proximity location, accelerometer), and hands results out through
 * outputFrameSource and the localization callback. start returns a boolean and pairs with stop,
 * while reset and close act on the same native object. Requests are shaped by
 * setRequestTimeParameters, setRequestMessage and setResultPoseType.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeTypeId;
import com.zalnonix.palmtranslator.NativeMethodId;

@NativeTypeId("C539B1D1D")
public class MegaTracker extends RefBase {
    public MegaTracker(long cdata, RefBase ref) { super(cdata, ref); }
    @NativeMethodId("CFA8847B0")
    public static native MegaTracker create(String appId, String appKey, String appSecret, String address);
    @NativeMethodId("CE93DF2A9")
    public static native boolean isAvailable();
    @NativeMethodId("CB6A3E444")
    public native InputFrameSink inputFrameSink();
    @NativeMethodId("C310FF200")
    public native void close();
    @NativeMethodId("C5868A777")
    public native OutputFrameSource outputFrameSource();
    @NativeMethodId("CB25B2010")
    public native LocationResultSink locationResultSink();
    @NativeMethodId("CAC35FF74")
    public native ProximityLocationResultSink proximityLocationResultSink();
    @NativeMethodId("C2FB61C05")
    public native AccelerometerResultSink accelerometerResultSink();
    @NativeMethodId("C01BE30BB")
    public native void reset();
    @NativeMethodId("CCCED28C6")
    public native boolean start();
    @NativeMethodId("C6C45CB72")
    public native void stop();
    /**
     * timeout is a boxed Integer, so a caller may pass null, while age is a primitive int that
     * always carries a value.
     */
    @NativeMethodId("C8CB77031")
    public native void setRequestTimeParameters(Integer timeout, int age);
    @NativeMethodId("C5DE59913")
    public native int bufferRequirement();
    @NativeMethodId("C2F76A5F5")
    public native void setInputFrameSourceType(int type);
    @NativeMethodId("C50B01E06")
    public native void setRequestMessage(String description);
    @NativeMethodId("C54585498")
    public native void setLocalizationCallback(CallbackScheduler scheduler, FunctorOfVoidFromMegaTrackerLocalizationResponse callback);
    @NativeMethodId("C00AC221A")
    public native void setResultPoseType(boolean pose_cam_to_world, boolean pose_cam_to_geodetic);
}
