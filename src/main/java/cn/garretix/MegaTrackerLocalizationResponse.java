/*
 * Native-backed answer of the kind given to MegaTracker's localization callback. It carries an int
 * status with error text, the input frame, the block instances, the location and acceleration, and
 * an extra info string.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeTypeId;
import com.zalnonix.palmtranslator.NativeMethodId;

import java.util.ArrayList;

@NativeTypeId("CE383E5A7")
public class MegaTrackerLocalizationResponse extends RefBase {
    public MegaTrackerLocalizationResponse(long cdata, RefBase ref) { super(cdata, ref); }
    @NativeMethodId("C073C1634")
    public native int status();
    @NativeMethodId("C1D7F81F3")
    public native String errorMessage();
    @NativeMethodId("C2B2479BA")
    public native InputFrame inputFrame();
    @NativeMethodId("C20202235")
    public native ArrayList<MegaTrackerBlockInstance> instances();
    @NativeMethodId("CE6EAEA18")
    public native LocationResult location();
    /**
     * Both durations are declared as boxed Double, so a caller must check for null before
     * unboxing, or arithmetic on the result throws NullPointerException.
     */
    @NativeMethodId("C0DB6757F")
    public native Double serverResponseDuration();
    @NativeMethodId("CA8F5DD1B")
    public native Double serverCalculationDuration();
    @NativeMethodId("C8DA078CC")
    public native AccelerometerResult acceleration();
    @NativeMethodId("CEBDF7478")
    public native String extraInfo();
}
