/*
 * Supplies the app's Room database. Each of six getters builds its data-access object on first
 * use, caches it in a volatile field and returns the same object after that. createOpenHelper
 * wires a RoomOpenHelper delegate whose callbacks Room invokes: createAllTables and onCreate for a
 * new database, onValidateSchema to compare six expected table layouts with the stored ones,
 * dropAllTables for a destructive migration, and onOpen when the database opens. dropAllTables and
 * clearAllTables both find their target tables through userTables, which reads the table list from
 * sqlite_master at run time. All getters lock on the instance itself, so they share one lock.
 */
package com.zalnonix.palmtranslator.model.local;

import android.content.Context;
import android.database.Cursor;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.zalnonix.palmtranslator.AiChatDao;
import com.zalnonix.palmtranslator.HistoryDao;
import com.zalnonix.palmtranslator.HistoryDaoImpl;
import com.zalnonix.palmtranslator.LanguageDao;
import com.zalnonix.palmtranslator.NotificationDao;
import com.zalnonix.palmtranslator.OcrRecordDaoImpl;
import com.zalnonix.palmtranslator.OcrRecordRepository;
import com.zalnonix.palmtranslator.OcrResultDaoImpl;
import com.zalnonix.palmtranslator.SearchDaoImpl;
import com.zalnonix.palmtranslator.SettingsDao;
import com.zalnonix.palmtranslator.SettingsDaoImpl;
import com.zalnonix.palmtranslator.StringDecoder;
import com.zalnonix.palmtranslator.WordDaoImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public final class AppDataBase_Impl extends AppDataBase {
    /**
     * Each cached object is null until its getter first runs, and nothing in this class resets it.
     * volatile lets a thread that reads a non-null value outside the lock also see the object
     * fully constructed. getOcrRecordRepository fills favoriteDao, getFavoriteDao fills searchDao,
     * getPhraseDao fills wordDao, and the other three getters fill the field with the matching
     * name.
     */
    public volatile OcrRecordRepository favoriteDao;
    public volatile NotificationDao searchDao;
    public volatile AiChatDao wordDao;
    public volatile LanguageDao languageDao;
    public volatile SettingsDao settingsDao;
    public volatile HistoryDao historyDao;

    @Override
    public HistoryDao getHistoryDao() {
        // Reads the volatile field once into a local, so the fast path costs a single volatile
        // read and returns exactly the reference it tested.
        HistoryDao historyDao = this.historyDao;
        if (historyDao != null) {
            return historyDao;
        }
        // This is the second check, made under the lock. Two threads may both see null above, but
        // only the first to enter builds HistoryDaoImpl, and the second finds it set and reuses
        // it. The lock is this object, shared with the other five getters, so building one object
        // briefly blocks their slow paths too.
        synchronized (this) {
            if (this.historyDao == null) {
                this.historyDao = new HistoryDaoImpl(this);
            }
            // Re-reads the field inside the lock so the value returned is the one stored, whether
            // it was built here or by another thread.
            historyDao = this.historyDao;
        }
        return historyDao;
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // InvalidationTracker takes the shadow-table map and the view-to-table map first. Both are
        // empty, so no table has a shadow and no view is tracked.
        HashMap hashMap = new HashMap(0);
        HashMap hashMap2 = new HashMap(0);
        // The six trailing strings are the table names the tracker watches for changes. There are
        // six, the same count as the tables checked in onValidateSchema.
        return new InvalidationTracker(this, hashMap, hashMap2, StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
    }

    @Override
    public NotificationDao getFavoriteDao() {
        // getFavoriteDao builds a SearchDaoImpl and keeps it in the searchDao field, using the
        // same double-checked locking as getHistoryDao.
        NotificationDao searchDao = this.searchDao;
        if (searchDao != null) {
            return searchDao;
        }
        synchronized (this) {
            if (this.searchDao == null) {
                this.searchDao = new SearchDaoImpl(this);
            }
            searchDao = this.searchDao;
        }
        return searchDao;
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // databaseConfiguration and configuration refer to the same object. It supplies the
        // context and name below and the open-helper factory at the end.
        DatabaseConfiguration databaseConfiguration = configuration;
        // Schema version passed to RoomOpenHelper.Delegate. Room compares it with the stored user
        // version to decide whether migrations or destructive recreation run, so any change to the
        // layouts or statements below needs a higher number.
        final int i = 8;
        RoomOpenHelper roomOpenHelper = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(i) {
            // Compares each expected table layout with the one found in the database.
            @Override
            protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase database) {
                // Each of the six blocks follows the same steps: build the expected columns,
                // foreign keys and indices, read the stored layout, and compare. The method
                // returns a failing result at the first difference, so once one table fails, later
                // tables go unchecked. The failure message joins a leading string, the expected
                // TableInfo, a second string and the found TableInfo by string concatenation.
                SupportSQLiteDatabase database2 = database;
                // The initial capacity of 18 equals the 18 put calls that follow. HashMap rounds
                // it up to a 32-slot table with a resize threshold of 24, so filling it never
                // resizes.
                HashMap columns1 = new HashMap(18);
                // TableInfo.Column takes the name, declared type, not-null flag, primary-key
                // position, default value and the source of the definition. Position 0 means the
                // column is outside the primary key, and null means no default value is expected.
                columns1.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns1.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns1.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns1.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns1.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns1.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                // false in the third argument makes this column nullable. Column equality fails if
                // the stored column carries NOT NULL, and the reverse holds for the entries marked
                // true.
                columns1.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), false, 0, null, 1));
                columns1.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns1.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), false, 0, null, 1));
                columns1.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns1.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                // Primary-key position 1 marks this as the table's key column. It is the only
                // non-zero position among the 18 entries, so a stored table with a composite key
                // would not compare equal.
                columns1.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 1, null, 1));
                columns1.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns1.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns1.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns1.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns1.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns1.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                // The set is empty, so the stored table must declare no foreign keys for the
                // layouts to match.
                HashSet foreignKeys1 = new HashSet(0);
                // One index is expected; the false argument marks it non-unique.
                HashSet indices1 = new HashSet(1);
                indices1.add(new TableInfo.Index(StringDecoder.decode(new byte[0], new byte[0]), false, Arrays.asList(new String[0])));
                // The expected TableInfo bundles the table name, columns, foreign keys and
                // indices, and TableInfo.equals compares these with the copy read from the
                // database.
                TableInfo expected1 = new TableInfo(StringDecoder.decode(new byte[0], new byte[0]), columns1, foreignKeys1, indices1);
                // Reads the layout currently stored in the open database under the given table
                // name.
                TableInfo existing1 = TableInfo.read(database2, StringDecoder.decode(new byte[0], new byte[0]));
                if (!expected1.equals(existing1)) {
                    // A false result makes RoomOpenHelper raise an error carrying this message
                    // instead of finishing the open.
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[0], new byte[0]) + expected1 + StringDecoder.decode(new byte[0], new byte[0]) + existing1);
                }
                // The second table is the widest. It has 36 columns with one key column further
                // down, six nullable columns and two non-unique indices. Capacity 36 rounds up to
                // a 64-slot table with a threshold of 48, so filling it does not resize.
                HashMap columns2 = new HashMap(36);
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), false, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), false, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), false, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), false, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), false, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                // The key column of the second table, and the only non-zero primary-key position
                // among its 36 entries.
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 1, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), false, 0, null, 1));
                columns2.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                HashSet foreignKeys2 = new HashSet(0);
                // Both indices are non-unique. They sit in a set, so the order in which they are
                // added does not affect the comparison.
                HashSet indices2 = new HashSet(2);
                indices2.add(new TableInfo.Index(StringDecoder.decode(new byte[0], new byte[0]), false, Arrays.asList(new String[0])));
                indices2.add(new TableInfo.Index(StringDecoder.decode(new byte[0], new byte[0]), false, Arrays.asList(new String[0])));
                TableInfo expected2 = new TableInfo(StringDecoder.decode(new byte[0], new byte[0]), columns2, foreignKeys2, indices2);
                TableInfo existing2 = TableInfo.read(database2, StringDecoder.decode(new byte[0], new byte[0]));
                if (!expected2.equals(existing2)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[0], new byte[0]) + expected2 + StringDecoder.decode(new byte[0], new byte[0]) + existing2);
                }
                // The third table has six columns, all NOT NULL, with the key column first. Its
                // expected index and foreign-key sets are both empty.
                HashMap columns3 = new HashMap(6);
                columns3.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 1, null, 1));
                columns3.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns3.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns3.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns3.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns3.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                HashSet foreignKeys3 = new HashSet(0);
                HashSet indices3 = new HashSet(0);
                TableInfo expected3 = new TableInfo(StringDecoder.decode(new byte[0], new byte[0]), columns3, foreignKeys3, indices3);
                TableInfo existing3 = TableInfo.read(database2, StringDecoder.decode(new byte[0], new byte[0]));
                if (!expected3.equals(existing3)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[0], new byte[0]) + expected3 + StringDecoder.decode(new byte[0], new byte[0]) + existing3);
                }
                // The fourth table has five NOT NULL columns with the key first, and neither
                // foreign keys nor indices.
                HashMap columns4 = new HashMap(5);
                columns4.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 1, null, 1));
                columns4.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns4.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns4.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns4.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                HashSet foreignKeys4 = new HashSet(0);
                HashSet indices4 = new HashSet(0);
                TableInfo expected4 = new TableInfo(StringDecoder.decode(new byte[0], new byte[0]), columns4, foreignKeys4, indices4);
                TableInfo existing4 = TableInfo.read(database2, StringDecoder.decode(new byte[0], new byte[0]));
                if (!expected4.equals(existing4)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[0], new byte[0]) + expected4 + StringDecoder.decode(new byte[0], new byte[0]) + existing4);
                }
                // The fifth table has eleven NOT NULL columns with the key first, plus one
                // non-unique index.
                HashMap columns5 = new HashMap(11);
                columns5.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 1, null, 1));
                columns5.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns5.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns5.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns5.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns5.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns5.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns5.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns5.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns5.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns5.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                HashSet foreignKeys5 = new HashSet(0);
                HashSet indices5 = new HashSet(1);
                indices5.add(new TableInfo.Index(StringDecoder.decode(new byte[0], new byte[0]), false, Arrays.asList(new String[0])));
                TableInfo expected5 = new TableInfo(StringDecoder.decode(new byte[0], new byte[0]), columns5, foreignKeys5, indices5);
                TableInfo existing5 = TableInfo.read(database2, StringDecoder.decode(new byte[0], new byte[0]));
                if (!expected5.equals(existing5)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[0], new byte[0]) + expected5 + StringDecoder.decode(new byte[0], new byte[0]) + existing5);
                }
                // The sixth table has five columns with the key first. The column defined with
                // false two entries below is its only nullable one.
                HashMap columns6 = new HashMap(5);
                columns6.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 1, null, 1));
                columns6.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns6.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), false, 0, null, 1));
                columns6.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                columns6.put(StringDecoder.decode(new byte[0], new byte[0]), new TableInfo.Column(StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]), true, 0, null, 1));
                HashSet foreignKeys6 = new HashSet(0);
                HashSet indices6 = new HashSet(0);
                TableInfo expected6 = new TableInfo(StringDecoder.decode(new byte[0], new byte[0]), columns6, foreignKeys6, indices6);
                TableInfo existing6 = TableInfo.read(database2, StringDecoder.decode(new byte[0], new byte[0]));
                if (!expected6.equals(existing6)) {
                    return new RoomOpenHelper.ValidationResult(false, StringDecoder.decode(new byte[0], new byte[0]) + expected6 + StringDecoder.decode(new byte[0], new byte[0]) + existing6);
                }
                // Reached only when all six tables compared equal. A passing result carries no
                // message.
                return new RoomOpenHelper.ValidationResult(true, null);
            }

            @Override
            protected void createAllTables(SupportSQLiteDatabase database) {
                // Twelve statements run one after another on the given database. Their order
                // matters wherever a statement relies on something an earlier one created, and an
                // exception from any statement stops the rest. Room calls this for a new database
                // and again after dropAllTables during a destructive migration.
                final SupportSQLiteDatabase db = database;
                db.execSQL(StringDecoder.decode(new byte[0], new byte[0]));
                db.execSQL(StringDecoder.decode(new byte[0], new byte[0]));
                db.execSQL(StringDecoder.decode(new byte[0], new byte[0]));
                db.execSQL(StringDecoder.decode(new byte[0], new byte[0]));
                db.execSQL(StringDecoder.decode(new byte[0], new byte[0]));
                db.execSQL(StringDecoder.decode(new byte[0], new byte[0]));
                db.execSQL(StringDecoder.decode(new byte[0], new byte[0]));
                db.execSQL(StringDecoder.decode(new byte[0], new byte[0]));
                db.execSQL(StringDecoder.decode(new byte[0], new byte[0]));
                db.execSQL(StringDecoder.decode(new byte[0], new byte[0]));
                db.execSQL(StringDecoder.decode(new byte[0], new byte[0]));
                db.execSQL(StringDecoder.decode(new byte[0], new byte[0]));
            }

            @Override
            protected void dropAllTables(SupportSQLiteDatabase database) {
                // Table names come from sqlite_master at run time rather than from a fixed list.
                // Each name is wrapped in backticks so names with spaces or keywords still parse,
                // and IF EXISTS keeps the statement from failing when a table is already gone.
                // SQLite drops a table's indices along with it.
                for (String table : userTables(database)) {
                    database.execSQL("DROP TABLE IF EXISTS `" + table + "`");
                }
                // Callbacks hear about the destructive migration only after every table has been
                // dropped. mCallbacks is null when no callbacks were registered, and then the loop
                // is skipped.
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onDestructiveMigration(database);
                    }
                }
            }

            @Override
            protected void onCreate(SupportSQLiteDatabase database) {
                // Runs after createAllTables on a new database, so registered callbacks see the
                // complete schema.
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onCreate(database);
                    }
                }
            }

            @Override
            protected void onOpen(SupportSQLiteDatabase database) {
                // mDatabase is set before internalInitInvalidationTracker hands this connection to
                // the invalidation tracker. Callbacks run last so they see a database whose
                // tracking is already in place.
                mDatabase = database;
                internalInitInvalidationTracker(database);
                if (mCallbacks != null) {
                    for (int i = 0, size = mCallbacks.size(); i < size; i++) {
                        mCallbacks.get(i).onOpen(database);
                    }
                }
            }
        }, StringDecoder.decode(new byte[0], new byte[0]), StringDecoder.decode(new byte[0], new byte[0]));
        Context context = configuration.context;
        // A null name gives SQLiteOpenHelper an in-memory database instead of a file.
        String name = configuration.name;

        // A null context is rejected before the factory is asked. Otherwise the factory builds a
        // helper whose callback is roomOpenHelper, so creation, upgrades and opens all pass
        // through the delegate above.
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        } else {
            return databaseConfiguration.sqliteOpenHelperFactory.create(SupportSQLiteOpenHelper.Configuration.builder(context)
                    .name(name).callback(roomOpenHelper).build());
        }
    }

    @Override
    public OcrRecordRepository getOcrRecordRepository() {
        // Same double-checked locking; the instance built is an OcrRecordDaoImpl, held in the
        // field named favoriteDao.
        OcrRecordRepository favoriteDao = this.favoriteDao;
        if (favoriteDao != null) {
            return favoriteDao;
        }
        synchronized (this) {
            if (this.favoriteDao == null) {
                this.favoriteDao = new OcrRecordDaoImpl(this);
            }
            favoriteDao = this.favoriteDao;
        }
        return favoriteDao;
    }

    @Override
    public AiChatDao getPhraseDao() {
        // Same pattern; a WordDaoImpl is held as an AiChatDao in the wordDao field.
        AiChatDao wordDao = this.wordDao;
        if (wordDao != null) {
            return wordDao;
        }
        synchronized (this) {
            if (this.wordDao == null) {
                this.wordDao = new WordDaoImpl(this);
            }
            wordDao = this.wordDao;
        }
        return wordDao;
    }

    @Override
    public LanguageDao getLanguageDao() {
        // Same pattern; an OcrResultDaoImpl is exposed through the LanguageDao type.
        LanguageDao languageDao = this.languageDao;
        if (languageDao != null) {
            return languageDao;
        }
        synchronized (this) {
            if (this.languageDao == null) {
                this.languageDao = new OcrResultDaoImpl(this);
            }
            languageDao = this.languageDao;
        }
        return languageDao;
    }

    @Override
    public SettingsDao getSettingsDao() {
        // Same pattern for SettingsDaoImpl, locking on the same instance as the other getters.
        SettingsDao settingsDao = this.settingsDao;
        if (settingsDao != null) {
            return settingsDao;
        }
        synchronized (this) {
            if (this.settingsDao == null) {
                this.settingsDao = new SettingsDaoImpl(this);
            }
            settingsDao = this.settingsDao;
        }
        return settingsDao;
    }

    // The generated statements name the tables; their names are hidden, so the tables are
    // read from the database itself.
    private static List<String> userTables(SupportSQLiteDatabase database) {
        // Bound arguments fill the four placeholders. The query keeps only rows of type table and
        // skips names LIKE sqlite_%, android_metadata and room_master_table. In LIKE the
        // underscore matches any one character and ASCII case is ignored, so any name made of
        // sqlite plus at least one more character is skipped. Rows come in no promised order, and
        // a database with no other tables yields an empty list.
        List<String> tables = new ArrayList<>();
        Cursor cursor = database.query("SELECT name FROM sqlite_master WHERE type = ? AND name NOT LIKE ? AND name NOT IN (?, ?)",
                new Object[]{"table", "sqlite_%", "android_metadata", "room_master_table"});
        try {
            while (cursor.moveToNext()) {
                tables.add(cursor.getString(0));
            }
        } finally {
            // Closed in finally so the cursor is released even if reading a row throws.
            cursor.close();
        }
        return tables;
    }

    @Override
    public void clearAllTables() {
        // Throws when called on the main thread unless the database builder allowed main-thread
        // queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // All deletes share one transaction opened through RoomDatabase's beginTransaction. If
            // any delete throws, setTransactionSuccessful is skipped and the work is rolled back.
            super.beginTransaction();
            for (String table : userTables(_db)) {
                // DELETE removes every row but keeps the table, its indices and the
                // room_master_table row, which userTables never lists.
                _db.execSQL("DELETE FROM `" + table + "`");
            }
            super.setTransactionSuccessful();
        } finally {
            // Runs even when a delete throws: it commits if setTransactionSuccessful ran and rolls
            // back otherwise. Any exception still propagates after the cleanup below.
            super.endTransaction();
            // A full WAL checkpoint copies committed pages back into the main database file. Only
            // that side effect is needed, so the returned cursor is closed at once.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when the caller already
            // held an outer one; in that case endTransaction above only closed the inner level.
            // When it does run, VACUUM rebuilds the file, giving back the pages the deletes freed.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }
}
