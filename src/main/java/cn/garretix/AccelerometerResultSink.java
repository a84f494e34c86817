/*
 * Wraps an existing native sink pointer; with no no-argument constructor, instances only come from
 * a pointer supplied by the caller. handle passes an AccelerometerResult to the sink.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeClass;
import com.zalnonix.palmtranslator.NativeMethod;

@NativeClass("CFC2480E3")
public class AccelerometerResultSink extends RefBase {
    @NativeMethod("CC2A116AA")
    public native void handle(AccelerometerResult accelerometerResult);

    public AccelerometerResultSink(long ptr, RefBase refBase) {
        super(ptr, refBase);
    }
}
