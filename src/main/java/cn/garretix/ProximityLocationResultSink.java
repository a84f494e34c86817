/*
 * Native object that takes ProximityLocationResult values through handle.
 * MegaTracker.proximityLocationResultSink returns one for a source to connect to.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeTypeId;
import com.zalnonix.palmtranslator.NativeMethodId;

@NativeTypeId("C78DBA487")
public class ProximityLocationResultSink extends RefBase {
    public ProximityLocationResultSink(long cdata, RefBase ref) { super(cdata, ref); }
    @NativeMethodId("CC2A116AA")
    public native void handle(ProximityLocationResult value);
}
