/*
 * Frame result subtype that adds the list of block instances, read through the same method id as
 * MegaTrackerLocalizationResponse.instances.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.FrameResult;
import com.zalnonix.palmtranslator.NativeTypeId;
import com.zalnonix.palmtranslator.NativeMethodId;

import java.util.ArrayList;

@NativeTypeId("CDBDFDADD")
public class MegaTrackerResult extends FrameResult {
    public MegaTrackerResult(long cdata, RefBase ref) { super(cdata, ref); }
    @NativeMethodId("C20202235")
    public native ArrayList<MegaTrackerBlockInstance> instances();
}
