// Stand-in for the HMS ML Kit language SDK's error texts (SDK not served).
package com.huawei.hms.ml.language.common.utils;

public final class ErrorMessage {
    public static final String ERROR_MESSAGE_IS_MAX_LENGTH = "The text is too long";
    public static final String ERROR_MESSAGE_MAX_LENGTH = "The text exceeds the maximum length";
    public static final String ERROR_MESSAGE_EMPTY = "The text is empty";
    public static final String ERROR_MESSAGE_CLOUD_EMPTY = "The cloud returned no result";
    public static final String ERROR_MESSAGE_PARAMETER = "Invalid parameter";

    private ErrorMessage() {
    }
}
