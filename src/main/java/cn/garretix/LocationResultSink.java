/*
 * Native object that takes LocationResult values through handle. MegaTracker.locationResultSink
 * returns one for a LocationResultSource to connect to.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeTypeId;
import com.zalnonix.palmtranslator.NativeMethodId;

@NativeTypeId("CC021A510")
public class LocationResultSink extends RefBase {
    public LocationResultSink(long cdata, RefBase ref) { super(cdata, ref); }
    @NativeMethodId("CC2A116AA")
    public native void handle(LocationResult value);
}
