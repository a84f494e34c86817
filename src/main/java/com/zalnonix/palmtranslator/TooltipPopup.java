/*
 * Holds a tooltip's inflated content view and the window parameters for showing it as a sub-panel
 * window. dismiss removes the view through the window manager only when it is attached. The rect
 * and position arrays are scratch space allocated once per popup.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

public class TooltipPopup {
    public final WindowManager.LayoutParams mLayoutParams = new WindowManager.LayoutParams();
    public final Rect mTmpDisplayFrame = new Rect();
    public final int[] mTmpAnchorPos = new int[2];
    public final int[] mTmpAppPos = new int[2];
    public final Context mContext;
    public final View mContentView;
    public final TextView mMessageView;

    public TooltipPopup(Context context) {
        this.mContext = context;
        this.mContentView = LayoutInflater.from(context).inflate(androidx.appcompat.R.layout.abc_tooltip, null);
        this.mMessageView = (TextView) this.mContentView.findViewById(androidx.appcompat.R.id.message);
        WindowManager.LayoutParams layoutParams = this.mLayoutParams;
        layoutParams.setTitle(TooltipPopup.class.getSimpleName());
        layoutParams.packageName = this.mContext.getPackageName();
        // A sub-panel window is layered above its parent application window.
        layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_SUB_PANEL;
        // -2 is WRAP_CONTENT for both dimensions, and format -3 is PixelFormat.TRANSLUCENT.
        layoutParams.width = -2;
        layoutParams.height = -2;
        layoutParams.format = -3;
        layoutParams.windowAnimations = androidx.appcompat.R.style.Animation_AppCompat_Tooltip;
        // 24 combines FLAG_NOT_FOCUSABLE (8) and FLAG_NOT_TOUCHABLE (16), so the tooltip neither
        // takes focus nor intercepts touches.
        layoutParams.flags = 24;
    }

    public void dismiss() {
        // The view has a parent only after it was added to a window, so a second dismiss does
        // nothing.
        if (this.mContentView.getParent() != null) {
            WindowManager windowManager = (WindowManager) this.mContext.getSystemService("window");
            windowManager.removeView(this.mContentView);
        }
    }
}
