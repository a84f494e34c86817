package com.rallalio.speechtranscriber;

import java.io.File;
import java.util.UUID;

public class Utils {
    private static String deviceId;

    /** An id for this install, made once per process run. */
    public static synchronized String getDeviceId() {
        if (deviceId == null) {
            // Random and not stored, so each new process gets a new 32-character hex id.
            deviceId = UUID.randomUUID().toString().replace("-", "");
        }
        return deviceId;
    }

    public static boolean createDir(String path) {
        File dir = new File(path);
        // True when anything already exists at path, or when the directories were made.
        return dir.exists() || dir.mkdirs();
    }
}
