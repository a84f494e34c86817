/*
 * Native result of a localize call, giving a status code, any block instances found, exception and
 * extra text, and server timings.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeClass;
import com.zalnonix.palmtranslator.NativeMethod;

import java.util.ArrayList;

@NativeClass("C17C932C7")
public class CloudLocalizerResult extends RefBase {
    @NativeMethod("C67F64BF4")
    public native ArrayList<CloudLocalizerBlockInstance> blockInstances();

    @NativeMethod("C7CA24AF6")
    public native String exceptionInfo();

    @NativeMethod("CEBDF7478")
    public native String extraInfo();

    @NativeMethod("C5C9CD880")
    public native int localizeStatus();

    /**
     * Both durations are boxed Double values, so each may be null.
     */
    @NativeMethod("CA8F5DD1B")
    public native Double serverCalculationDuration();

    @NativeMethod("C0DB6757F")
    public native Double serverResponseDuration();

    public CloudLocalizerResult(long ptr, RefBase refBase) {
        super(ptr, refBase);
    }
}
