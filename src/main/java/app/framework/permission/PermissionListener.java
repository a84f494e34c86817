package app.framework.permission;

import java.util.List;

/**
 * Result of a runtime permission request made through PermissionFragment.
 */
public interface PermissionListener {

    /**
     * requestCode is the one passed with the request, so answers can be told apart.
     */
    void onGranted(int requestCode);

    void onDenied(int requestCode, List<String> deniedPermissions);

    /** isShow: whether the user had already been told why (the stored denial flag). */
    void onShouldShowRationale(boolean isShow, int requestCode, List<String> deniedPermissions);
}
