package com.zalnonix.palmtranslator;

import android.provider.Settings;

/**
 * Shows the float window through FloatingServer when the app may draw over other apps; the
 * window's callback hears whether it could.
 */
public final class PopupWindowDelegate implements FloatWindow2 {
    public final PopupController.Params params;
    public final ServiceSession session;

    public PopupWindowDelegate(PopupController.Params params) {
        this.params = params;
        this.session = new ServiceConnectionManager(params);
    }

    @Override
    public void show() {
        // Checked on every show, as the user can withdraw it in settings between shows.
        boolean granted = Settings.canDrawOverlays(params.context);
        if (granted) {
            session.start();
        }
        // The callback is optional and hears the result whether or not the session started.
        if (params.callbackHolder != null) {
            params.callbackHolder.onPermissionResult(granted);
        }
    }

    @Override
    public void dismiss() {
        // Called even when show() did not start the session.
        session.stop();
    }

    @Override
    public void release() {
        session.release();
    }
}
