/*
 * Room data access for saved AI chat messages in table ai_chat, with columns id, aiChatType and
 * data. The constructor builds one insert adapter and one shared delete statement on the given
 * database. Each suspend method wraps its SQL in a Callable and hands it, with the Continuation,
 * to RoomCoroutineUtils. The chat type and the message are written as text through DbConverter and
 * parsed back by the same converter on read, so the write and read formats must stay matched.
 */
package com.zalnonix.palmtranslator;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.zalnonix.palmtranslator.model.bean.AiChatType;
import com.zalnonix.palmtranslator.model.bean.RCAiChatBean;
import com.zalnonix.palmtranslator.model.local.DbConverter;
import com.zalnonix.palmtranslator.ui.fragment.ai.data.AiAnswer;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

// The AI chat table's statements are not in the sources; these take every value as a parameter.
public final class WordDaoImpl implements AiChatDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<RCAiChatBean> __insertionAdapterOfRCAiChatBean;

    /**
     * One converter serves the insert, the delete and the query, so the type text written always
     * matches the text the delete and the query look for.
     */
    public final DbConverter __dbConverter = new DbConverter();

    public final SharedSQLiteStatement __preparedStmtOfDeleteByType;

    public WordDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfRCAiChatBean = new EntityInsertionAdapter<RCAiChatBean>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) binds NULL in place of an id of 0, so a bean with the default id 0
                // carries no id of its own. A nonzero id such as 5 is written as given and, with
                // OR REPLACE, replaces a row it conflicts with.
                return "INSERT OR REPLACE INTO `ai_chat` (`id`,`aiChatType`,`data`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, RCAiChatBean value) {
                // Bind positions 1 to 3 follow the column order in createQuery.
                stmt.bindLong(1, value.getId());
                stmt.bindString(2, __dbConverter.chatTypeToJson(value.getAiChatType()));
                // The message is serialized by the converter's Gson directly, and getByType reads
                // it back with parseAiAnswer, so the two must agree on the JSON shape.
                stmt.bindString(3, __dbConverter.getGson().toJson(value.getData()));
            }
        };
        // The compiled statement is reused across calls; deleteByType acquires it and must release
        // it every time.
        this.__preparedStmtOfDeleteByType = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `ai_chat` WHERE `aiChatType` = ?";
            }
        };
    }

    @Override
    public Object insert(final RCAiChatBean bean, final Continuation<? super Unit> $completion) {
        return RoomCoroutineUtils.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // endTransaction in finally commits only when setTransactionSuccessful was
                // reached; if the insert throws, nothing is kept.
                __db.beginTransaction();
                try {
                    __insertionAdapterOfRCAiChatBean.insert(bean);
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object deleteByType(final AiChatType aiChatType, final Continuation<? super Unit> $completion) {
        return RoomCoroutineUtils.execute(__db, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
                // The statement is released after endTransaction in the same finally, so it is
                // returned even when the delete throws.
                final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByType.acquire();
                _stmt.bindString(1, __dbConverter.chatTypeToJson(aiChatType));
                __db.beginTransaction();
                try {
                    _stmt.executeUpdateDelete();
                    __db.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    __db.endTransaction();
                    __preparedStmtOfDeleteByType.release(_stmt);
                }
            }
        }, $completion);
    }

    @Override
    public Object getByType(final AiChatType aiChatType, final Continuation<? super List<RCAiChatBean>> $completion) {
        final String _sql = "SELECT * FROM `ai_chat` WHERE `aiChatType` = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        _statement.bindString(1, __dbConverter.chatTypeToJson(aiChatType));
        // The same signal goes to executeWithSignal and to DBUtil.query, so cancelling the
        // coroutine can stop the running query.
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return RoomCoroutineUtils.executeWithSignal(__db, false, _cancellationSignal, new Callable<List<RCAiChatBean>>() {
            @Override
            public List<RCAiChatBean> call() throws Exception {
                final Cursor _cursor = DBUtil.query(__db, _statement, false, _cancellationSignal);
                try {
                    // Columns are looked up by name once, before the loop; a missing column throws
                    // IllegalArgumentException.
                    final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
                    final int _cursorIndexOfAiChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "aiChatType");
                    final int _cursorIndexOfData = CursorUtil.getColumnIndexOrThrow(_cursor, "data");
                    // Sized to the row count; no matching rows gives an empty list, never null.
                    final List<RCAiChatBean> _result = new ArrayList<RCAiChatBean>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final long _tmpId = _cursor.getLong(_cursorIndexOfId);
                        final AiChatType _tmpAiChatType = __dbConverter.parseChatType(_cursor.getString(_cursorIndexOfAiChatType));
                        final AiAnswer _tmpData = __dbConverter.parseAiAnswer(_cursor.getString(_cursorIndexOfData));
                        _result.add(new RCAiChatBean(_tmpId, _tmpAiChatType, _tmpData));
                    }
                    return _result;
                } finally {
                    // The cursor and the pooled query are freed even when parsing a row throws.
                    _cursor.close();
                    _statement.release();
                }
            }
        }, $completion);
    }
}
