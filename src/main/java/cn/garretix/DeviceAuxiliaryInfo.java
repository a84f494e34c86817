/*
 * Native container for sensor context (acceleration, compass heading with accuracy, GPS and
 * proximity location) that is passed to CloudLocalizer.resolve.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeClass;
import com.zalnonix.palmtranslator.NativeMethod;

@NativeClass("C3AAB0B73")
public class DeviceAuxiliaryInfo extends RefBase {
    @NativeMethod("C8CE39611")
    public native void setAcceleration(AccelerometerResult accelerometerResult);

    @NativeMethod("CEBD284B9")
    public native void setECompass(double heading, double accuracy);

    @NativeMethod("CADCA3743")
    public native void setGPSLocation(LocationResult locationResult);

    @NativeMethod("CE555D1D2")
    public native void setProximityLocation(ProximityLocationResult proximityLocationResult);

    /**
     * The only way to make one from Java code; the public constructor wraps an existing pointer
     * instead.
     */
    @NativeMethod("CFA8847B0")
    public static native DeviceAuxiliaryInfo create();

    public DeviceAuxiliaryInfo(long ptr, RefBase refBase) {
        super(ptr, refBase);
    }
}
