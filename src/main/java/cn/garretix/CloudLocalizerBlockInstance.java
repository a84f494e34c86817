/*
 * Read-only view of one native block instance, exposing its block id, name and a 4x4 float pose
 * matrix.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeClass;
import com.zalnonix.palmtranslator.NativeMethod;

@NativeClass("C20E89F97")
public class CloudLocalizerBlockInstance extends RefBase {
    @NativeMethod("C8FEFF1DE")
    public native String blockId();

    @NativeMethod("C82A3537F")
    public native String name();

    @NativeMethod("C60F7E0D3")
    public native Matrix44F pose();

    public CloudLocalizerBlockInstance(long ptr, RefBase refBase) {
        super(ptr, refBase);
    }
}
