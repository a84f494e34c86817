/*
 * Callback type accepted by LocationResultSource.setHandler; invoke receives one LocationResult at
 * a time.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeTypeId;
import com.zalnonix.palmtranslator.NativeMethodId;

@NativeTypeId("C1748B0B6")
public interface FunctorOfVoidFromLocationResult {
    @NativeMethodId("CE77F5B9F")
    void invoke(LocationResult result);
}
