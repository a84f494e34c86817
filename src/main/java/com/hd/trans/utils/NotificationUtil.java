/*
 * Posts and cancels a single ongoing microphone notification, checks whether the app may post
 * notifications, and sends the user toward the system notification settings when it may not.
 * checkNotification and showMicrophoneNotification both call isNotificationEnable first; it uses
 * the platform query on Android 7.0 and later and a reflective app-ops check below that. Showing
 * and cancelling use the same id, so a new post replaces the old one. The permission prompt is a
 * bottom dialog whose retry and close listeners receive the dialog itself.
 */
package com.hd.trans.utils;

import common.util.date.format.DateFormatter;

import android.app.AppOpsManager;
import android.app.Dialog;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.provider.Settings;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.hd.trans.R;
import com.hd.trans.network.PreferenceMgr;
import com.hd.trans.ui.base.APP;
import com.hd.trans.ui.base.TransInit;
import com.zalnonix.palmtranslator.NotificationBuilder;
import com.zalnonix.palmtranslator.RetryClickListener;
import com.zalnonix.palmtranslator.CloseClickListener;
import com.zalnonix.palmtranslator.NotificationHelper;
import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NotificationUtil {
    /**
     * Shared id for posting and cancelling; a second notify with this id replaces the first one
     * rather than adding another.
     */
    public static final int ID_MICROPHONE = 1;
    /**
     * Channel id passed both to channel creation and to the builder, so the two must stay equal.
     */
    private static final String CHANNEL_MICROPHONE = "channel_microphone";

    /**
     * Returns the single instance held by SingletonHolder, which is created when that holder class
     * is initialized.
     */
    public static NotificationUtil getInstance() {
        return SingletonHolder.instance;
    }

    public static class SingletonHolder {
        public static NotificationUtil instance = new NotificationUtil();
    }


    /**
     * Registers the channel only on Android 8.0 and later, where channels exist; registering an id
     * that already exists does not change its importance, so a new importance argument does not
     * reach already installed copies.
     */
    private void initNotificationChannel(String channelId, String channelName, int importance) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId, channelName, importance);
            NotificationManager notificationManager = (NotificationManager) APP.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            notificationManager.createNotificationChannel(notificationChannel);
        }
    }

    public void checkNotification(Context context) {
        // Calls that DateFormatter.isFastDoubleClick reports as repeated taps do nothing.
        if (DateFormatter.isFastDoubleClick()) return;
        try {
            boolean isNotificationDialogEnable = PreferenceMgr.getInstance().isNotificationDialogEnable();
            if (isNotificationDialogEnable) {
                boolean notificationEnable = isNotificationEnable();
                if (!notificationEnable) {
                    showNotificationDialog(context);
                    // The time is saved only after the dialog is shown, so a failure while showing
                    // leaves it unrecorded; every exception here is printed and swallowed, so
                    // callers never see failures.
                    PreferenceMgr.getInstance().saveNotificationDialogTime();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void hideMicrophoneNotification() {
        try {
            NotificationManager manager
                    = (NotificationManager) APP.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            // Cancelling when nothing with this id is posted does nothing, so this can be called
            // unconditionally.
            manager.cancel(ID_MICROPHONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //判断是否具有通知权限
    public boolean isNotificationEnable() {
        Context context = APP.getInstance();

        NotificationHelper notificationHelper = new NotificationHelper(context);
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {//Android 7.0 以上
            //具备通知权限
            return notificationHelper.notificationManager.areNotificationsEnabled();
        } else {
            // Below Android 7.0 there is no public check, so the hidden
            // AppOpsManager.checkOpNoThrow is called reflectively with the hidden
            // OP_POST_NOTIFICATION code, this app's uid and its package name.
            AppOpsManager mAppOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            ApplicationInfo appInfo = notificationHelper.context.getApplicationInfo();
            String pkg = notificationHelper.context.getApplicationContext().getPackageName();
            int uid = appInfo.uid;

            Class appOpsClass;
            try {
                appOpsClass = Class.forName(AppOpsManager.class.getName());
                Method checkOpNoThrowMethod = appOpsClass.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
                Field opPostNotificationValue = appOpsClass.getDeclaredField("OP_POST_NOTIFICATION");

                // The field is static, so the object passed to get is ignored.
                int opPostNotification = (Integer) opPostNotificationValue.get(Integer.class);
                // Only MODE_ALLOWED counts as enabled; any other mode returns false.
                return (Integer) checkOpNoThrowMethod.invoke(mAppOps, opPostNotification, uid, pkg) == AppOpsManager.MODE_ALLOWED;
            } catch (ClassNotFoundException | NoSuchMethodException | NoSuchFieldException | InvocationTargetException | IllegalAccessException | RuntimeException e) {
                // Any reflection failure counts as enabled, so callers then skip the permission
                // dialog and go on to post.
                return true;
            }
        }
    }

    /**
     * Opens the system page for this app's notification settings; on 8.0 and later the package
     * goes in EXTRA_APP_PACKAGE, below that in the app_package and app_uid extras.
     */
    public void openNotificationSetting(Context context) {
        Intent intent = new Intent();
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        } else {
            intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra("app_package", context.getPackageName());
            intent.putExtra("app_uid", context.getApplicationInfo().uid);
        }
        context.startActivity(intent);
    }

    public void showMicrophoneNotification() {
        if (DateFormatter.isFastDoubleClick()) return;

        boolean notificationEnable = isNotificationEnable();
        // When notifications are off, nothing is built or posted and the channel is not created
        // either.
        if (!notificationEnable) return;

        // The channel is registered on every call, before the builder refers to its id.
        initNotificationChannel(CHANNEL_MICROPHONE, APP.getInstance().getString(R.string.notification_channel), NotificationManager.IMPORTANCE_MAX);
        try {
            NotificationManager manager
                    = (NotificationManager) APP.getInstance().getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationBuilder builder = new NotificationBuilder(APP.getInstance(), CHANNEL_MICROPHONE);
            // FLAG_ONGOING_EVENT keeps the user from swiping the notification away;
            // hideMicrophoneNotification removes it.
            builder.notification.flags |= Notification.FLAG_ONGOING_EVENT;
            builder.notification.icon = R.drawable.icon_microphone;
            builder.setLargeIcon(BitmapFactory.decodeResource(APP.getInstance().getResources(), TransInit.getAppIconResourceId()));
            CharSequence contentText = APP.getInstance().getString(R.string.notification_using);
            // Caps the text at 5 * 1024 = 5120 characters; a 6000-character string keeps its first
            // 5120.
            if (contentText != null && contentText.length() > 5 * 1024) {
                contentText = contentText.subSequence(0, 5 * 1024);
            }
            builder.contentText = contentText;
            builder.notification.when = System.currentTimeMillis();
            // PRIORITY_MAX applies before Android 8.0; from 8.0 on, the channel's IMPORTANCE_MAX
            // decides instead.
            builder.priority = Notification.PRIORITY_MAX;
            CharSequence contentTitle = null;
            try {
                // The title is the host app's label resource; if the package lookup fails the
                // title stays null, while a labelRes of 0 makes getString throw
                // Resources.NotFoundException, which only the outer catch handles, so nothing is
                // posted.
                int id = TransInit.getTransApplicationContext().getPackageManager().getPackageInfo(
                        TransInit.getTransApplicationContext().getPackageName(), 0).applicationInfo.labelRes;
                contentTitle = TransInit.getTransApplicationContext().getResources().getString(id);
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (contentTitle != null && contentTitle.length() > 5 * 1024) {
                contentTitle = contentTitle.subSequence(0, 5 * 1024);
            }
            builder.contentTitle = contentTitle;
            Notification notification = builder.build();
            manager.notify(ID_MICROPHONE, notification);
            PushAutoTrackHelper.onNotify(manager, ID_MICROPHONE, notification);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the bottom-styled prompt from permission_tip_layout and reveals its common section,
     * filled with the notification permission title and description.
     */
    public void showNotificationDialog(Context context) {
        Dialog mBottomDialog = new Dialog(context, R.style.BottomDialogStyle);
        View view = LayoutInflater.from(context)
                .inflate(R.layout.permission_tip_layout, null);

        LinearLayout common = view.findViewById(R.id.common);
        TextView common_title_tv = view.findViewById(R.id.common_title_tv);
        TextView common_content_tv = view.findViewById(R.id.common_content_tv);

        common.setVisibility(View.VISIBLE);
        common_title_tv.setText(context.getString(R.string.notification_permission));
        common_content_tv.setText(context.getString(R.string.notification_desc));


        TextView retryTv = view.findViewById(R.id.retry);
        ImageView closeIv = view.findViewById(R.id.close);

        // Retry receives this instance, the dialog and the context; close receives only the
        // dialog.
        retryTv.setOnClickListener(new RetryClickListener(this, mBottomDialog, context));

        closeIv.setOnClickListener(new CloseClickListener(mBottomDialog));

        mBottomDialog.setContentView(view);
        mBottomDialog.show();
        // Gravity and width are set after show(); the width is 90% of the system display width, so
        // 1080 px gives 972.
        Window dialogWindow = mBottomDialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        int width = (int) (Resources.getSystem().getDisplayMetrics().widthPixels * 0.9);
        lp.width = width; // 宽度
        mBottomDialog.getWindow().setAttributes(lp);
    }
}
