package com.hd.trans.db;

import android.content.Context;
import android.util.Log;

import com.hd.trans.db.greenDao.DaoMaster;

import org.greenrobot.greendao.database.Database;

/**
 * Opens the language database; on a schema change the tables are built anew (the language table
 * is filled again by TransInit when the stored dao version differs).
 */
public class MyOpenHelper extends DaoMaster.OpenHelper {

    public MyOpenHelper(Context context, String name) {
        super(context, name);
    }

    @Override
    public void onUpgrade(Database db, int oldVersion, int newVersion) {
        Log.i("MyOpenHelper", "upgrade " + oldVersion + " -> " + newVersion);
        // Every upgrade drops all stored data. Passing true skips tables that do not exist.
        DaoMaster.dropAllTables(db, true);
        // false means no IF NOT EXISTS check, since the tables were just dropped.
        DaoMaster.createAllTables(db, false);
    }
}
