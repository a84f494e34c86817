package app.trans.common.util;

import java.io.File;

public final class FileUtil {

    /** Deletes the file at path; a null or empty path, or a missing file, is left as it is. */
    public static boolean delete(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        // This is also false when the file exists but cannot be deleted.
        return file.exists() && file.delete();
    }
}
