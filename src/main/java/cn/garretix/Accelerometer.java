/*
 * Java binding to a native accelerometer object. open and openWithSamplingPeriod report success as
 * a boolean, getCurrentResult returns one reading, and output exposes a result source that sinks
 * or handlers can attach to.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeClass;
import com.zalnonix.palmtranslator.NativeMethod;

@NativeClass("C814FB55D")
public class Accelerometer extends RefBase {
    @NativeMethod("C310FF200")
    public native void close();

    @NativeMethod("C06C2D301")
    public native AccelerometerResult getCurrentResult();

    @NativeMethod("CE93DF2A9")
    public native boolean isAvailable();

    @NativeMethod("C2348F998")
    public native boolean open();

    @NativeMethod("C835F60A9")
    public native boolean openWithSamplingPeriod(int samplingPeriod);

    @NativeMethod("CE0EE8BB5")
    public native AccelerometerResultSource output();

    @NativeMethod("CD33483F0")
    private static native long _ctor();

    /**
     * Wraps a pointer that already exists, such as one handed back by native code.
     */
    public Accelerometer(long ptr, RefBase refBase) {
        super(ptr, refBase);
    }

    /**
     * Allocates a new native object instead of wrapping an existing pointer.
     */
    public Accelerometer() {
        super(_ctor(), null);
    }
}
