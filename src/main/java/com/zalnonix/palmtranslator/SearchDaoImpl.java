package com.zalnonix.palmtranslator;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.room.RoomDatabase;

import com.zalnonix.palmtranslator.model.bean.SpecInfo;
import com.zalnonix.palmtranslator.model.local.DbConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class SearchDaoImpl implements NotificationDao {
    public final RoomDatabase __db;

    public final EmTxdRi<SpecInfo> __insertionAdapterOfSpecInfo;

    public final DbConverter __dbConverter = new DbConverter();

    public SearchDaoImpl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfSpecInfo = new EmTxdRi<SpecInfo>(__db) {
            @Override
            public String Lkdkmcs() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void TPGkuYv(final RDftZv8 statement, final SpecInfo entity) {
                statement.EvUxpYT.bindLong(1, entity.getSpec());
                statement.EvUxpYT.bindLong(2, entity.getTab());
                if (entity.getName() == null) {
                    statement.EvUxpYT.bindNull(3);
                } else {
                    statement.EvUxpYT.bindString(3, entity.getName());
                }
                statement.EvUxpYT.bindLong(4, entity.getDpi());
                statement.EvUxpYT.bindLong(5, entity.getWidth());
                statement.EvUxpYT.bindLong(6, entity.getHeight());
                statement.EvUxpYT.bindLong(7, entity.getWidth_mm());
                statement.EvUxpYT.bindLong(8, entity.getHeight_mm());
                if (entity.getTips() == null) {
                    statement.EvUxpYT.bindNull(9);
                } else {
                    statement.EvUxpYT.bindString(9, entity.getTips());
                }
                final String _tmp = __dbConverter.stringListToJson(entity.getColors());
                statement.EvUxpYT.bindString(10, _tmp);
                final String _tmp_1 = __dbConverter.stringListToJson(entity.getHex_colors());
                statement.EvUxpYT.bindString(11, _tmp_1);
            }
        };
    }

    @Override
    public Object insertAll(final SpecInfo[] specs, final AlnCRPdHLf<? super tNE8bxUlcv> $completion) {
        return bmJIAnd.DvmvGkS(__db, true, new Callable<tNE8bxUlcv>() {
            @Override
            public tNE8bxUlcv call() throws Exception {
                __db.beginTransaction();
                try {
                    __insertionAdapterOfSpecInfo.sZvktbP(specs);
                    __db.setTransactionSuccessful();
                    return tNE8bxUlcv.vikr1ZT;
                } finally {
                    __db.endTransaction();
                }
            }
        }, $completion);
    }

    @Override
    public Object getAll(final AlnCRPdHLf<? super List<? extends SpecInfo>> $completion) {
        final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
        final xqT6HkU _statement = xqT6HkU.TPGkuYv(_sql, 0);
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return bmJIAnd.vikr1ZT(__db, false, _cancellationSignal, new Callable<List<? extends SpecInfo>>() {
            @Override
            public List<? extends SpecInfo> call() throws Exception {
                final Cursor _cursor = jNmrWbY.vikr1ZT(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfSpec = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfTab = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfName = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfDpi = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfWidth = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfHeight = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfWidthMm = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfHeightMm = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfTips = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfColors = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfHexColors = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                    _statement.DzRenwW();
                }
            }

        }, $completion);
    }

    @Override
    public Object findByName(final String name, final AlnCRPdHLf<? super List<? extends SpecInfo>> $completion) {
        final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
        final xqT6HkU _statement = xqT6HkU.TPGkuYv(_sql, 1);
        if (name == null) {
            _statement.kRq1jRr(1);
        } else {
            _statement.kzui3Rv(1, name);
        }
        final CancellationSignal _cancellationSignal = new CancellationSignal();
        return bmJIAnd.vikr1ZT(__db, false, _cancellationSignal, new Callable<List<? extends SpecInfo>>() {
            @Override
            public List<? extends SpecInfo> call() throws Exception {
                final Cursor _cursor = jNmrWbY.vikr1ZT(__db, _statement, false, null);
                try {
                    final int _cursorIndexOfSpec = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfTab = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfName = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfDpi = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfWidth = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfHeight = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfWidthMm = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfHeightMm = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfTips = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfColors = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
                    final int _cursorIndexOfHexColors = AppCompatDelegateImpl.TPGkuYv.JisSGke(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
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
                    _statement.DzRenwW();
                }
            }
        }, $completion);
    }
}
