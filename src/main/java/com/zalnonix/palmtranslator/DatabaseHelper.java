/*
 * Opens the app's SQLite database at schema version 10. The database name, log text and every SQL
 * statement come from StringDecoder at runtime. A fresh database gets the table and the index from
 * onCreate. An older one is brought forward by onUpgrade, which applies each migration step its
 * stored version has not yet had.
 */
package com.zalnonix.palmtranslator;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

public class DatabaseHelper extends SQLiteOpenHelper {
    public static DatabaseHelper instance;
    public static final String CREATE_TABLE_SQL;
    public static final String CREATE_INDEX_SQL;

    static {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        CREATE_TABLE_SQL = StringDecoder.decode(new byte[]{}, new byte[]{});
        CREATE_INDEX_SQL = StringDecoder.decode(new byte[]{}, new byte[]{});
    }

    /**
     * SQLiteOpenHelper compares this version 10 with the stored one: it calls onCreate when there
     * is no database and onUpgrade when the stored version is lower.
     */
    public DatabaseHelper(Context context) {
        super(context, StringDecoder.decode(new byte[]{},
                new byte[]{}), null, 10);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Both statements come from the static block, so onCreate and the version-2 and version-6
        // upgrade steps share the same schema text.
        db.execSQL(CREATE_TABLE_SQL);
        db.execSQL(CREATE_INDEX_SQL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The log message is built from decoded text joined with the old and new version numbers
        // before any migration runs.
        String tag = StringDecoder.decode(new byte[]{},
                new byte[]{});
        StringBuilder builder = new StringBuilder();
        builder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).append(oldVersion);
        Log.i(tag, builder.append(StringDecoder.decode(new byte[]{},
                new byte[]{})).append(newVersion).toString());
        if (newVersion == 2) {
            db.execSQL(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            db.execSQL(CREATE_TABLE_SQL);
        }
        // The blocks are separate ifs rather than else-ifs, so they add up. Upgrading from version
        // 5 runs the steps for versions below 6, 7, 8, 9 and 10, in that order.
        if (oldVersion < 3) {
            db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
            db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (oldVersion < 4) {
            db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
            db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
            db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
            db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
            db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (oldVersion < 5) {
            db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (oldVersion < 6) {
            // Databases older than 6 get the same index statement that onCreate uses for new
            // databases.
            db.execSQL(CREATE_INDEX_SQL);
        }
        if (oldVersion < 7) {
            db.execSQL(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (oldVersion < 8) {
            db.execSQL(StringDecoder.decode(new byte[]{},
                    new byte[]{}));
            db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        if (oldVersion < 9) {
            db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        // The last step is guarded by oldVersion < 10, matching the version passed to the
        // constructor.
        if (oldVersion < 10) {
            db.execSQL(StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
    }
}
