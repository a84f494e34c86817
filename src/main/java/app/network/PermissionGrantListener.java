/*
 * Adapts PermissionListener events to a PermissionCallback. A grant runs callback.doNext, a denial
 * does nothing, and a rationale event with isShow false sends the user to the app's system
 * settings page.
 */
package app.network;

import android.app.Activity;

import com.hd.trans.utils.PermissionCallback;
import app.framework.permission.PermissionListener;

import java.util.List;

public class PermissionGrantListener implements  PermissionListener{
    public final PermissionCallback  callback;
    public final Activity activity;

    public PermissionGrantListener(PermissionHelper2 permissionHelper2, PermissionCallback permissionCallback, Activity activity) {
        this.callback=permissionCallback;
        this.activity=activity;
    }

    @Override
    public void onGranted(int requestCode) {
        callback.doNext();
    }

    @Override
    public void onDenied(int requestCode, List<String> permissions) {
    }

    @Override
    public void onShouldShowRationale(boolean isShow, int requestCode, List<String> permissions) {
        // Only the false case acts; when isShow is true, no settings page opens and no callback
        // runs.
        if(!isShow) {
            PermissionHelper2.openAppSettings(activity);
        }
    }
}
