/*
 * Emitter of ProximityLocationResult values, with the same three calls and method ids as
 * LocationResultSource: setHandler for a Java callback, connect to a sink such as MegaTracker's,
 * and disconnect.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeTypeId;
import com.zalnonix.palmtranslator.NativeMethodId;

@NativeTypeId("C23767045")
public class ProximityLocationResultSource extends RefBase {
    public ProximityLocationResultSource(long cdata, RefBase ref) { super(cdata, ref); }
    @NativeMethodId("C29A51425")
    public native void setHandler(FunctorOfVoidFromProximityLocationResult handler);
    @NativeMethodId("C5A638A12")
    public native void connect(ProximityLocationResultSink receiver);
    @NativeMethodId("C4F935A0F")
    public native void disconnect();
}
