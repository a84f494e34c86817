/*
 * Java handle over a native frame player. create builds one, start takes a path and returns
 * whether it began, and frames leave through the InputFrameSource from output. pause, resume, stop
 * and the time and completion queries all act on the same native object held through RefBase.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeTypeId;
import com.zalnonix.palmtranslator.NativeMethodId;

@NativeTypeId("C163805D9")
public class InputFramePlayer extends RefBase {
    public InputFramePlayer(long cdata, RefBase ref) { super(cdata, ref); }
    @NativeMethodId("CFA8847B0")
    public static native InputFramePlayer create();
    @NativeMethodId("C3B43E764")
    public native boolean isCompleted();
    @NativeMethodId("CE0EE8BB5")
    public native InputFrameSource output();
    @NativeMethodId("CCCE1F55E")
    public native double currentTime();
    @NativeMethodId("C0697B6B5")
    public native double totalTime();
    @NativeMethodId("C6BEDFE53")
    public native int initalScreenRotation();
    @NativeMethodId("CCCED28C6")
    public native boolean start(String path);
    @NativeMethodId("C6C45CB72")
    public native void stop();
    @NativeMethodId("C6210C0BF")
    public native void pause();
    @NativeMethodId("CA83A3132")
    public native boolean resume();
}
