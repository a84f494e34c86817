package app.network;

import android.content.Context;
import android.os.Environment;

import com.hd.trans.ui.base.TransInit;

import java.io.File;

/**
 * Folders of the translation module: the storage root for picking files, and the folder of the
 * generated audio files.
 */
public final class PathUtil {

    public static String getRootPath() {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    public static String getFilePath(String fileName) {
        Context context = TransInit.getTransApplicationContext();
        // This is null when shared storage is unavailable. The app's internal files folder is used
        // instead.
        File dir = context.getExternalFilesDir("voice");
        if (dir == null) {
            dir = new File(context.getFilesDir(), "voice");
        }
        if (!dir.exists()) {
            // The result is not checked. A failure only shows when the file is written.
            dir.mkdirs();
        }
        return new File(dir, fileName).getAbsolutePath();
    }
}
