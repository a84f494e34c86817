package com.zalnonix.palmtranslator;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.room.RoomDatabase;

import com.zalnonix.palmtranslator.model.bean.RCSign;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class HistoryDaoImpl implements HistoryDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<RCSign> insertionAdapter;

    public final EntityDeletionAdapter<RCSign> deletionAdapter;

    public HistoryDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertionAdapter = new EntityInsertionAdapter<RCSign>(database) {
            @Override
            public String createQuery() {
                return StringCodec.decode(new byte[]{
                },
                    new byte[]{
                    });
            }

            @Override
            public void bind(StatementWrapper statement, RCSign entity) {
                if (entity.getId() == null) {
                    statement.delegate.bindNull(1);
                } else {
                    statement.delegate.bindString(1, entity.getId());
                }
                statement.delegate.bindLong(2, entity.getCreateTime());
                if (entity.getPath() == null) {
                    statement.delegate.bindNull(3);
                } else {
                    statement.delegate.bindString(3, entity.getPath());
                }
                statement.delegate.bindLong(4, entity.getWidth());
                statement.delegate.bindLong(5, entity.getHeight());
            }
        };
        this.deletionAdapter = new EntityDeletionAdapter<RCSign>(database) {
            @Override
            public String createQuery() {
                return StringCodec.decode(new byte[]{
                },
                    new byte[]{
                    });
            }

            @Override
            public void bind(StatementWrapper statement, RCSign entity) {
                if (entity.getId() == null) {
                    statement.delegate.bindNull(1);
                } else {
                    statement.delegate.bindString(1, entity.getId());
                }
            }
        };
    }

    @Override
    public Object insertSign(final RCSign sign, SuspendContinuation<? super UnitValue> continuation) {
        return RoomCoroutineRunner.execute(database, true, new Callable<UnitValue>() {
            @Override
            public UnitValue call() throws Exception {
                database.beginTransaction();
                try {
                    insertionAdapter.insert(sign);
                    database.setTransactionSuccessful();
                    return UnitValue.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteSign(final RCSign sign, SuspendContinuation<? super UnitValue> continuation) {
        return RoomCoroutineRunner.execute(database, true, new Callable<UnitValue>() {
            @Override
            public UnitValue call() throws Exception {
                database.beginTransaction();
                try {
                    final StatementWrapper statement = deletionAdapter.acquire();
                    try {
                        deletionAdapter.bind(statement, sign);
                        statement.executeUpdateDelete();
                    } catch (Throwable e) {
                        deletionAdapter.release(statement);
                        throw e;
                    }
                    // release inline: unlock only when the cached statement was used
                    if (statement == deletionAdapter.cachedStatement) {
                        deletionAdapter.lock.set(false);
                    }
                    database.setTransactionSuccessful();
                    return UnitValue.INSTANCE;
                } finally {
                    database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object getAllSigns(SuspendContinuation<? super List<RCSign>> continuation) {
        StringCodec.decode(new byte[]{
        },
            new byte[]{
            });
        final String _sql = StringCodec.decode(new byte[]{
        },
            new byte[]{
            });
        final ParameterizedQuery _statement = ParameterizedQuery.acquire(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return RoomCoroutineRunner.executeCancellable(database, false, _cancellationSignal, new Callable<List<RCSign>>() {
            @Override
            public List<RCSign> call() throws Exception {
                final Cursor _cursor = DbQueries.query(database, _statement, false, null);
                try {
                    final int _cursorIndexOfId = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringCodec.decode(new byte[]{
                    },
                        new byte[]{
                        }));
                    final int _cursorIndexOfCreateTime = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringCodec.decode(new byte[]{
                    },
                        new byte[]{
                        }));
                    final int _cursorIndexOfPath = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringCodec.decode(new byte[]{
                    },
                        new byte[]{
                        }));
                    final int _cursorIndexOfWidth = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringCodec.decode(new byte[]{
                    },
                        new byte[]{
                        }));
                    final int _cursorIndexOfHeight = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringCodec.decode(new byte[]{
                    },
                        new byte[]{
                        }));
                    final List<RCSign> _result = new ArrayList<RCSign>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final RCSign _item;
                        final String _tmpId;
                        _tmpId = _cursor.getString(_cursorIndexOfId);
                        final long _tmpCreateTime;
                        _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
                        final String _tmpPath;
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
                    _cursor.close();
                    _statement.release();
                }
            }
        }, continuation);
    }
}
