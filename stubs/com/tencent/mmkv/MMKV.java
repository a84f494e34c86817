// Stand-in for Tencent MMKV (its native library loads only on a phone): each store is kept in the app's SharedPreferences.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

public class MMKV implements SharedPreferences, SharedPreferences.Editor {
    public static final int SINGLE_PROCESS_MODE = 1;
    public static final int MULTI_PROCESS_MODE = 2;

    private static Context appContext;
    private final String mmapID;

    private MMKV(String mmapID) {
        this.mmapID = mmapID;
    }

    /** The store's file, in the app that initialized MMKV last. */
    private SharedPreferences store() {
        return appContext.getSharedPreferences("mmkv_" + mmapID, Context.MODE_PRIVATE);
    }

    /**
     * Keeps the application context that every later read and write needs; the path returned is
     * MMKV's, but this stub stores nothing there.
     */
    public static String initialize(Context context) {
        appContext = context.getApplicationContext();
        return appContext.getFilesDir().getAbsolutePath() + "/mmkv";
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID("mmkv.default");
    }

    public static MMKV mmkvWithID(String mmapID) {
        return mmkvWithID(mmapID, SINGLE_PROCESS_MODE);
    }

    /**
     * The mode is ignored; every handle for an ID reads and writes the same private preferences
     * file.
     */
    public static MMKV mmkvWithID(String mmapID, int mode) {
        if (appContext == null) {
            throw new IllegalStateException("You should Call MMKV.initialize() first.");
        }
        return new MMKV(mmapID);
    }

    public int importFromSharedPreferences(SharedPreferences preferences) {
        Map<String, ?> all = preferences.getAll();
        SharedPreferences.Editor editor = store().edit();
        for (Map.Entry<String, ?> entry : all.entrySet()) {
            Object value = entry.getValue();
            if (value instanceof Boolean) editor.putBoolean(entry.getKey(), (Boolean) value);
            else if (value instanceof Integer) editor.putInt(entry.getKey(), (Integer) value);
            else if (value instanceof Long) editor.putLong(entry.getKey(), (Long) value);
            else if (value instanceof Float) editor.putFloat(entry.getKey(), (Float) value);
            else if (value instanceof String) editor.putString(entry.getKey(), (String) value);
            else if (value instanceof Set) editor.putStringSet(entry.getKey(), (Set<String>) value);
        }
        editor.apply();
        return all.size();
    }

    public boolean encode(String key, String value) {
        return store().edit().putString(key, value).commit();
    }

    public String decodeString(String key) {
        return getString(key, null);
    }

    /** The typed read, or the caller's default where the key holds another type: MMKV never throws there. */
    private static <T> T read(Supplier<T> typed, T defValue) {
        try {
            return typed.get();
        } catch (ClassCastException e) {
            return defValue;
        }
    }

    /**
     * Returns the stored map, whereas MMKV throws UnsupportedOperationException here.
     */
    @Override public Map<String, ?> getAll() { return store().getAll(); }
    @Override public String getString(String key, String defValue) { return read(() -> store().getString(key, defValue), defValue); }
    public String getString(String key) { return getString(key, null); }
    @Override public Set<String> getStringSet(String key, Set<String> defValues) { return read(() -> store().getStringSet(key, defValues), defValues); }
    @Override public int getInt(String key, int defValue) { return read(() -> store().getInt(key, defValue), defValue); }
    @Override public long getLong(String key, long defValue) { return read(() -> store().getLong(key, defValue), defValue); }
    @Override public float getFloat(String key, float defValue) { return read(() -> store().getFloat(key, defValue), defValue); }
    @Override public boolean getBoolean(String key, boolean defValue) { return read(() -> store().getBoolean(key, defValue), defValue); }
    @Override public boolean contains(String key) { return store().contains(key); }
    @Override public Editor edit() { return this; }
    /**
     * Listeners are passed on to the preferences file, whereas MMKV throws
     * UnsupportedOperationException for both calls.
     */
    @Override public void registerOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { store().registerOnSharedPreferenceChangeListener(listener); }
    @Override public void unregisterOnSharedPreferenceChangeListener(OnSharedPreferenceChangeListener listener) { store().unregisterOnSharedPreferenceChangeListener(listener); }

    // Editor: each change is written at once, as MMKV does
    @Override public Editor putString(String key, String value) { store().edit().putString(key, value).apply(); return this; }
    @Override public Editor putStringSet(String key, Set<String> values) { store().edit().putStringSet(key, values).apply(); return this; }
    @Override public Editor putInt(String key, int value) { store().edit().putInt(key, value).apply(); return this; }
    @Override public Editor putLong(String key, long value) { store().edit().putLong(key, value).apply(); return this; }
    @Override public Editor putFloat(String key, float value) { store().edit().putFloat(key, value).apply(); return this; }
    @Override public Editor putBoolean(String key, boolean value) { store().edit().putBoolean(key, value).apply(); return this; }
    @Override public Editor remove(String key) { store().edit().remove(key).apply(); return this; }
    @Override public Editor clear() { store().edit().clear().apply(); return this; }
    /**
     * Reports true without waiting for the writes each put queued, whereas MMKV syncs to disk
     * here.
     */
    @Override public boolean commit() { return true; }
    @Override public void apply() { }
}
