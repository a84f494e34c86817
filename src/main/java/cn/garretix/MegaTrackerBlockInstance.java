/*
 * Read-only native-backed entry holding a name, a block id and a Matrix44F pose.
 * MegaTrackerLocalizationResponse and MegaTrackerResult both return lists of it.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeTypeId;
import com.zalnonix.palmtranslator.NativeMethodId;

@NativeTypeId("CF55C4D42")
public class MegaTrackerBlockInstance extends RefBase {
    public MegaTrackerBlockInstance(long cdata, RefBase ref) { super(cdata, ref); }
    @NativeMethodId("C82A3537F")
    public native String name();
    @NativeMethodId("C8FEFF1DE")
    public native String blockId();
    @NativeMethodId("C60F7E0D3")
    public native Matrix44F pose();
}
