/*
 * Callback interface that Engine.initialize passes to RefBase.TPGkuYv; invoke receives one
 * AccelerometerResult.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeTypeId;
import com.zalnonix.palmtranslator.NativeMethodId;

@NativeTypeId("C4602EFD0")
public interface FunctorOfVoidFromAccelerometerResult {
    @NativeMethodId("CE77F5B9F")
    void invoke(AccelerometerResult result);
}
