/*
 * Checks and requests Android permissions through a UI-less PermissionFragment that the
 * constructor finds or attaches. requestPermissions is the usual entry: it calls doNext at once
 * when hasPermissions passes, and otherwise shows a bottom dialog whose retry button calls
 * requestFragmentPermissions. That method stores the listener on the fragment and the request code
 * in a static field of PermissionFragment. The overlay permission is handled apart from runtime
 * permissions, through Settings.canDrawOverlays and the overlay settings screen.
 */
package app.network;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;

import com.hd.trans.R;
import com.hd.trans.framework.rom.PermissionFragment;
import com.hd.trans.utils.PermissionCallback;
import app.framework.permission.PermissionListener;

import java.util.ArrayList;
import java.util.List;

public class PermissionHelper2 {
    public PermissionFragment fragment;

    public PermissionHelper2(FragmentManager fragmentManager) {
        fragment = getOrCreateFragment(fragmentManager);
    }

    /**
     * Reuses the fragment tagged PermissionsUtil, so helpers on one FragmentManager share one
     * fragment. executePendingTransactions attaches a new fragment before returning, which lets
     * requestFragmentPermissions use fragment.getContext() on first use.
     */
    public final PermissionFragment getOrCreateFragment(FragmentManager fragmentManager) {
        PermissionFragment fragment = (PermissionFragment) fragmentManager.findFragmentByTag("PermissionsUtil");
        if (fragment == null) {
            fragment = new PermissionFragment();
            fragmentManager.beginTransaction().add(fragment, "PermissionsUtil").commit();
            fragmentManager.executePendingTransactions();
        }
        return fragment;
    }

    public void requestFragmentPermissions(int requestCode, String[] permissions, PermissionListener callback) {
        // Both values are overwritten on each call, so overlapping requests report to the most
        // recent listener and code.
        fragment.callback = callback;
        PermissionFragment.REQUEST_CODE = requestCode;
        List<String> needRequestPermissionList = new ArrayList<>();
        boolean overlayDenied = false;
        for (String permission : permissions) {
            // Either overlay string is checked with canDrawOverlays instead of the runtime check,
            // so it never enters the runtime request list.
            if ("android.permission.SYSTEM_ALERT_WINDOW".equals(permission) || "android.settings.action.MANAGE_OVERLAY_PERMISSION".equals(permission)) {
                if (!Settings.canDrawOverlays(fragment.getContext())) {
                    overlayDenied = true;
                }
            } else if (ContextCompat.checkSelfPermission(fragment.getContext(), permission) != PackageManager.PERMISSION_GRANTED) {
                needRequestPermissionList.add(permission);
            }
        }
        // The overlay settings screen opens in addition to any runtime request below, so one call
        // can start both.
        if (overlayDenied) {
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + fragment.getContext().getPackageName()));
            fragment.startActivity(intent);
        }
        // With nothing to request, onGranted fires at once only if overlay was not denied. When
        // overlay alone was missing, no callback runs from here.
        if (needRequestPermissionList.isEmpty()) {
            if (!overlayDenied && fragment.callback != null) {
                fragment.callback.onGranted(PermissionFragment.REQUEST_CODE);
            }
        } else {
            fragment.requestPermissions(needRequestPermissionList.toArray(new String[needRequestPermissionList.size()]), PermissionFragment.REQUEST_CODE);
        }
    }

    public void requestPermissions(Activity activity, String[] permissions, PermissionCallback callback) {
        if(hasPermissions(activity, permissions)){
            callback.doNext();
        }else{
            showPermissionTip(activity, permissions, 9988, new PermissionGrantListener(this, callback, activity));
        }

    }

    /**
     * Stops at the first missing permission, and an empty array returns true. For example,
     * {CAMERA, RECORD_AUDIO} with camera denied returns false without checking audio.
     */
    public boolean hasPermissions(Activity activity, String[] needPermissions) {
        for (int i = 0; i < needPermissions.length; i++) {
            if (("android.permission.SYSTEM_ALERT_WINDOW".equals(needPermissions[i])) || "android.settings.action.MANAGE_OVERLAY_PERMISSION".equals(needPermissions[i])) {
                if (!Settings.canDrawOverlays(activity)) {
                    return false;
                }
            } else if (activity.checkCallingOrSelfPermission(needPermissions[i]) == PackageManager.PERMISSION_DENIED) {
                return false;
            }
        }
        return true;
    }

    /**
     * Unlike hasPermissions, overlay strings get no special case here and go through the ordinary
     * permission check like any other entry.
     */
    public ArrayList<String> getDeniedPermissions(Context context, String[] neededPermissions) {
        ArrayList<String> permissions = new ArrayList<>();
        for (int i = 0; i < neededPermissions.length; i++) {
            if (context.checkCallingOrSelfPermission(neededPermissions[i])
                    != PackageManager.PERMISSION_GRANTED) {
                permissions.add(neededPermissions[i]);
            }
        }
        return permissions;
    }

    /**
     * A null context returns at once. FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the
     * screen, and the resolveActivity check skips startActivity when no activity handles the
     * intent, avoiding ActivityNotFoundException.
     */
    public static void openAppSettings(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.fromParts("package", context.getPackageName(), null));
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        }
    }

    public void showPermissionTip(Context context,final String[] permissions,final int requestCode ,final PermissionListener listener) {
        final Dialog dialog = new Dialog(context, R.style.BottomDialogStyle);
        View contentView = LayoutInflater.from(context).inflate(R.layout.permission_tip_layout, null);

        LinearLayout llxiangji = contentView.findViewById(R.id.xiangji);
        LinearLayout llmaikefeng =contentView.findViewById(R.id.maikefeng);
        LinearLayout llcunchu=contentView.findViewById(R.id.cunchu);
        LinearLayout llfloatwindow= contentView.findViewById(R.id.float_window);
        // Each denied permission matching one of the four strings makes its row visible. Other
        // rows keep whatever visibility the layout gives them.
        List<String> neededPermissions = getDeniedPermissions(context, permissions);
        for(String permission : neededPermissions) {
            if(permission.equals("android.permission.RECORD_AUDIO")){
                llmaikefeng.setVisibility(View.VISIBLE);
            }else  if(permission.equals("android.permission.CAMERA")){
                llxiangji.setVisibility(View.VISIBLE);
            }else if(permission.equals("android.permission.WRITE_EXTERNAL_STORAGE")){
                llcunchu.setVisibility(View.VISIBLE);
            }else if(permission.equals("android.permission.SYSTEM_ALERT_WINDOW")
                    ||permission.equals("android.settings.action.MANAGE_OVERLAY_PERMISSION")){
                llfloatwindow.setVisibility(View.VISIBLE);
            }
        }

        // 重新授权
        TextView tvRetry = contentView.findViewById(R.id.retry);

        ImageView tvClose = contentView.findViewById(R.id.close);
        tvRetry.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // Retries with the full original array rather than only the denied entries;
                // requestFragmentPermissions filters out granted ones again.
                requestFragmentPermissions(requestCode, permissions, listener);
            }
        });
        tvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closing only dismisses the dialog; no listener method runs, so the caller's
                // PermissionCallback is never told.
                dialog.dismiss();
            }
        });

        dialog.setContentView(contentView);
        dialog.show();
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM); // 设置窗口显示在底部
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取窗口属性
        // The width is 90% of the screen width in pixels, e.g. 1080 gives 972, applied after
        // show().
        lp.width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.9);
        dialog.getWindow().setAttributes(lp); // 设置生效
    }
}
