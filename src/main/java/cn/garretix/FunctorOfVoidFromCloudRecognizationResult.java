/*
 * Callback interface that Engine.initialize passes to RefBase.TPGkuYv; invoke receives one
 * CloudRecognizationResult.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeTypeId;
import com.zalnonix.palmtranslator.NativeMethodId;

@NativeTypeId("CA9FE4B76")
public interface FunctorOfVoidFromCloudRecognizationResult {
    @NativeMethodId("CE77F5B9F")
    void invoke(CloudRecognizationResult result);
}
