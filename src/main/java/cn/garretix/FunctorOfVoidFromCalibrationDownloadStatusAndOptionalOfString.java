/*
 * Callback interface whose invoke receives an int status together with the calibration data
 * string.
 */
package cn.garretix;

import com.zalnonix.palmtranslator.NativeTypeId;
import com.zalnonix.palmtranslator.NativeMethodId;

@NativeTypeId("CAB2CDB8D")
public interface FunctorOfVoidFromCalibrationDownloadStatusAndOptionalOfString {
    @NativeMethodId("CE77F5B9F")
    void invoke(int status, String calibration_data);
}
