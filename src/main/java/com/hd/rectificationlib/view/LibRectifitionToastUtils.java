/*
 * Shows centered toast messages built from the rectifition_view_toast layout, whose toast_txt view
 * holds the text. Instance methods reuse one shared Toast that getInstance creates once with the
 * application context, so a new message replaces the text of the previous one. showSingleToast
 * adds a two-second throttle on top of that shared toast: it shows again only after the gap and
 * otherwise just swaps the text. The static Context overloads instead inflate a fresh view and
 * Toast on every call, so their toasts are separate from the shared one. All but the timed
 * overload display through the private showToast(Toast), and the show and cancel paths swallow
 * exceptions instead of reporting them.
 */
package com.hd.rectificationlib.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.hd.rectificationlib.R;

import java.util.Timer;
import java.util.TimerTask;

/**
 * 弹出提示 Toast
 */
public class LibRectifitionToastUtils {
    private final static String TAG = "ToastUtils";

    /**
     * Lazily created singleton; it owns the text view that the shared toast displays.
     */
    private static LibRectifitionToastUtils mToastUtils;

    /**
     * Static shared toast, assigned only in the constructor, so it stays null until getInstance
     * has run once. Every instance method returns early while it is null, and cancelToast also
     * acts on it.
     */
    private static Toast mToast;
    private Context mContext;
    /**
     * Text view inside toastRoot; setting its text changes what the already-built shared toast
     * shows, without building a new toast.
     */
    private TextView mTxtView;
    private View toastRoot;

    @SuppressLint("ShowToast")
    private LibRectifitionToastUtils(Context context) {
        // Builds the toast only the first time, short and centered by default. The view is
        // inflated with a null parent because it gets attached through the toast, not through a
        // view hierarchy.
        if (mToast == null) {
            mToast = new Toast(context);
            mContext = context;
            toastRoot = LayoutInflater.from(context).inflate(R.layout.rectifition_view_toast, null);
            mTxtView = toastRoot.findViewById(R.id.toast_txt);
            mToast.setView(toastRoot);
            mToast.setDuration(Toast.LENGTH_SHORT);
            mToast.setGravity(Gravity.CENTER, 0, 0);
        }
    }

    /**
     * 取消吐司
     */
    public static void cancelToast() {
        // Reaches only the shared toast; toasts made by the static Context overloads are not
        // cancelled here.
        try {
            if (mToast != null) {
                mToast.cancel();
            }
        } catch (Exception e) {
            //do nothing
        }
    }

    /**
     * Uses the application context so the shared toast does not keep the caller's activity alive.
     * Every later call returns the same instance and ignores its context argument.
     */
    public static LibRectifitionToastUtils getInstance(Context context) {
        if (mToastUtils == null) {
            mToastUtils = new LibRectifitionToastUtils(context.getApplicationContext());
        }
        return mToastUtils;
    }

    /**
     * Time in ms of the last real show by showSingleToast. It starts at 0, so the first call
     * always shows.
     */
    private static long currentTime;

    /**
     * 全局实现，不容易冲突
     * @param context
     * @param obj
     */
    public static void showSingleToast(Context context, String obj) {
        // The gap must be strictly more than 2000 ms. Example: after a show at t=0, a call at
        // t=1500 only updates the text and leaves currentTime at 0. A call at t=2000 also only
        // updates. A call at t=2100 shows again and sets currentTime to 2100.
        if ((System.currentTimeMillis() - currentTime) > (2 * 1000)) { //间隔大于2秒，单位毫秒
            getInstance(context).showToast(obj);
            currentTime = System.currentTimeMillis(); //只有在间隔大于2秒且更新吐司内容的时候才去更新当前时间
        } else {
            getInstance(context).updateToast(obj);
        }
    }

    /**
     * Same throttle as the String overload, with the text taken from a string resource.
     */
    public static void showSingleToast(Context context, int resId) {
        if ((System.currentTimeMillis() - currentTime) > (2 * 1000)) { //间隔大于2秒，单位毫秒
            getInstance(context).showToast(resId);
            currentTime = System.currentTimeMillis(); //只有在间隔大于2秒且更新吐司内容的时候才去更新当前时间
        } else {
            getInstance(context).updateToast(resId);
        }
    }

    /**
     * Resets the duration to short on every call, because showLongToast leaves LENGTH_LONG set on
     * the same shared toast.
     */
    public void showToast(String obj) {
        if (mToast == null) {
            return;
        }
        try {
            mTxtView.setText(obj);
            mToast.setDuration(Toast.LENGTH_SHORT);
            showToast(mToast);
        } catch (Exception e) {
            //do nothing
        }
    }

    /**
     * The long duration stays on the shared toast until a later short show resets it; updateToast
     * does not change it.
     */
    public void showLongToast(String obj) {
        if (mToast == null) {
            return;
        }
        try {
            mTxtView.setText(obj);
            mToast.setDuration(Toast.LENGTH_LONG);
            showToast(mToast);
        } catch (Exception e) {
            //do nothing
        }

    }

