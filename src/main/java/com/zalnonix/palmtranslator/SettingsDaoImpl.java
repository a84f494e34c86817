/*
 * Implements the empty SettingsDao and only keeps the Room database passed in.
 */
package com.zalnonix.palmtranslator;

import androidx.room.RoomDatabase;

public final class SettingsDaoImpl implements SettingsDao {
    public final RoomDatabase __db;

    public SettingsDaoImpl(RoomDatabase __db) {
        this.__db = __db;
    }
}
