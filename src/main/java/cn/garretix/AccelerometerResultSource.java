/*
 * Native result source that can be connected to an AccelerometerResultSink or given a Java functor
 * through setHandler. disconnect undoes a connection, and instances only wrap existing pointers.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeClass;
import com.zalnonix.palmtranslator.NativeMethod;

@NativeClass("C77ED9624")
public class AccelerometerResultSource extends RefBase {
    @NativeMethod("C5A638A12")
    public native void connect(AccelerometerResultSink accelerometerResultSink);

    @NativeMethod("C4F935A0F")
    public native void disconnect();

    @NativeMethod("C29A51425")
    public native void setHandler(FunctorOfVoidFromAccelerometerResult functorOfVoidFromAccelerometerResult);

    public AccelerometerResultSource(long ptr, RefBase refBase) {
        super(ptr, refBase);
    }
}