    /**
     * Changes only the text, without calling show or touching the duration. The new text becomes
     * visible only if the shared toast is on screen or is shown later.
     */
    public void updateToast(String obj) {
        if (mToast == null) {
            return;
        }
        try {
            mTxtView.setText(obj);
        } catch (Exception e) {
            //do nothing
        }
    }

    public void showToast(int resId) {
        if (mToast == null) {
            return;
        }
        try {
            // setText(int) resolves the string resource through the text view's own context, which
            // here is the application context.
            mTxtView.setText(resId);
            mToast.setDuration(Toast.LENGTH_SHORT);
            showToast(mToast);
        } catch (Exception e) {
            //do nothing
        }
    }

    public void updateToast(int resId) {
        if (mToast == null) {
            return;
        }
        try {
            mTxtView.setText(resId);
        } catch (Exception e) {
            //do nothing
        }
    }

    /**
     * Builds a separate short toast on each call, centered by the private helper, so repeated
     * calls do not replace each other's text. A null context shows nothing.
     */
    public static void showToast(Context context, String msg) {
        if (context != null) {
            try {
                View toastRoot = LayoutInflater.from(context).inflate(R.layout.rectifition_view_toast, null);
                TextView mTxtView = toastRoot.findViewById(R.id.toast_txt);
                Toast toast = new Toast(context);
                toast.setDuration(Toast.LENGTH_SHORT);
                toast.setView(toastRoot);
                mTxtView.setText(msg);
                showToast(toast);
            } catch (Exception e) {
                //do nothing
            }
        }
    }

    /**
     * 显示较长的吐司提示
     * @param context
     * @param resId
     */
    public static void showLongToast(Context context, int resId) {
        // Long variant for a string resource; the text is resolved with the caller's
        // context.getString before it is set.
        if (context != null) {
            try {
                View toastRoot = LayoutInflater.from(context).inflate(R.layout.rectifition_view_toast, null);
                TextView mTxtView = toastRoot.findViewById(R.id.toast_txt);
                Toast toast = new Toast(context);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(toastRoot);
                mTxtView.setText(context.getString(resId));
                showToast(toast);
            } catch (Exception e) {
                //do nothing
            }
        }
    }

    /**
     * 显示较长的吐司提示
     * @param context
     * @param msg
     */
    public static void showLongToast(Context context, String msg) {
        if (context == null) {
            return;
        }
        try {
            View toastRoot = LayoutInflater.from(context).inflate(R.layout.rectifition_view_toast, null);
            TextView mTxtView = toastRoot.findViewById(R.id.toast_txt);
            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(toastRoot);
            mTxtView.setText(msg);
            showToast(toast);
        } catch (Exception e) {
            //do nothing
        }

    }

    /**
     *
     * @param context
     * @param resId 资源id
     */
    public static void showToast(Context context, int resId) {
        if (context == null) {
            return;
        }
        try {
            View toastRoot = LayoutInflater.from(context).inflate(R.layout.rectifition_view_toast, null);
            TextView mTxtView = toastRoot.findViewById(R.id.toast_txt);
            Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(toastRoot);
            mTxtView.setText(context.getString(resId));
            showToast(toast);
        } catch (Exception e) {
            //do nothing
        }
    }

    /**
     * 自定义持续时间的吐司提示
     * @param context
     * @param sToastTips 提示信息
     * @param duration 指定时间，单位毫秒
     */
    public static void showToast(Context context, String sToastTips, int duration) {
        if (context == null) {
            return;
        }
        try {
            View toastRoot = LayoutInflater.from(context).inflate(R.layout.rectifition_view_toast, null);
            TextView mTxtView = toastRoot.findViewById(R.id.toast_txt);
            final Toast toast = new Toast(context);
            toast.setDuration(Toast.LENGTH_SHORT);
            toast.setView(toastRoot);
            mTxtView.setText(sToastTips);
            // Centered here because this overload calls toast.show() directly and does not go
            // through the private helper.
            toast.setGravity(Gravity.CENTER, 0, 0);
            // Keeps the toast up for about duration ms by showing it again and again. This timer
            // shows it at once and then every 3000 ms. The second timer fires once after duration
            // ms and cancels both the toast and this timer. Example: a duration of 7000 shows the
            // toast at 0, 3000 and 6000 ms and cancels it at 7000 ms.
            final Timer timer = new Timer();
            timer.schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        toast.show();
                    } catch (Exception e) {
                        //do nothing
                    }
                }
            }, 0, 3000);
            // Cancelling the repeating timer stops further shows, and cancelling the toast removes
            // the one currently displayed.
            new Timer().schedule(new TimerTask() {
                @Override
                public void run() {
                    try {
                        toast.cancel();
                        timer.cancel();
                    } catch (Exception e) {
                        //do nothing
                    }
                }
            }, duration);
        } catch (Exception e) {
            //do nothing
        }
    }

    /**
     * Common display step: forces center gravity over any earlier setting, skips a null toast and
     * ignores a failing show.
     */
    private static void showToast(Toast toast) {
        if (toast != null) {
            toast.setGravity(Gravity.CENTER, 0, 0);
            try {
                toast.show();
            } catch (Exception e) {
                //do nothing
            }
        }
    }

}
