/*
 * Emitter of LocationResult values. setHandler registers a FunctorOfVoidFromLocationResult
 * callback, connect links it to a LocationResultSink such as MegaTracker's, and disconnect takes
 * no argument.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeTypeId;
import com.zalnonix.palmtranslator.NativeMethodId;

@NativeTypeId("C1D78745C")
public class LocationResultSource extends RefBase {
    public LocationResultSource(long cdata, RefBase ref) { super(cdata, ref); }
    @NativeMethodId("C29A51425")
    public native void setHandler(FunctorOfVoidFromLocationResult handler);
    @NativeMethodId("C5A638A12")
    public native void connect(LocationResultSink receiver);
    @NativeMethodId("C4F935A0F")
    public native void disconnect();
}
