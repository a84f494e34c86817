/*
 * Wraps one private SharedPreferences file. Puts and removes collect in a single editor created on
 * the first write, and commit saves them. A null context leaves prefs null, so writes are dropped,
 * commit returns true and getString returns an empty string. The editor is kept after commit and
 * reused for later writes.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceStore {
    public SharedPreferences prefs = null;
    public SharedPreferences.Editor editor = null;

    public String prefsName = "";
    public Context context = null;
    public boolean noTimestamp = false;

    public PreferenceStore(final Context context, final String prefsName, final boolean noTimestamp) {
        this.noTimestamp = noTimestamp;
        this.prefsName = prefsName;
        this.context = context;
        if (context != null)
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }

    public void putString(final String key, final String value) {
        // Empty keys are dropped without effect.
        if (StringUtil.isEmpty(key) || key.equals("")) {
            return;
        }
        if ((editor == null) && (prefs != null)) {
            editor = prefs.edit();
        }
        if (editor != null) {
            editor.putString(key, value);
        }
    }

    public String getString(final String key) {
        String result = "";
        if (prefs != null) {
            result = prefs.getString(key, "");
            if (StringUtil.isEmpty(result)) {
                result = "";
            }
        }
        return result;
    }

    public void remove(final String key) {
        if (StringUtil.isEmpty(key) || key.equals("")) {
            return;
        }
        if ((editor == null) && (prefs != null)) {
            editor = prefs.edit();
        }
        if (editor != null) {
            editor.remove(key);
        }
    }

    /**
     * Returns true when there was nothing to save; otherwise returns the result of the synchronous
     * editor commit, which is false if the write failed.
     */
    public boolean commit() {
        boolean bResult = true;
        final long lTimeStamp = System.currentTimeMillis();
        if (editor != null) {
            // Unless noTimestamp is set, the current time in milliseconds is written as a long
            // within the same commit.
            if (!noTimestamp) {
                if (prefs != null) {
                    editor.putLong("", lTimeStamp);
                }
            }
            if (!editor.commit()) {
                bResult = false;
            }
        }
        // Reload the preferences after committing
        if ((prefs != null) && (context != null)) {
            prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        }
        return bResult;
    }
}
