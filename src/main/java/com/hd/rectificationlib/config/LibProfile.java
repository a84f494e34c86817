/*
 * Keeps the user's sex, birthday, nickname and head picture address in a private SharedPreferences
 * file whose name ends with the AppConfig user name, so each account name gets its own file.
 * Getters return an empty string for a key never written, and setters write in the background with
 * apply.
 */
package com.hd.rectificationlib.config;

import android.content.Context;
import android.content.SharedPreferences;

/** The user's data as last shown (kept on the device under the user's name). */
public class LibProfile {
    private final SharedPreferences prefs;

    public LibProfile(Context context) {
        // The file name is fixed here: a LibProfile built before the user name is set, or kept
        // across a change of user, keeps using the file of the name it saw at construction.
        prefs = context.getSharedPreferences("rectification_profile_" + AppConfig.getUserName(), Context.MODE_PRIVATE);
    }

    public String getSex() {
        return prefs.getString("sex", "");
    }

    public void setSex(String sex) {
        prefs.edit().putString("sex", sex).apply();
    }

    public String getBirthday() {
        return prefs.getString("birthday", "");
    }

    public void setBirthday(String birthday) {
        prefs.edit().putString("birthday", birthday).apply();
    }

    public String getNickName() {
        return prefs.getString("nickName", "");
    }

    public void setNickName(String nickName) {
        prefs.edit().putString("nickName", nickName).apply();
    }

    public String getHeadUrl() {
        return prefs.getString("headUrl", "");
    }

    public void setHeadUrl(String headUrl) {
        prefs.edit().putString("headUrl", headUrl).apply();
    }
}
