/*
 * Builds and shows custom Toast notifications from inflated layouts, with a tinted or plain frame,
 * an optional tinted icon, and shared text styling taken from the public static fields. The
 * private builder overloads fill in defaults (short duration, a preset icon and color) and end in
 * custom, error or success. Each builder cancels the toast held in currentToast, makes a new one,
 * swaps in its own view and returns it unshown. The public show* methods pass appContext to a
 * builder and call show(), so init must run before any of them.
 */
package com.hd.trans.utils;

import app.network.ToastView;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;


import com.hd.trans.R;
import com.hd.trans.widgets.ErrorTickView;
import com.hd.trans.widgets.SuccessTickView;

/**
 * A class to easily set and show our custom Toast notifications.
 */
@SuppressLint({"InflateParams"})
public class ToastUtils {
    // Text color applied by error, success and the seven-argument custom. The color fields are
    // parsed once at class load and can be reassigned at runtime.
    public static int textColor = Color.parseColor("#FFFFFF");
    public static int errorColor = Color.parseColor("#D50000");
    public static int infoColor = Color.parseColor("#3F51B5");
    public static int successColor = Color.parseColor("#388E3C");
    public static int warningColor = Color.parseColor("#FFA900");
    // Frame tint used by every normal overload.
    public static int normalBackgroundColor = Color.parseColor("#353A3E");

