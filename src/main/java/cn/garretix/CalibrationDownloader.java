/*
 * Java handle to a native calibration downloader, built either fresh through _ctor or around an
 * existing pointer.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeClass;
import com.zalnonix.palmtranslator.NativeMethod;

@NativeClass("CBEE5B485")
public class CalibrationDownloader extends RefBase {
    /**
     * The status and optional string come back through the functor, called via the scheduler.
     * Because the timeout is an Integer, it may be null.
     */
    @NativeMethod("C68FF63FB")
    public native void download(Integer timeoutMilliseconds, CallbackScheduler callbackScheduler, FunctorOfVoidFromCalibrationDownloadStatusAndOptionalOfString functorOfVoidFromCalibrationDownloadStatusAndOptionalOfString);

    @NativeMethod("CD33483F0")
    private static native long _ctor();

    public CalibrationDownloader(long ptr, RefBase refBase) {
        super(ptr, refBase);
    }

    public CalibrationDownloader() {
        super(_ctor(), null);
    }
}
