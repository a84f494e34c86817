/*
 * Stores and reads single string values in named SharedPreferences files, with each value
 * encrypted by CryptoUtils under the key from CryptoUtils.getKey. Both methods are synchronized on
 * the class and swallow any exception.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;

import java.util.HashMap;

public class EncryptedPrefs {

    /**
     * 存储
     */
    public static synchronized void putString(Context context, String prefName, String key, String value) {
        if (Router2.isEmpty(prefName) || Router2.isEmpty(key) || context == null) {
            return;
        }

        try {
            // Only the value is encrypted; the preference key is stored as given.
            String dstr = CryptoUtils.encrypt(CryptoUtils.getKey(), value);
            HashMap<String, String> map = new HashMap<>();
            map.put(key, dstr);
            Router2.saveString(context, prefName, map);
        } catch (Throwable e) {
        }
    }

    /**
     * 读取
     */
    public static synchronized String getString2(Context context, String prefName, String key) {
        if (context == null || Router2.isEmpty(prefName) || Router2.isEmpty(key)) {
            return null;
        }

        String result = null;
        try {
            // A missing entry reads as the empty default. When Router2.isEmpty accepts the stored
            // text, no decryption is tried and null is returned, and any exception also leaves
            // null.
            String dstr = context.getSharedPreferences(prefName, 0).getString(key, "");
            if (!Router2.isEmpty(dstr)) {
                result = CryptoUtils.decrypt(CryptoUtils.getKey(), dstr);
            }
        } catch (Throwable e) {
        }
        return result;
    }

}
