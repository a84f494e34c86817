/*
 * Translates a raw error message string into the message to report, using a lookup table filled
 * once at class load; null input yields the cloud-empty message and any unmapped string yields the
 * parameter-error message.
 */
package com.huawei.hms.ml.language.common.utils;

import android.util.ArrayMap;
import android.util.Log;

import java.util.Map;

/**
 * tool class，error code translate
 */
public class ResultsProcessingUtil {
    // Replace the error code with the corresponding error code description information.
    public static Map<String, Object> map = new ArrayMap<String, Object>();

    static {
        map.put(ErrorMessage.ERROR_MESSAGE_IS_MAX_LENGTH, ErrorMessage.ERROR_MESSAGE_IS_MAX_LENGTH);
        // Both length keys resolve to the same is-max-length message.
        map.put(ErrorMessage.ERROR_MESSAGE_MAX_LENGTH, ErrorMessage.ERROR_MESSAGE_IS_MAX_LENGTH);
        map.put(ErrorMessage.ERROR_MESSAGE_EMPTY, ErrorMessage.ERROR_MESSAGE_CLOUD_EMPTY);
    }

    public static String getMessage(String retMsg) {
        Log.i("retMsg", String.valueOf(retMsg));
        if (retMsg == null) {
            return ErrorMessage.ERROR_MESSAGE_CLOUD_EMPTY;
        }
        // The cast holds for the entries put in the static block, which are all strings.
        String retMessage = (String) map.get(retMsg);
        if (retMessage == null) {
            retMessage = ErrorMessage.ERROR_MESSAGE_PARAMETER;
        }
        return retMessage;
    }
}
