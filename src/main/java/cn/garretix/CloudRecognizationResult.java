/*
 * Native result of a cloud recognition, giving an int status, an ImageTarget, and a message for
 * unknown errors.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeClass;
import com.zalnonix.palmtranslator.NativeMethod;

@NativeClass("C339A566A")
public class CloudRecognizationResult extends RefBase {
    @NativeMethod("C62197BF2")
    public native int getStatus();

    @NativeMethod("CD6010142")
    public native ImageTarget getTarget();

    @NativeMethod("C3A667572")
    public native String getUnknownErrorMessage();

    public CloudRecognizationResult(long ptr, RefBase refBase) {
        super(ptr, refBase);
    }
}
