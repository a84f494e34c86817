/*
 * Native client that sends an InputFrame, with extra data and DeviceAuxiliaryInfo, and delivers a
 * CloudLocalizerResult through a functor called via the scheduler.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeClass;
import com.zalnonix.palmtranslator.NativeMethod;

@NativeClass("C97824B76")
public class CloudLocalizer extends RefBase {
    @NativeMethod("C310FF200")
    public native void close();

    @NativeMethod("CFDF09CDF")
    public native void resolve(InputFrame inputFrame, String extraData, DeviceAuxiliaryInfo deviceAuxiliaryInfo, Integer timeoutMilliseconds, CallbackScheduler callbackScheduler, FunctorOfVoidFromCloudLocalizerResult functorOfVoidFromCloudLocalizerResult);

    /**
     * Instances are made from a server address and credentials rather than a public constructor.
     * isAvailable is static, so it can be checked before create.
     */
    @NativeMethod("CFA8847B0")
    public static native CloudLocalizer create(String serverAddress, String apiKey, String apiSecret, String appId);

    @NativeMethod("CE93DF2A9")
    public static native boolean isAvailable();

    public CloudLocalizer(long ptr, RefBase refBase) {
        super(ptr, refBase);
    }
}
