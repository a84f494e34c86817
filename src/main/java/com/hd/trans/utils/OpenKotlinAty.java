/*
 * Static entry points that start the AI chat, camera home, picture translation history and picture
 * translation result screens. Each method only forwards its arguments to the matching activity's
 * static open method and returns nothing, leaving every decision to that activity.
 */
package com.hd.trans.utils;

import android.content.Context;
import android.os.Bundle;

import com.hd.trans.common.interf.Callback;
import com.hd.trans.limit4Use.Limit4UseListenner;
import com.hd.trans.network.bean.UserInfoBean;
import com.hd.trans.ui.activity.AiChatActivity;
import com.hd.trans.ui.activity.CameraHomeActivity;
import com.hd.trans.ui.activity.PictureTransHistoryActivity;
import com.hd.trans.ui.activity.PictureTransResultActivity;

public class OpenKotlinAty {

    public static void openAiChatActivity(Context context, Limit4UseListenner listener, UserInfoBean userInfoBean, int isVip) {
        AiChatActivity.open(context, listener, userInfoBean, isVip);
    }

    public static void openCameraHomeActivity(Context context, Limit4UseListenner listener, Bundle bundle) {
        CameraHomeActivity.open(context, listener, bundle);
    }

    public static void openPictureTransHistoryActivity(Context context, Limit4UseListenner listener) {
        PictureTransHistoryActivity.open(context, listener);
    }

    public static void openPictureTransResultActivity(Context context, String imgPath, long id, Limit4UseListenner listener, Callback callback) {
        PictureTransResultActivity.open(context,  imgPath, id, listener, callback);
    }

    /**
     * The listener is passed ahead of spinnerNumber and sourceLan, so the order here differs from
     * the open call.
     */
    public static void openCameraHomeActivity(Context context, int spinnerNumber, String sourceLan, Limit4UseListenner listener, Bundle bundle) {
        CameraHomeActivity.open(context, listener, spinnerNumber,sourceLan, bundle);
    }

    public static void openPictureTransHistoryActivity(Context context, Limit4UseListenner listener,Callback callback) {
        PictureTransHistoryActivity.open(context, listener,callback);
    }

    /**
     * id moves ahead of sourceLanType and sourceLan in the forwarded call.
     */
    public static void openPictureTransResultActivity(Context context, String imgPath, int sourceLanType, String sourceLan, long id, Limit4UseListenner listener, Callback callback) {
        PictureTransResultActivity.open(context,  imgPath, id, sourceLanType, sourceLan, listener, callback);

    }
}
