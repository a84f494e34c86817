/*
 * Singleton helper that keeps process-wide state in static fields. getDeviceId hashes the
 * analytics identifier into a lowercase hex string and caches the result in deviceIdCache.
 * setMenuItems fills the shared menuItems list and getMenuItems returns it. The other methods
 * build six localized tab titles, delegate the install check to IWXAPI, and show a one-button
 * dialog when the activity orientation equals 1.
 */
package com.zalnonix.palmtranslator;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.zalnonix.palmtranslator.model.bean.HomeItemMenu;
import com.zalnonix.palmtranslator.ui.dialog.CommonOneButtonDialog;
import com.sensorsdata.analytics.android.sdk.util.SensorsDataUtils;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class AppHelper {

    static {
        // Return values are unused.
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Runs once when the class is initialized, before INSTANCE is created.
        StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    public static final AppHelper INSTANCE = new AppHelper();

    /**
     * Empty means not yet computed; getDeviceId fills it only after a successful hash.
     */
    public static String deviceIdCache = "";

    /**
     * Shared by every caller; setMenuItems changes the contents but never replaces the list
     * object.
     */
    public static ArrayList<HomeItemMenu> menuItems = new ArrayList<>();

    @SuppressLint("HardwareIds")
    @NotNull
    public final String getDeviceId() {
        // TextUtils.isEmpty is true for null or "", so either value makes the method compute the
        // hash again.
        if (!TextUtils.isEmpty(deviceIdCache)) {
            return deviceIdCache;
        }
        String id = SensorsDataUtils.getIdentifier(ViewUtils.appContext);
        String hash = "";
        try {
            // The algorithm name is decoded at runtime; if the platform lacks it, the catch below
            // leaves hash empty.
            MessageDigest instance = MessageDigest.getInstance(StringDecoder.decode(new byte[]{}, new byte[]{}));
            byte[] bytes = id.getBytes(java.nio.charset.StandardCharsets.UTF_8);
            byte[] digest = instance.digest(bytes);
            StringBuffer sBuffer = new StringBuffer();
            for (byte digestByte : digest) {
                int value = digestByte;
                // Java bytes are signed, so adding 256 maps -128..-1 to 128..255; for example, -1
                // becomes 255 and prints as "ff".
                if (value < 0) {
                    value += 256;
                }
                // Values 0..15 give one hex digit; after padding, every byte contributes two
                // characters, so 10 yields the pad followed by "a".
                if (value < 16) {
                    // left-pads single hex digits
                    sBuffer.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
                }
                sBuffer.append(Integer.toHexString(value));
            }
            hash = sBuffer.toString();
            // Caching only on success lets a failed call return "" and the next call try again.
            deviceIdCache = hash;
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return hash;
    }

    public final void setMenuItems(@NotNull List<HomeItemMenu> menuItems) {
        // Clearing first makes this a full replacement rather than an append.
        AppHelper.menuItems.clear();
        AppHelper.menuItems.addAll(menuItems);
    }

    /**
     * Returns the live shared list, so any change a caller makes is seen everywhere.
     */
    public final ArrayList<HomeItemMenu> getMenuItems() {
        return menuItems;
    }

    /**
     * The order of additions fixes the tab order: voice type, flower, plant, money, esteem, ad.
     */
    public final ArrayList<String> getTabTitles(@NotNull Context context) {
        ArrayList<String> arrayList = new ArrayList<>();
        String string = context.getResources().getString(R.string.text_voice_type);
        arrayList.add(string);
        String string2 = context.getResources().getString(R.string.text_flower);
        arrayList.add(string2);
        String string3 = context.getResources().getString(R.string.text_plant);
        arrayList.add(string3);
        String string4 = context.getResources().getString(R.string.text_money);
        arrayList.add(string4);
        String string5 = context.getResources().getString(R.string.text_esteem);
        arrayList.add(string5);
        String string6 = context.getResources().getString(R.string.text_ad);
        arrayList.add(string6);
        return arrayList;
    }

    public final boolean isWeChatInstalled(@NotNull IWXAPI wxapi) {
        return wxapi.isWXAppInstalled();
    }

    public final boolean checkAndShowDialog(@NotNull AppCompatActivity activity) {
        // Any orientation other than 1 returns true without showing a dialog.
        if (ViewUtils.getOrientation(activity) != 1) {
            return true;
        }
        String string = activity.getString(R.string.text_not_to_setting_screenshot_title);
        String string2 = activity.getString(R.string.text_trans_screen);
        String string3 = activity.getString(R.string.text_title_close_dialog);
        // The three strings are passed in order as title, message and button text; false then
        // tells the caller the dialog was shown.
        new CommonOneButtonDialog(activity, string, string2, string3).showDialog();
        return false;
    }
}
