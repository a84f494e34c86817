// Stand-in for Aliyun NUI speech SDK's CommonUtils (vendor SDK, not served): the model workspace is a folder under the app's files.
package com.alibaba.idst.nui;

import android.content.Context;

import java.io.File;

public class CommonUtils {

    public static String getModelPath(Context context) {
        return new File(context.getFilesDir(), "asr_my").getAbsolutePath();
    }

    /** The vendor copies its model files here; the stand-in has none, it only makes the folder. */
    public static boolean copyAssetsData(Context context) {
        return new File(getModelPath(context)).mkdirs();
    }
}
