/*
 * Writes and reads SpecInfo records through Room as the implementation of NotificationDao.
 * insertAll writes an array of records in one transaction, using an insertion adapter that binds
 * eleven columns by position. getAll and findByName each run a query, look up the same eleven
 * column indices and rebuild a SpecInfo from every row. The two colour lists are stored as text
 * produced by one shared DbConverter and parsed back by the same converter, so its write and read
 * methods must stay inverse. Each method follows the Kotlin suspend convention through the given
 * Continuation, and the database work runs inside a Callable handed to RoomCoroutineUtils.
 */
package com.zalnonix.palmtranslator;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.zalnonix.palmtranslator.model.bean.SpecInfo;
import com.zalnonix.palmtranslator.model.local.DbConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchDaoImpl implements NotificationDao {
    public final RoomDatabase __db;

    /**
     * Built once in the constructor and reused for every insertAll call; insert compiles the
     * statement from createQuery and calls bind once for each entity.
     */
    public final EntityInsertionAdapter<SpecInfo> __insertionAdapterOfSpecInfo;

    /**
     * One converter instance serves both the insert binding and the row mapping in the queries.
     */
    public final DbConverter __dbConverter = new DbConverter();

    public SearchDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSpecInfo = new EntityInsertionAdapter<SpecInfo>(__db) {
            @Override
            public String createQuery() {
                // The insert SQL comes from StringDecoder.decode; its placeholders must match the
                // eleven positions filled in bind.
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void bind(final SupportSQLiteStatement statement, final SpecInfo entity) {
                // Positions 1 to 11 follow the argument order of the SpecInfo constructor used
                // when reading rows, so adding a field means changing this method, the SQL and
                // both row-mapping loops.
                statement.bindLong(1, entity.getSpec());
                statement.bindLong(2, entity.getTab());
                // Only name and tips are checked for null here; a null value is bound as SQL NULL
                // rather than passed to bindString.
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                statement.bindLong(4, entity.getDpi());
                statement.bindLong(5, entity.getWidth());
                statement.bindLong(6, entity.getHeight());
                statement.bindLong(7, entity.getWidth_mm());
                statement.bindLong(8, entity.getHeight_mm());
                if (entity.getTips() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getTips());
                }
                // Each colour list is turned into a single string by the converter, so a whole
                // list fits in one text column.
                final String _tmp = __dbConverter.stringListToJson(entity.getColors());
                statement.bindString(10, _tmp);
                final String _tmp_1 = __dbConverter.stringListToJson(entity.getHex_colors());
                statement.bindString(11, _tmp_1);
            }
        };
    }

    @Override
    public Object insertAll(final SpecInfo[] specs, final Continuation<? super Unit> $completion) {
        return RoomCoroutineUtils.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The batch runs inside one transaction, so the whole array commits together; if
                // any insert throws, setTransactionSuccessful is skipped and endTransaction in the
                // finally block rolls the batch back.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfSpecInfo.insert(specs);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAll(final Continuation<? super List<? extends SpecInfo>> $completion) {
        // The query text comes from StringDecoder.decode; acquire takes a pooled statement with
        // room for zero bind arguments.
        final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        // A new signal is created on each call and passed to executeWithSignal with the Callable.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return RoomCoroutineUtils.executeWithSignal(__db, false, _cancellationSignal, new Callable<List<? extends SpecInfo>>() {
            @Override
            public List<? extends SpecInfo> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    // Column indices are looked up once, before the loop, and not per row;
                    // getColumnIndexOrThrow fails the whole query if an expected column is missing
                    // from the result.
                    final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfDpi = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfWidthMm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfHeightMm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfHexColors = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The list is sized to the row count in advance; an empty result gives an
                    // empty list, not null.
                    final List<SpecInfo> _result = new ArrayList<SpecInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SpecInfo _item;
                        final int _tmpSpec;
                        _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
                        final int _tmpTab;
                        _tmpTab = _cursor.getInt(_cursorIndexOfTab);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final int _tmpDpi;
                        _tmpDpi = _cursor.getInt(_cursorIndexOfDpi);
                        final int _tmpWidth;
                        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                        final int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                        final int _tmpWidth_mm;
                        _tmpWidth_mm = _cursor.getInt(_cursorIndexOfWidthMm);
                        final int _tmpHeight_mm;
                        _tmpHeight_mm = _cursor.getInt(_cursorIndexOfHeightMm);
                        final String _tmpTips;
                        _tmpTips = _cursor.getString(_cursorIndexOfTips);
                        final List<String> _tmpColors;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfColors);
                        // The stored text goes back through the converter used in bind and becomes
                        // a List<String>.
                        _tmpColors = __dbConverter.parseStringList(_tmp);
                        final List<String> _tmpHex_colors;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfHexColors);
                        _tmpHex_colors = __dbConverter.parseStringList(_tmp_1);
                        // The arguments follow the same order as the bind positions in the
                        // insertion adapter.
                        _item = new SpecInfo(_tmpSpec,_tmpTab,_tmpName,_tmpDpi,_tmpWidth,_tmpHeight,_tmpWidth_mm,_tmpHeight_mm,_tmpTips,_tmpColors,_tmpHex_colors);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the statement released even when mapping throws, so
                    // a failed read leaks neither.
                    _cursor.close();
                    _statement.release();
                }
            }

        }, $completion);
    }

    @Override
    public Object findByName(final String name, final Continuation<? super List<? extends SpecInfo>> $completion) {
        // Works like getAll, except that the statement has one bind argument, filled from name
        // before the query runs.
        final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        // A null name is bound as SQL NULL instead of being passed to bindString.
        if (name == null) {
            _statement.bindNull(1);
        } else {
            _statement.bindString(1, name);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return RoomCoroutineUtils.executeWithSignal(__db, false, _cancellationSignal, new Callable<List<? extends SpecInfo>>() {
            @Override
            public List<? extends SpecInfo> call() throws Exception {
                // The row mapping below repeats getAll line for line, so a change to the SpecInfo
                // columns has to be made in both places.
                final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfSpec = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfTab = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfDpi = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfWidthMm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfHeightMm = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfTips = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfColors = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfHexColors = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final List<SpecInfo> _result = new ArrayList<SpecInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SpecInfo _item;
                        final int _tmpSpec;
                        _tmpSpec = _cursor.getInt(_cursorIndexOfSpec);
                        final int _tmpTab;
                        _tmpTab = _cursor.getInt(_cursorIndexOfTab);
                        final String _tmpName;
                        _tmpName = _cursor.getString(_cursorIndexOfName);
                        final int _tmpDpi;
                        _tmpDpi = _cursor.getInt(_cursorIndexOfDpi);
                        final int _tmpWidth;
                        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                        final int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                        final int _tmpWidth_mm;
                        _tmpWidth_mm = _cursor.getInt(_cursorIndexOfWidthMm);
                        final int _tmpHeight_mm;
                        _tmpHeight_mm = _cursor.getInt(_cursorIndexOfHeightMm);
                        final String _tmpTips;
                        _tmpTips = _cursor.getString(_cursorIndexOfTips);
                        final List<String> _tmpColors;
                        final String _tmp;
                        _tmp = _cursor.getString(_cursorIndexOfColors);
                        _tmpColors = __dbConverter.parseStringList(_tmp);
                        final List<String> _tmpHex_colors;
                        final String _tmp_1;
                        _tmp_1 = _cursor.getString(_cursorIndexOfHexColors);
                        _tmpHex_colors = __dbConverter.parseStringList(_tmp_1);
                        _item = new SpecInfo(_tmpSpec,_tmpTab,_tmpName,_tmpDpi,_tmpWidth,_tmpHeight,_tmpWidth_mm,_tmpHeight_mm,_tmpTips,_tmpColors,_tmpHex_colors);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    _cursor.close();
                    // The statement is released here, so the one bound above serves only this
                    // single run.
                    _statement.release();
                }
            }
        }, $completion);
    }
}
