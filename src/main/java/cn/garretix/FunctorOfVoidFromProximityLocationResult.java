/*
 * Callback type accepted by ProximityLocationResultSource.setHandler; invoke receives one
 * ProximityLocationResult at a time.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeTypeId;
import com.zalnonix.palmtranslator.NativeMethodId;

@NativeTypeId("C5993B44C")
public interface FunctorOfVoidFromProximityLocationResult {
    @NativeMethodId("CE77F5B9F")
    void invoke(ProximityLocationResult result);
}
