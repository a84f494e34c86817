/*
 * Java handle to a native downloader object whose methods are bound through the identifiers in
 * their annotations. Its native pointer is handed to the RefBase superclass.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeClass;
import com.zalnonix.palmtranslator.NativeMethod;

@NativeClass("C66C032BA")
public class ARCoreDeviceListDownloader extends RefBase {
    /**
     * The result arrives through the functor, called via the given scheduler, as a status together
     * with an optional string. timeoutMilliseconds is an Integer, so it may be null.
     */
    @NativeMethod("C68FF63FB")
    public native void download(Integer timeoutMilliseconds, CallbackScheduler callbackScheduler, FunctorOfVoidFromARCoreDeviceListDownloadStatusAndOptionalOfString functorOfVoidFromARCoreDeviceListDownloadStatusAndOptionalOfString);

    @NativeMethod("CD33483F0")
    private static native long _ctor();

    public ARCoreDeviceListDownloader(long ptr, RefBase refBase) {
        super(ptr, refBase);
    }

    /**
     * Creates a fresh native object through _ctor and passes its pointer with a null second
     * argument, unlike the wrapping constructor above.
     */
    public ARCoreDeviceListDownloader() {
        super(_ctor(), null);
    }
}
