/*
 * Callback interface that Engine.initialize passes to RefBase.TPGkuYv; invoke receives one
 * CloudLocalizerResult.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeTypeId;
import com.zalnonix.palmtranslator.NativeMethodId;

@NativeTypeId("CD4D64503")
public interface FunctorOfVoidFromCloudLocalizerResult {
    @NativeMethodId("CE77F5B9F")
    void invoke(CloudLocalizerResult result);
}