    public static final Typeface condensedTypeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL);
    // Typeface applied to every toast's text; starts as the condensed family and can be swapped at
    // runtime.
    public static Typeface currentTypeface = condensedTypeface;
    // Applied with COMPLEX_UNIT_SP, so 16 scales with the user's font setting rather than meaning
    // raw pixels.
    public static int textSize = 16; // sp

    // The one toast this class tracks; each builder cancels it and replaces it, so a new message
    // hides the previous one instead of queueing behind it.
    public static Toast currentToast;
    // When true, icons are recolored to textColor with SRC_IN before display.
    public static boolean tintIconEnabled = true;
    // Set only by init; show* methods and getString read it.
    public static Context appContext;

    private ToastUtils() {
        //do nothing
    }

    // Stores the application context rather than the given one, so a short-lived Activity passed
    // here is not kept alive by this static field.
    public static synchronized void init(Context context) {
        appContext = context.getApplicationContext();
    }


    private static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    // Changes the given drawable itself and returns the same instance. SRC_IN keeps the icon's
    // alpha shape but replaces all its color.
    private static Drawable tintIcon(Drawable drawable, int color) {
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_IN);
        return drawable;
    }

    // The cast requires toast_frame to be a nine-patch resource, otherwise it throws
    // ClassCastException.
    private static Drawable tint9PatchDrawableFrame(Context context, int tintColor) {
        NinePatchDrawable toastDrawable = (NinePatchDrawable) getDrawable(context, R.mipmap.toast_frame);
        return tintIcon(toastDrawable, tintColor);
    }

    private static Drawable getDrawable(Context context, int id) {
        return context.getDrawable(id);
    }

    private static Toast error(final Context context, final int message) {
        return error(context, context.getString( message), Toast.LENGTH_SHORT, true);
    }

    private static Toast error(final Context context, final CharSequence message) {
        return error(context, message, Toast.LENGTH_SHORT, true);
    }

    private static Toast error(final Context context, final int message, final int duration) {
        return error(context, context.getString( message), duration, true);
    }

    private static Toast error(final Context context, final CharSequence message, final int duration) {
        return error(context, message, duration, true);
    }

    // Always centers the toast and uses the untinted frame. The error tick animation is started
    // before the toast is returned.
    private static Toast error(final Context context, final CharSequence message, final int duration, boolean withIcon) {
        if (null == currentToast) {
            currentToast = Toast.makeText(context, "", duration);
        } else {
            try {
                // A view that is not a ToastView makes the cast throw; the empty catch drops that,
                // and the toast is still cancelled below.
                ToastView view = (ToastView) currentToast.getView();
                if (view != null) view.cancel();
            } catch (Exception ignored) {
            }
            currentToast.cancel();
            // A fresh toast is made with empty text because its view is replaced with the inflated
            // layout before return.
            currentToast = Toast.makeText(context, "", duration);
        }
        currentToast.setGravity(Gravity.CENTER, 0, 0);


        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        // Inflated with a null root, which is why InflateParams is suppressed on the class.
        @SuppressLint("ResourceType") View layout = inflater.inflate(R.layout.toast_layout_error, null);
        ErrorTickView avLoadingIndicatorView = (ErrorTickView) layout.findViewById(R.id.error_tick);
        TextView toastTextView = (TextView) layout.findViewById(R.id.toast_text);


        setBackground(layout, getDrawable(context, R.mipmap.toast_frame));

        toastTextView.setText(message);
        toastTextView.setTextColor(textColor);
        toastTextView.setTypeface(currentTypeface);
        toastTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        currentToast.setView(layout);
        avLoadingIndicatorView.startTickAnim();
        return currentToast;
    }

    private static Toast info(final Context context, final int message) {
        return info(context, context.getString( message), Toast.LENGTH_SHORT, true);
    }

    private static Toast info(final Context context, final CharSequence message) {
        return info(context, message, Toast.LENGTH_SHORT, true);
    }

    private static Toast info(final Context context, final int message, final int duration) {
        return info(context, context.getString( message), duration, true);
    }

    private static Toast info(final Context context, final CharSequence message, final int duration) {
        return info(context, message, duration, true);
    }

    // Info toasts use the info icon on a frame tinted infoColor; the icon is further tinted to
    // textColor when tintIconEnabled.
    private static Toast info(final Context context, final int message, final int duration,
                             final boolean withIcon) {
        return ToastUtils.custom(context, context.getString(message),
                getDrawable(context, R.mipmap.toast_ic_info),
                infoColor, duration, withIcon, true);
    }

    private static Toast info(final Context context, final CharSequence message, final int duration,
                             final boolean withIcon) {
        return ToastUtils.custom(context, message, getDrawable(context, R.mipmap.toast_ic_info),
                infoColor, duration, withIcon, true);
    }

    // Overloads without an icon pass null with withIcon false so the icon view is hidden.
    // Overloads that take an icon pass withIcon true, so a null icon there throws
    // IllegalArgumentException.
    private static Toast normal(final Context context, final int message) {
        return normal(context, context.getString( message), Toast.LENGTH_SHORT, null, false);
    }

    private static Toast normal(final Context context, final CharSequence message) {
        return normal(context, message, Toast.LENGTH_SHORT, null, false);
    }

    private static Toast normal(final Context context, final int message, final Drawable icon) {
        return normal(context, context.getString( message), Toast.LENGTH_SHORT, icon, true);
    }

    private static Toast normal(final Context context, final CharSequence message, final Drawable icon) {
        return normal(context, message, Toast.LENGTH_SHORT, icon, true);
    }

    private static Toast normal(final Context context, final int message, final int duration) {
        return normal(context, context.getString( message), duration, null, false);
    }

    private static Toast normal(final Context context, final CharSequence message, final int duration) {
        return normal(context, message, duration, null, false);
    }

    private static Toast normal(final Context context, final int message, final int duration,
                                final Drawable icon) {
        return normal(context, context.getString( message), duration, icon, true);
    }

    private static Toast normal(final Context context, final CharSequence message, final int duration,
                                final Drawable icon) {
        return normal(context, message, duration, icon, true);
    }

    // Frame is tinted normalBackgroundColor.
    private static Toast normal(final Context context, final int message, final int duration,
                                final Drawable icon, boolean withIcon) {
        return ToastUtils.custom(context, context.getString(message), icon,
                normalBackgroundColor, duration, withIcon, true);
    }

    private static Toast normal(final Context context, final CharSequence message,
                                final int duration, final Drawable icon, boolean withIcon) {
        return ToastUtils.custom(context, message, icon,
                normalBackgroundColor, duration, withIcon, true);
    }


    // Goes through the gravity-aware custom with TOP, so the toast sits 45 pixels below the top
    // edge.
    private static Toast normalTop(final Context context, final CharSequence message, final int duration,
                                   final Drawable icon, boolean withIcon) {
        return custom(context, message, icon,
                -1, duration, withIcon, true, Gravity.TOP);
    }

    private static Toast normalTop(final Context context, final int message, final int duration,
                                final Drawable icon, boolean withIcon) {
        return custom(context, context.getString(message), icon,
                -1, duration, withIcon, true, Gravity.TOP);
    }


    private static Toast success(final Context context, final int message) {
        return success(context, context.getString( message), Toast.LENGTH_SHORT, true);
    }

    private static Toast success(final Context context, final CharSequence message) {
        return success(context, message, Toast.LENGTH_SHORT, true);
    }

    private static Toast success(final Context context, final int message, final int duration) {
        return success(context, context.getString( message), duration, true);
    }

    private static Toast success(final Context context, final CharSequence message, final int duration) {
        return success(context, message, duration, true);
    }

    public static Toast success(final Context context, final int message, final int duration,
                                final boolean withIcon) {
        return ToastUtils.success(context, context.getString( message), duration, withIcon);
    }


    // Same flow as error but with the success layout and SuccessTickView. Nothing here checks
    // appContext or message; a null message from getString is passed straight to setText.
    public static Toast success(final Context context, final CharSequence message, final int duration,
                                final boolean withIcon) {


        if (null == currentToast) {
            currentToast = Toast.makeText(context, "", duration);
        } else {
            try {
                ToastView view = (ToastView) currentToast.getView();
                if (view != null) view.cancel();
            } catch (Exception ignored) {
            }
            currentToast.cancel();
            currentToast = Toast.makeText(context, "", duration);
        }
        currentToast.setGravity(Gravity.CENTER, 0, 0);


        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("ResourceType") View layout = inflater.inflate(R.layout.toast_layout_success, null);
        SuccessTickView avLoadingIndicatorView = (SuccessTickView) layout.findViewById(R.id.success_tick);
        TextView toastTextView = (TextView) layout.findViewById(R.id.toast_text);


        setBackground(layout, getDrawable(context, R.mipmap.toast_frame));

        toastTextView.setText(message);
        toastTextView.setTextColor(textColor);
        toastTextView.setTypeface(currentTypeface);
        toastTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);

        currentToast.setView(layout);
        avLoadingIndicatorView.startTickAnim();
        return currentToast;
    }

    // Warning toasts use the warning icon on a frame tinted warningColor.
    private static Toast warning(final Context context, final int message) {
        return ToastUtils.warning(context, context.getString( message), Toast.LENGTH_SHORT, true);
    }

    private static Toast warning(final Context context, final CharSequence message) {
        return ToastUtils.warning(context, message, Toast.LENGTH_SHORT, true);
    }

    private static Toast warning(final Context context, final int message, final int duration) {
        return ToastUtils.warning(context, context.getString( message), duration, true);
    }

    private static Toast warning(final Context context, final CharSequence message, final int duration) {
        return ToastUtils.warning(context, message, duration, true);
    }

    private static Toast warning(final Context context, final int message, final int duration,
                                final boolean withIcon) {
        return ToastUtils.custom(context, context.getString( message),
                getDrawable(context, R.mipmap.toast_ic_warning), warningColor, duration, withIcon, true);
    }

    private static Toast warning(final Context context, final CharSequence message, final int duration,
                                final boolean withIcon) {
        return ToastUtils.custom(context, message, getDrawable(context, R.mipmap.toast_ic_warning),
                warningColor, duration, withIcon, true);
    }


    // Passes -1 as tint with shouldTint false, so the plain frame is used and the tint value is
    // never applied.
    private static Toast custom(final Context context, final int message, final Drawable icon,
                                final int duration, final boolean withIcon) {
        return ToastUtils.custom(context, context.getString(message), icon, -1, duration, withIcon, false);
    }

    private static Toast custom(final Context context, final CharSequence message, final Drawable icon,
                                final int duration, final boolean withIcon) {
        return ToastUtils.custom(context, message, icon, -1, duration, withIcon, false);
    }

    // Resolves the icon resource to a drawable, then delegates to the CharSequence form.
    private static Toast custom(final Context context, final int message, final int iconRes,
                                final int tintColor, final int duration, final boolean withIcon, boolean shouldTint) {
        return ToastUtils.custom(context, context.getString(message), getDrawable(context, iconRes),
                tintColor, duration, withIcon, shouldTint);
    }

    private static Toast custom(final Context context, final CharSequence message, final int iconRes,
                                final int tintColor, final int duration, final boolean withIcon, boolean shouldTint) {
        return ToastUtils.custom(context, message, getDrawable(context, iconRes),
                tintColor, duration, withIcon, shouldTint);
    }

    private static Toast custom(final Context context, final int message, final Drawable icon,
                                final int tintColor, final int duration, final boolean withIcon, boolean shouldTint) {

        return ToastUtils.custom(context, context.getString(message), icon, tintColor, duration, withIcon, shouldTint);
    }

    // Core builder for info, warning, normal and the short custom overloads. The frame comes from
    // shouldTint, the icon from withIcon and tintIconEnabled, and the text style from the static
    // fields.
    @SuppressLint({"ShowToast"})
    private static Toast custom(final Context context, final CharSequence message, final Drawable icon,
                                final int tintColor, final int duration, final boolean withIcon,
                                boolean shouldTint) {

        if (null == currentToast) {
            currentToast = Toast.makeText(context, "", duration);
        } else {
            try {
                ToastView view = (ToastView) currentToast.getView();
                if (view != null) view.cancel();
            } catch (Exception ignored) {
            }
            currentToast.cancel();
            currentToast = Toast.makeText(context, "", duration);
        }
        currentToast.setGravity(Gravity.CENTER, 0, 0);


        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("ResourceType") View layout = inflater.inflate(R.layout.toast_layout, null);
        ImageView toastIcon = (ImageView) layout.findViewById(R.id.toast_icon);
        TextView toastTextView = (TextView) layout.findViewById(R.id.toast_text);


        Drawable drawableFrame;

        // Example: info passes shouldTint true and infoColor, giving a blue-tinted frame; the
        // five-argument custom passes false, giving the frame as drawn.
        if (shouldTint) {
            drawableFrame = tint9PatchDrawableFrame(context, tintColor);
        } else {
            drawableFrame = getDrawable(context, R.mipmap.toast_frame);
        }
        setBackground(layout, drawableFrame);

        // With withIcon false a null icon is accepted because the ImageView is set to GONE, which
        // also removes its space from the layout.
        if (withIcon) {
            if (null == icon) {
                throw new IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true");
            }
            Drawable tempIcon = tintIconEnabled
                    ? tintIcon(icon, textColor)
                    : icon;
            // The icon is set as the ImageView background, not its image source.
            setBackground(toastIcon, tempIcon);
        } else {
            toastIcon.setVisibility(View.GONE);
        }

        toastTextView.setText(message);
        toastTextView.setTextColor(textColor);
        toastTextView.setTypeface(currentTypeface);
        toastTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        currentToast.setView(layout);
        return currentToast;
    }


    // Variant with placement control used by normalTop. It inflates toast_layout_custom, sets no
    // frame background, and takes its text color from a color resource instead of textColor.
    @SuppressLint({"ShowToast"})
    private static Toast custom(final Context context, final CharSequence message, final Drawable icon,
                                final int tintColor, final int duration, final boolean withIcon,
                                boolean shouldTint, int gravity) {

        if (null == currentToast) {
            currentToast = Toast.makeText(context, "", duration);
        } else {
            try {
                ToastView view = (ToastView) currentToast.getView();
                if (view != null) view.cancel();
            } catch (Exception ignored) {
            }
            currentToast.cancel();
            currentToast = Toast.makeText(context, "", duration);
        }

        // Only CENTER, TOP and BOTTOM are matched; any other gravity value leaves the toast at the
        // platform's default position. TOP and BOTTOM use a 45-pixel vertical offset.
        if (Gravity.CENTER == gravity) {
            currentToast.setGravity(Gravity.CENTER, 0, 0);
        } else if(Gravity.TOP == gravity) {
            currentToast.setGravity(Gravity.TOP, 0, 45);
        }else if(Gravity.BOTTOM == gravity) {
            currentToast.setGravity(Gravity.BOTTOM, 0, 45);
        }


        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Service.LAYOUT_INFLATER_SERVICE);
        @SuppressLint("ResourceType") View layout = inflater.inflate(R.layout.toast_layout_custom, null);
        ImageView toastIcon = (ImageView) layout.findViewById(R.id.toast_icon);
        TextView toastTextView = (TextView) layout.findViewById(R.id.toast_text);

        if (withIcon) {
            if (null == icon) {
                throw new IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true");
            }
            Drawable tempIcon = tintIconEnabled
                    ? tintIcon(icon, textColor)
                    : icon;
            setBackground(toastIcon, tempIcon);
        } else {
            toastIcon.setVisibility(View.GONE);
        }

        toastTextView.setText(message);
        // Resources.getColor(int) without a theme reads the color as defined, ignoring any theme.
        toastTextView.setTextColor(context.getResources().getColor(R.color.color_282A43));
        toastTextView.setTypeface(currentTypeface);
        toastTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize);
        currentToast.setView(layout);
        return currentToast;
    }

    // Integer overloads resolve the string through appContext, so calling them before init fails
    // with a NullPointerException.
    public static void showNormal(final int message) {
        normal(appContext, message).show();
    }

    public static void showNormal(String string) {
        normal(appContext, string).show();
    }

    // Despite the name, the duration is whatever the caller passes.
    public static void showNormalLong(String string, int duration) {
        normal(appContext, string, duration).show();
    }

    public static void showInfo(String string) {
        info(appContext, string).show();
    }

    public static void showError(String string) {
        error(appContext, string).show();
    }

    public static void showError(int resource) {
        error(appContext, resource).show();
    }

    public static void showSuccess(String string) {
        success(appContext, string).show();
    }

    public static void showSuccess(int resource) {
        success(appContext, resource).show();
    }

    // Shows a top-aligned toast without an icon.
    public static void showTop(String string) {
        normalTop(appContext, string,Toast.LENGTH_SHORT,null, false).show();
    }

    public static void showTop(int resource) {
        normalTop(appContext, resource,Toast.LENGTH_SHORT,null, false).show();
    }

    public static void showWarning(String string) {
        warning(appContext, string).show();
    }

    // Formats a string resource with the given arguments, returning null when init has not run
    // yet.
    public static final String getString(int resId, Object... formatArgs) {
        if (appContext != null) {
            return appContext.getString(resId, formatArgs);
        }
        return null;
    }

    // The formatted text is resolved first; if appContext is null, the null text is still handed
    // to the builder.
    public static void showSuccess(int resource, Object... formatArgs) {
        success(appContext, getString(resource, formatArgs)).show();
    }

    public static void showError(int resource, Object... formatArgs) {
        error(appContext, getString(resource, formatArgs)).show();
    }

    public static void showNormal(int resource, Object... formatArgs) {
        normal(appContext, getString(resource, formatArgs)).show();
    }

    // Cancels the toast but keeps the reference, so the next builder still cancels it again before
    // replacing it.
    public static void hideToast () {
        if (currentToast != null){
            currentToast.cancel();
        }
    }
}
