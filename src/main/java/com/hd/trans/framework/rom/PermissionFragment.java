/*
 * Receives the result of a runtime permission request made with REQUEST_CODE and reports it to a
 * PermissionListener. When every permission is granted it calls onGranted. When every denied
 * permission has rationale turned off it calls onShouldShowRationale, passing a flag consumed from
 * SharedPreferences. In all other denied cases it calls onDenied with the denied list. The
 * instance is retained across configuration changes, and the remaining lifecycle overrides only
 * forward to analytics tracking.
 */
package com.hd.trans.framework.rom;

import app.framework.permission.PermissionListener;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.zalnonix.palmtranslator.ViewStringHelper;
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class PermissionFragment extends Fragment {
    /**
     * Results with any other request code are ignored. Because the field is static and mutable,
     * every instance shares one value.
     */
    public static int REQUEST_CODE = 1;
    /**
     * With no callback, results are computed but never delivered.
     */
    public PermissionListener callback;

    /**
     * Read-once flag. It is looked up in the "Permission" preferences under a key derived from the
     * list, and a stored true is reset to false before returning. For example, the first call
     * returns true and the next call returns false. This needs an attached activity.
     */
    public final boolean consumeDeniedFlag(List<String> permissions) {
        SharedPreferences preferences = getActivity().getSharedPreferences("Permission", Context.MODE_PRIVATE);
        boolean isDenied = preferences.getBoolean((String) ViewStringHelper.getListItemOffset(permissions, -1), false);
        if (isDenied) {
            // commit writes synchronously, so the reset is stored before the method returns.
            preferences.edit().putBoolean((String) ViewStringHelper.getListItemOffset(permissions, -1), false).commit();
        }
        return isDenied;
    }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //Fragment重新启动 数据缓存
        setRetainInstance(true);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_CODE) {
            // An empty result array, as in an interrupted request, produces no callback at all.
            if (grantResults.length > 0) {
                List<String> deniedPermission = new ArrayList<>();
                List<String> shouldShowPermission = new ArrayList<>();
                // grantResults[i] belongs to permissions[i], so both arrays are walked by the same
                // index.
                for (int i = 0; i < grantResults.length; i++) {
                    if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                        deniedPermission.add(permissions[i]);
                    }
                }
                if (deniedPermission.isEmpty() && callback != null) {
                    callback.onGranted(REQUEST_CODE);
                } else {
                    for (String permission : deniedPermission) {
                        // Every denied permission whose rationale is now off is collected.
                        boolean shouldShowRationale = shouldShowRequestPermissionRationale(permission);
                        if (!shouldShowRationale) {
                            shouldShowPermission.add(permission);
                        }
                    }

                    // For example, if CAMERA and RECORD_AUDIO are denied and both have rationale
                    // off, then 2 == 2 and onShouldShowRationale is called. If only one has
                    // rationale off, then 1 != 2 and onDenied is called. The stored flag is
                    // consumed only in the first case.
                    if (shouldShowPermission.size() == deniedPermission.size() && callback != null) {
                        callback.onShouldShowRationale(consumeDeniedFlag(deniedPermission), REQUEST_CODE, deniedPermission);
                    } else if (callback != null) {
                        callback.onDenied(REQUEST_CODE, deniedPermission);
                    }
                }
            }
        }

    }

    @Override
    @SensorsDataInstrumented
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Each override calls super first and then reports the lifecycle event to the analytics
        // tracker.
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    @SensorsDataInstrumented
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    @Override
    @SensorsDataInstrumented
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }

}
