/*
 * Callback interface whose invoke receives an int status and an error-message string together.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeTypeId;
import com.zalnonix.palmtranslator.NativeMethodId;

@NativeTypeId("C891B8FF7")
public interface FunctorOfVoidFromARCoreDeviceListDownloadStatusAndOptionalOfString {
    @NativeMethodId("CE77F5B9F")
    void invoke(int status, String error_message);
}
