/*
 * Native-backed recorder placed between the InputFrameSink from input and the InputFrameSource
 * from output. start takes a path and an int mode and returns a boolean, stop ends it, and
 * bufferRequirement returns an int from native code.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeTypeId;
import com.zalnonix.palmtranslator.NativeMethodId;

@NativeTypeId("C7D6F4831")
public class InputFrameRecorder extends RefBase {
    public InputFrameRecorder(long cdata, RefBase ref) { super(cdata, ref); }
    @NativeMethodId("CFA8847B0")
    public static native InputFrameRecorder create();
    @NativeMethodId("CC96C6D5B")
    public native InputFrameSink input();
    @NativeMethodId("CE0EE8BB5")
    public native InputFrameSource output();
    @NativeMethodId("C5DE59913")
    public native int bufferRequirement();
    @NativeMethodId("CCCED28C6")
    public native boolean start(String path, int mode);
    @NativeMethodId("C6C45CB72")
    public native void stop();
}
