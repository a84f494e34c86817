/*
 * Callback type accepted by MegaTracker.setLocalizationCallback alongside a CallbackScheduler;
 * invoke receives one MegaTrackerLocalizationResponse.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeTypeId;
import com.zalnonix.palmtranslator.NativeMethodId;

@NativeTypeId("CE414A275")
public interface FunctorOfVoidFromMegaTrackerLocalizationResponse {
    @NativeMethodId("CE77F5B9F")
    void invoke(MegaTrackerLocalizationResponse result);
}
