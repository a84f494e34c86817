package com.zalnonix.palmtranslator;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The bookmark database of earlier versions, whose records LocalRepository.init moves into Room. */
public class BookmarkDatabaseHelper extends SQLiteOpenHelper {
    public static BookmarkDatabaseHelper instance;

    public BookmarkDatabaseHelper(Context context) {
        super(context, StringDecoder.decode(new byte[]{}, new byte[]{}), null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
