/*
 * Returns the external storage directory path with a trailing slash appended, so a file name can
 * be added directly.
 */
package app.network;

import android.os.Environment;
import android.text.TextUtils;

public class StoragePathUtil {

    /**
     * 获取存储路径
     */
    public  static String getStorageRoot() {
        String ret = null;
        if (TextUtils.isEmpty(ret)) {
            ret = Environment.getExternalStorageDirectory().getPath() + "/";
        }
        return ret;
    }
}
