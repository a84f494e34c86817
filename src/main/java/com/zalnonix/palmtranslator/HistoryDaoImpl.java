/*
 * Room data access object for RCSign records, backed by one insertion adapter and one deletion
 * adapter built from the database in the constructor. insertSign and deleteSign each run their
 * adapter inside an explicit transaction through RoomCoroutineUtils.execute, which takes the
 * Kotlin continuation so callers can suspend. getAllSigns runs a read query through
 * executeWithSignal with a CancellationSignal and maps every cursor row into a new RCSign. SQL
 * text and column names come from StringDecoder.decode at the point of use.
 */
package com.zalnonix.palmtranslator;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import com.zalnonix.palmtranslator.model.bean.RCSign;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HistoryDaoImpl implements HistoryDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<RCSign> insertionAdapter;

    public final EntityDeletionOrUpdateAdapter<RCSign> deletionAdapter;

    public HistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<RCSign>(database) {
            @Override
            public String createQuery() {
                // The SQL this adapter compiles comes from StringDecoder.decode, and the bind
                // indexes below must match its placeholders in order.
                return StringDecoder.decode(new byte[]{
                },
                    new byte[]{
                    });
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RCSign entity) {
                // Parameters go id, createTime, path, width, height at indexes 1 to 5. A null id
                // or path is bound as SQL NULL, so bindString only ever receives non-null values.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
                statement.bindLong(2, entity.getCreateTime());
                if (entity.getPath() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPath());
                }
                statement.bindLong(4, entity.getWidth());
                statement.bindLong(5, entity.getHeight());
            }
        };
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RCSign>(database) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{
                },
                    new byte[]{
                    });
            }

            @Override
            public void bind(SupportSQLiteStatement statement, RCSign entity) {
                // Only the id is bound, at index 1, so the delete statement identifies the row by
                // that single value.
                if (entity.getId() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getId());
                }
            }
        };
    }

    @Override
    public Object insertSign(final RCSign sign, Continuation<? super Unit> continuation) {
        return RoomCoroutineUtils.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // If the insert throws, setTransactionSuccessful is skipped and endTransaction in
                // the finally block rolls the transaction back. On success, Unit is returned to
                // complete the continuation.
                database.beginTransaction();
                try {
                    insertionAdapter.insert(sign);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteSign(final RCSign sign, Continuation<? super Unit> continuation) {
        return RoomCoroutineUtils.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                database.beginTransaction();
                try {
                    // handle runs the delete for this one entity, with the transaction handled as
                    // in insertSign.
                    deletionAdapter.handle(sign);
                    database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllSigns(Continuation<? super List<RCSign>> continuation) {
        StringDecoder.decode(new byte[]{
        },
            new byte[]{
            });
        final String _sql = StringDecoder.decode(new byte[]{
        },
            new byte[]{
            });
        // No bind arguments are declared, so the query text takes no parameters. The pooled
        // statement is released in the finally block after the cursor closes.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return RoomCoroutineUtils.executeWithSignal(database, false, _cancellationSignal, new Callable<List<RCSign>>() {
            @Override
            public List<RCSign> call() throws Exception {
                final Cursor _cursor = DBUtil.query(database, _statement, false, null);
                try {
                    // Column indexes are looked up once, before the loop. getColumnIndexOrThrow
                    // throws if the result set lacks a column, so the query must return all five.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{
                    },
                        new byte[]{
                        }));
                    final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{
                    },
                        new byte[]{
                        }));
                    final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{
                    },
                        new byte[]{
                        }));
                    final int _cursorIndexOfWidth = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{
                    },
                        new byte[]{
                        }));
                    final int _cursorIndexOfHeight = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{
                    },
                        new byte[]{
                        }));
                    // Capacity is the row count; for example, a cursor of 3 rows gives a list of 3
                    // RCSign objects in cursor order.
                    final List<RCSign> _result = new ArrayList<RCSign>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RCSign _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        final String _tmpPath;
                        // getString yields null for a NULL path column, matching the null handling
                        // in bind.
                        _tmpPath = _cursor.getString(_cursorIndexOfPath);
                        final int _tmpWidth;
                        _tmpWidth = _cursor.getInt(_cursorIndexOfWidth);
                        final int _tmpHeight;
                        _tmpHeight = _cursor.getInt(_cursorIndexOfHeight);
                        _item = new RCSign(_tmpId, _tmpCreateTime, _tmpPath, _tmpWidth, _tmpHeight);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // The cursor is closed and the statement released even if mapping throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
