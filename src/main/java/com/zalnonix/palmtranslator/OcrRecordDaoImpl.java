/*
 * Maps RCOcrRecordBean objects to and from SQLite rows through Room. An insertion adapter and a
 * delete-or-update adapter write beans, and fifteen query methods read rows back. Each read method
 * follows one pattern: it takes a pooled RoomSQLiteQuery, binds 1-based arguments, and hands a
 * Callable plus the caller's Continuation to RoomCoroutineUtils.executeWithSignal. Inside the
 * Callable it runs the query, resolves column indexes once, copies each row into a new bean, and
 * then closes the cursor and releases the query in a finally block. Every enum, language, JSON and
 * boolean conversion in both directions goes through the one shared DbConverter field, so a change
 * to a stored encoding must be made on both the bind side and the read side. The two write methods
 * wrap their adapter call in an explicit transaction and pass true to RoomCoroutineUtils.execute,
 * where the reads pass false.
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

import com.zalnonix.palmtranslator.model.bean.RCA4Image;
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean;
import com.zalnonix.palmtranslator.model.bean.RCOcrType;
import com.zalnonix.palmtranslator.model.bean.RCPdfConfig;
import com.zalnonix.palmtranslator.model.bean.RCRecordType;
import com.zalnonix.palmtranslator.model.local.DbConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements OcrRecordRepository. The trailing Continuation parameter and the Object return type
 * are the Java form of Kotlin suspend functions, and each method returns whatever
 * RoomCoroutineUtils returns without inspecting it. The class keeps no mutable state of its own:
 * the database, both adapters and the converter are final and set up once. The pooled query
 * objects are created per call and never shared between calls.
 */
public final class OcrRecordDaoImpl implements OcrRecordRepository {

  /**
   * The one database every operation uses: the adapters are built against it, the reads query it,
   * and the two save methods open their transactions on it. The adapter statements and the
   * transactions must belong to the same database, so that inserts and deletes run inside the
   * transaction that was begun.
   */
  public final RoomDatabase database;

  /**
   * Room's EntityInsertionAdapter takes its shared statement from the database on each insert,
   * calls bind below for the entity, executes the statement and gives the statement back. As a
   * result the only code specific to this class is the column binding in the anonymous subclass.
   */
  public final EntityInsertionAdapter<RCOcrRecordBean> insertionAdapter;

  /**
   * Shared converter used by both adapters and by every row mapper. Java runs field initializers
   * before the constructor body, so this instance already exists when the anonymous adapters are
   * created. The adapters read it through the enclosing instance each time bind runs.
   */
  public final DbConverter dbConverter = new DbConverter();

  /**
   * Binds only the entity's id, so it acts on rows by that single value. The only caller here is
   * saveRecords, through handleMultiple.
   */
  public final EntityDeletionOrUpdateAdapter<RCOcrRecordBean> deletionAdapter;

  /**
   * Only stores the database and creates the two adapter objects. The statement text from each
   * createQuery is requested later, when an adapter is first used.
   */
  public OcrRecordDaoImpl(RoomDatabase database) {
    this.database = database;
    // The anonymous subclass supplies the statement text and an 18-position binder. The insert
    // writes exactly the values bound here, so a bean field that is not bound is never written by
    // saveRecord.
    this.insertionAdapter = new EntityInsertionAdapter<RCOcrRecordBean>(database) {
      @Override
      public String createQuery() {
        // The insert statement text is produced at runtime by StringDecoder.decode. Whatever that
        // text is, it must carry 18 placeholders in the same column order that bind uses below;
        // otherwise values land in the wrong columns without any error, as long as the types are
        // compatible.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RCOcrRecordBean entity) {
        // Nullable string fields are checked one at a time because
        // SupportSQLiteStatement.bindString does not accept null. A null record name is therefore
        // bound explicitly as SQL NULL at position 1.
        if (entity.getRecordName() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getRecordName());
        }
        // The OCR type is stored as the number that ocrTypeValue returns. On the read side,
        // findOcrType has to turn that same number back into the type, so the two converter
        // methods must stay inverse; for example, if a type is written as 3, findOcrType(3) must
        // return that type.
        final long _tmp = dbConverter.ocrTypeValue(entity.getOcrType());
        statement.bindLong(2, _tmp);
        // The language type is stored as text. langTypeToString may return null, and in that case
        // position 3 gets SQL NULL instead of an empty string. The readers later pass the column
        // text, null included, to parseLangType.
        final String _tmp_1 = dbConverter.langTypeToString(entity.getLangtype());
        if (_tmp_1 == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, _tmp_1);
        }
        // cloudState is a primitive value, so it is bound directly with no null branch. Any int,
        // including 0 and negative numbers, is stored as it is.
        statement.bindLong(4, entity.getCloudState());
        // A null parent id is stored as SQL NULL at position 5. The readers get it back as null,
        // because getString returns null for a NULL column.
        if (entity.getParentId() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getParentId());
        }
        // The record type uses the same scheme as the OCR type: recordTypeValue on write and
        // findRecordType on read must agree on every number.
        final long _tmp_2 = dbConverter.recordTypeValue(entity.getRecordType());
        statement.bindLong(6, _tmp_2);
        // uid goes to position 7; a null uid is bound as SQL NULL.
        if (entity.getUid() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getUid());
        }
        // createTime is bound as a long exactly as held in the bean. The readers restore it with
        // getLong, so the full 64-bit range survives the round trip.
        statement.bindLong(8, entity.getCreateTime());
        // A null cover value is stored as SQL NULL at position 9.
        if (entity.getCover() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getCover());
        }
        // Booleans are stored as 1 or 0. The readers treat any nonzero integer as true, so a
        // stored 1 reads back true and a stored 0 reads back false.
        final int _tmp_3 = entity.isRead() ? 1 : 0;
        statement.bindLong(10, _tmp_3);
        // The multigraph flag uses the same 1/0 encoding, at position 11.
        final int _tmp_4 = entity.getMultigraph() ? 1 : 0;
        statement.bindLong(11, _tmp_4);
        // The id sits at position 12 of the insert, but it is the only value the deletion adapter
        // binds. A bean's id therefore decides which row saveRecords acts on.
        if (entity.getId() == null) {
          statement.bindNull(12);
        } else {
          statement.bindString(12, entity.getId());
        }
        // childSize is bound as an integer with no range check.
        statement.bindLong(13, entity.getChildSize());
        // The PDF config is serialized with the converter's Gson and bound with bindString without
        // a null check. Gson turns a null object into the text null, so a bean with no config is
        // stored as that JSON literal rather than as SQL NULL. parsePdfConfig then receives that
        // text on read.
        final String _tmp_5 = dbConverter.getGson().toJson(entity.getPdfConfig());
        statement.bindString(14, _tmp_5);
        // The A4 image goes through the same Gson path, so a null image is also stored as the JSON
        // text null at position 15.
        final String _tmp_6 = dbConverter.getGson().toJson(entity.getA4Image());
        statement.bindString(15, _tmp_6);
        // The marked flag is stored as 1 or 0 at position 16.
        final int _tmp_7 = entity.isMarked() ? 1 : 0;
        statement.bindLong(16, _tmp_7);
        // updateTime is bound as a long at position 17.
        statement.bindLong(17, entity.getUpdateTime());
        // firstLetter is the last position, 18; when it is null it is bound as SQL NULL.
        if (entity.getFirstLetter() == null) {
          statement.bindNull(18);
        } else {
          statement.bindString(18, entity.getFirstLetter());
        }
      }
    };
    // Room's EntityDeletionOrUpdateAdapter runs the statement from createQuery once for each
    // entity, using this bind. Its handleMultiple method adds up the affected-row counts.
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<RCOcrRecordBean>(database) {
      @Override
      public String createQuery() {
        // The statement text is produced at runtime by StringDecoder.decode and must contain
        // exactly one placeholder, the one bind fills with the id.
        return StringDecoder.decode(new byte[]{}, new byte[]{});
      }

      @Override
      public void bind(SupportSQLiteStatement statement, RCOcrRecordBean entity) {
        // Only the id is bound. A null id becomes SQL NULL at position 1, and a null entity throws
        // NullPointerException here, because getId is called on it.
        if (entity.getId() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getId());
        }
      }
    };
  }

  /**
   * Binds the record type at 1, the OCR type at 2 and the path at 3. This differs from the
   * method's parameter order, and the placeholders in the decoded statement follow the binding
   * order. The list is only built later, when RoomCoroutineUtils invokes the Callable.
   */
  @Override
  public Object findRecordsByPathAndTypes(String path, RCOcrType type,
      RCRecordType recordType, Continuation<? super List<RCOcrRecordBean>> $completion) {
    // The query text comes from StringDecoder.decode at each call and is not cached in a field.
    final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
    // acquire takes a query object from Room's shared pool with room for 3 arguments. It must be
    // released exactly once, which the finally block in the Callable does after the cursor has
    // been read.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The record type is converted with the same recordTypeValue the insertion adapter uses, so
    // the bound number matches the stored encoding.
    final long _tmp = dbConverter.recordTypeValue(recordType);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // The OCR type is bound through ocrTypeValue. Neither enum argument is null-checked here, so
    // what a null enum does is left to the converter.
    final long _tmp_1 = dbConverter.ocrTypeValue(type);
    _statement.bindLong(_argIndex, _tmp_1);
    _argIndex = 3;
    // A null path is bound as SQL NULL instead of throwing. The call still runs, and the rows it
    // returns depend on how the statement compares that NULL.
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    // A new CancellationSignal is created for each call and handed to executeWithSignal together
    // with the Callable and the continuation. The query inside the Callable is opened with a null
    // signal.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // The read methods pass false in this position, while the two save methods pass true to
    // execute. The Callable runs wherever RoomCoroutineUtils schedules it.
    return RoomCoroutineUtils.executeWithSignal(database, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // Passing false for maybeCopy makes DBUtil.query return the live cursor instead of a
        // copied one, so the cursor must be fully read before the finally block closes it.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column indexes are looked up by name once, before the loop. getColumnIndexOrThrow
          // throws IllegalArgumentException when the result lacks a column, so a statement that
          // selects fewer than these 18 columns fails here before any row is read.
          final int _cursorIndexOfRecordName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfOcrType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfLangtype = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCloudState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfMultigraph = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfChildSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfPdfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfA4Image = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfIsMarked = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          // The list is sized to the row count. An empty result produces an empty list, never
          // null.
          final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row once, in the
          // order the query returns them.
          while (_cursor.moveToNext()) {
            final RCOcrRecordBean _item;
            // A new bean is made for each row and filled only through setters. Fields the loop
            // does not set keep whatever default the bean's constructor gives them.
            _item = new RCOcrRecordBean();
            final String _tmpRecordName;
            // getString returns null for a NULL column, so nullable text fields come back as null,
            // not as empty strings.
            _tmpRecordName = _cursor.getString(_cursorIndexOfRecordName);
            _item.setRecordName(_tmpRecordName);
            final int _tmpOcrType;
            // Android cursors return 0 from getInt when the column is NULL, so a NULL OCR type
            // reaches findOcrType as 0.
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            final RCOcrType _tmpOcrType_1;
            _tmpOcrType_1 = dbConverter.findOcrType(_tmpOcrType);
            _item.setOcrType(_tmpOcrType_1);
            final String _tmpLangtype;
            _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            // The raw language text, which may be null, goes straight to parseLangType. That
            // method is the inverse of the langTypeToString call in the insertion adapter.
            _item.setLangtype(dbConverter.parseLangType(_tmpLangtype));
            final int _tmpCloudState;
            // cloudState is read back as the same int that was bound. A NULL cell reads as 0.
            _tmpCloudState = _cursor.getInt(_cursorIndexOfCloudState);
            _item.setCloudState(_tmpCloudState);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            final RCRecordType _tmpRecordType_1;
            // The stored record-type number is turned back into an RCRecordType by findRecordType.
            // For example, a row holding whatever number recordTypeValue produced for a type
            // yields that type again.
            _tmpRecordType_1 = dbConverter.findRecordType(_tmpRecordType);
            _item.setRecordType(_tmpRecordType_1);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final long _tmpCreateTime;
            // getLong restores the full 64-bit createTime that was bound on insert.
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            _item.setCover(_tmpCover);
            final boolean _tmpIsRead;
            // Any nonzero integer reads as true: a stored 1 gives true, while 0 or NULL (read as
            // 0) gives false.
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
            _item.setRead(_tmpIsRead);
            final boolean _tmpMultigraph;
            _tmpMultigraph = _cursor.getInt(_cursorIndexOfMultigraph) != 0;
            _item.setMultigraph(_tmpMultigraph);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpChildSize;
            _tmpChildSize = _cursor.getInt(_cursorIndexOfChildSize);
            _item.setChildSize(_tmpChildSize);
            final String _tmpPdfConfig;
            _tmpPdfConfig = _cursor.getString(_cursorIndexOfPdfConfig);
            final RCPdfConfig _tmpPdfConfig_1;
            // parsePdfConfig receives the stored JSON text. A bean saved without a config was
            // written as the literal null, so that is the text it receives here.
            _tmpPdfConfig_1 = dbConverter.parsePdfConfig(_tmpPdfConfig);
            _item.setPdfConfig(_tmpPdfConfig_1);
            final String _tmpA4Image;
            _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
            final RCA4Image _tmpA4Image_1;
            // parseA4Image receives the JSON text the insertion adapter wrote with Gson, including
            // the literal null written for a missing image.
            _tmpA4Image_1 = dbConverter.parseA4Image(_tmpA4Image);
            _item.setA4Image(_tmpA4Image_1);
            final boolean _tmpIsMarked;
            _tmpIsMarked = _cursor.getInt(_cursorIndexOfIsMarked) != 0;
            _item.setMarked(_tmpIsMarked);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpFirstLetter;
            _tmpFirstLetter = _cursor.getString(_cursorIndexOfFirstLetter);
            _item.setFirstLetter(_tmpFirstLetter);
            // The bean is added only after all 18 fields are set, so an exception in a converter
            // never leaves a half-filled bean in a returned list.
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // release hands the query object back to Room's pool, so it comes after the cursor is
          // closed and must not be used again by this call.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the first column of each row as a String. column, table and key are bound as plain
   * parameter values at positions 1, 2 and 3, in the order the method takes them.
   */
  @Override
  public Object listDistinctStrings(String column, String table, String key,
      Continuation<? super List<String>> $completion) {
    final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
    // Three argument slots are reserved, one for each string argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // Each string argument has its own null branch, so any of the three can be null without an
    // exception at bind time.
    if (column == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, column);
    }
    _argIndex = 2;
    if (table == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, table);
    }
    _argIndex = 3;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // The same per-call signal and Callable pattern as the other reads; here the Callable produces
    // a List of String instead of beans.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomCoroutineUtils.executeWithSignal(database, false, _cancellationSignal, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        // No column names are looked up for this query. The reader depends only on what the
        // statement puts in its first column.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // The list is sized to the row count, so no rows gives an empty list rather than null.
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // Index 0 is read from each row. A NULL value becomes a null element in the list, and
            // duplicate values are kept as they come from the cursor.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the pooled query released in finally, just as in the bean
          // readers.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Binds the record type at 1, path at 2 and name at 3, so name is bound last even though it is
   * the method's first parameter. Swapping name and path at a call site changes which placeholder
   * each value fills without any error.
   */
  @Override
  public Object findRecordsByNameAndType(String name, String path, RCRecordType recordType,
      Continuation<? super List<RCOcrRecordBean>> $completion) {
    final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
    // The pooled query is acquired for three arguments, matching the three bind calls below.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 3);
    int _argIndex = 1;
    // The record type is converted to its stored number before binding, with the same mapping the
    // insertion adapter uses.
    final long _tmp = dbConverter.recordTypeValue(recordType);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null path is bound as SQL NULL at position 2.
    if (path == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, path);
    }
    _argIndex = 3;
    // A null name is bound as SQL NULL at position 3.
    if (name == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, name);
    }
    // The signal created here goes only to executeWithSignal; DBUtil.query inside the Callable is
    // given null.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomCoroutineUtils.executeWithSignal(database, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // The same 18 column names as every other full-row reader, so the statement must select
          // every bean column or this lookup throws.
          final int _cursorIndexOfRecordName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfOcrType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfLangtype = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCloudState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfMultigraph = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfChildSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfPdfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfA4Image = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfIsMarked = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          // An empty result gives an empty list.
          final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RCOcrRecordBean _item;
            _item = new RCOcrRecordBean();
            final String _tmpRecordName;
            _tmpRecordName = _cursor.getString(_cursorIndexOfRecordName);
            _item.setRecordName(_tmpRecordName);
            final int _tmpOcrType;
            // A NULL OCR type column is read as 0 before findOcrType sees it.
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            final RCOcrType _tmpOcrType_1;
            _tmpOcrType_1 = dbConverter.findOcrType(_tmpOcrType);
            _item.setOcrType(_tmpOcrType_1);
            final String _tmpLangtype;
            _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            _item.setLangtype(dbConverter.parseLangType(_tmpLangtype));
            final int _tmpCloudState;
            _tmpCloudState = _cursor.getInt(_cursorIndexOfCloudState);
            _item.setCloudState(_tmpCloudState);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            final RCRecordType _tmpRecordType_1;
            _tmpRecordType_1 = dbConverter.findRecordType(_tmpRecordType);
            _item.setRecordType(_tmpRecordType_1);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            _item.setCover(_tmpCover);
            final boolean _tmpIsRead;
            // The stored read flag is 1 or 0, and any nonzero value becomes true.
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
            _item.setRead(_tmpIsRead);
            final boolean _tmpMultigraph;
            _tmpMultigraph = _cursor.getInt(_cursorIndexOfMultigraph) != 0;
            _item.setMultigraph(_tmpMultigraph);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpChildSize;
            _tmpChildSize = _cursor.getInt(_cursorIndexOfChildSize);
            _item.setChildSize(_tmpChildSize);
            final String _tmpPdfConfig;
            _tmpPdfConfig = _cursor.getString(_cursorIndexOfPdfConfig);
            final RCPdfConfig _tmpPdfConfig_1;
            _tmpPdfConfig_1 = dbConverter.parsePdfConfig(_tmpPdfConfig);
            _item.setPdfConfig(_tmpPdfConfig_1);
            final String _tmpA4Image;
            _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
            final RCA4Image _tmpA4Image_1;
            _tmpA4Image_1 = dbConverter.parseA4Image(_tmpA4Image);
            _item.setA4Image(_tmpA4Image_1);
            final boolean _tmpIsMarked;
            _tmpIsMarked = _cursor.getInt(_cursorIndexOfIsMarked) != 0;
            _item.setMarked(_tmpIsMarked);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpFirstLetter;
            _tmpFirstLetter = _cursor.getString(_cursorIndexOfFirstLetter);
            _item.setFirstLetter(_tmpFirstLetter);
            // Rows are added in cursor order; no sorting or duplicate removal happens here.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closing the cursor and releasing the query happen even when a converter throws during
          // mapping.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Two placeholders: the record type's stored number at position 1 and key at position 2. A null
   * key is bound as SQL NULL, not rejected.
   */
  @Override
  public Object findRecordsByKeyAndType(String key, RCRecordType type,
      Continuation<? super List<RCOcrRecordBean>> $completion) {
    final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
    // The query is sized for two arguments; binding a third index would be outside this
    // allocation.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // The type is converted with recordTypeValue, with no null check here.
    final long _tmp = dbConverter.recordTypeValue(type);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // A null key becomes SQL NULL at position 2.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // A fresh signal per call, passed along to executeWithSignal.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomCoroutineUtils.executeWithSignal(database, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // The cursor is opened without a cancellation signal and with maybeCopy false.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Each name is resolved to an index once; a missing column throws
          // IllegalArgumentException before the loop starts.
          final int _cursorIndexOfRecordName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfOcrType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfLangtype = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCloudState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfMultigraph = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfChildSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfPdfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfA4Image = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfIsMarked = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          // The initial capacity comes from the row count; zero rows gives an empty list.
          final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RCOcrRecordBean _item;
            _item = new RCOcrRecordBean();
            final String _tmpRecordName;
            _tmpRecordName = _cursor.getString(_cursorIndexOfRecordName);
            _item.setRecordName(_tmpRecordName);
            final int _tmpOcrType;
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            final RCOcrType _tmpOcrType_1;
            _tmpOcrType_1 = dbConverter.findOcrType(_tmpOcrType);
            _item.setOcrType(_tmpOcrType_1);
            final String _tmpLangtype;
            _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            _item.setLangtype(dbConverter.parseLangType(_tmpLangtype));
            final int _tmpCloudState;
            _tmpCloudState = _cursor.getInt(_cursorIndexOfCloudState);
            _item.setCloudState(_tmpCloudState);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            final RCRecordType _tmpRecordType_1;
            // findRecordType must handle every number that recordTypeValue can write, including
            // the 0 that a NULL column reads as.
            _tmpRecordType_1 = dbConverter.findRecordType(_tmpRecordType);
            _item.setRecordType(_tmpRecordType_1);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            _item.setCover(_tmpCover);
            final boolean _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
            _item.setRead(_tmpIsRead);
            final boolean _tmpMultigraph;
            _tmpMultigraph = _cursor.getInt(_cursorIndexOfMultigraph) != 0;
            _item.setMultigraph(_tmpMultigraph);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpChildSize;
            _tmpChildSize = _cursor.getInt(_cursorIndexOfChildSize);
            _item.setChildSize(_tmpChildSize);
            final String _tmpPdfConfig;
            _tmpPdfConfig = _cursor.getString(_cursorIndexOfPdfConfig);
            final RCPdfConfig _tmpPdfConfig_1;
            _tmpPdfConfig_1 = dbConverter.parsePdfConfig(_tmpPdfConfig);
            _item.setPdfConfig(_tmpPdfConfig_1);
            final String _tmpA4Image;
            _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
            final RCA4Image _tmpA4Image_1;
            _tmpA4Image_1 = dbConverter.parseA4Image(_tmpA4Image);
            // The parsed A4 image object is stored in the bean as it is; an unparsable value is
            // handled, or not, inside parseA4Image.
            _item.setA4Image(_tmpA4Image_1);
            final boolean _tmpIsMarked;
            _tmpIsMarked = _cursor.getInt(_cursorIndexOfIsMarked) != 0;
            _item.setMarked(_tmpIsMarked);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpFirstLetter;
            _tmpFirstLetter = _cursor.getString(_cursorIndexOfFirstLetter);
            _item.setFirstLetter(_tmpFirstLetter);
            _result.add(_item);
          }
          // The list goes back through the Callable to RoomCoroutineUtils, which delivers it to
          // the continuation.
          return _result;
        } finally {
          // finally closes the cursor first and then returns the query to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Binds the record type's number at position 1 and the title at position 2. A null title is
   * bound as SQL NULL.
   */
  @Override
  public Object findRecordsByTypeAndTitle(RCRecordType type, String title,
      Continuation<? super List<RCOcrRecordBean>> $completion) {
    final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
    // Two argument slots, matching the two binds.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // Converted with recordTypeValue so the number matches what the insertion adapter stores for
    // the same type.
    final long _tmp = dbConverter.recordTypeValue(type);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // title is checked for null, because bindString does not accept null.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    // The same cancellation-signal handoff as every other read method.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomCoroutineUtils.executeWithSignal(database, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // Query text and arguments already sit in the pooled statement; DBUtil.query only runs it.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // The column indexes are worked out per call, not cached across calls, so a changed
          // statement takes effect at once.
          final int _cursorIndexOfRecordName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfOcrType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfLangtype = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCloudState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfMultigraph = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfChildSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfPdfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfA4Image = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfIsMarked = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          // The list is pre-sized to the cursor's count.
          final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RCOcrRecordBean _item;
            _item = new RCOcrRecordBean();
            final String _tmpRecordName;
            _tmpRecordName = _cursor.getString(_cursorIndexOfRecordName);
            _item.setRecordName(_tmpRecordName);
            final int _tmpOcrType;
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            final RCOcrType _tmpOcrType_1;
            _tmpOcrType_1 = dbConverter.findOcrType(_tmpOcrType);
            _item.setOcrType(_tmpOcrType_1);
            final String _tmpLangtype;
            _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            _item.setLangtype(dbConverter.parseLangType(_tmpLangtype));
            final int _tmpCloudState;
            _tmpCloudState = _cursor.getInt(_cursorIndexOfCloudState);
            _item.setCloudState(_tmpCloudState);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            final RCRecordType _tmpRecordType_1;
            // The stored record-type number is mapped back to the enum.
            _tmpRecordType_1 = dbConverter.findRecordType(_tmpRecordType);
            _item.setRecordType(_tmpRecordType_1);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            _item.setCover(_tmpCover);
            final boolean _tmpIsRead;
            // isRead is true for any nonzero stored value.
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
            _item.setRead(_tmpIsRead);
            final boolean _tmpMultigraph;
            _tmpMultigraph = _cursor.getInt(_cursorIndexOfMultigraph) != 0;
            _item.setMultigraph(_tmpMultigraph);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpChildSize;
            _tmpChildSize = _cursor.getInt(_cursorIndexOfChildSize);
            _item.setChildSize(_tmpChildSize);
            final String _tmpPdfConfig;
            _tmpPdfConfig = _cursor.getString(_cursorIndexOfPdfConfig);
            final RCPdfConfig _tmpPdfConfig_1;
            _tmpPdfConfig_1 = dbConverter.parsePdfConfig(_tmpPdfConfig);
            _item.setPdfConfig(_tmpPdfConfig_1);
            final String _tmpA4Image;
            _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
            final RCA4Image _tmpA4Image_1;
            _tmpA4Image_1 = dbConverter.parseA4Image(_tmpA4Image);
            _item.setA4Image(_tmpA4Image_1);
            final boolean _tmpIsMarked;
            _tmpIsMarked = _cursor.getInt(_cursorIndexOfIsMarked) != 0;
            _item.setMarked(_tmpIsMarked);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpFirstLetter;
            _tmpFirstLetter = _cursor.getString(_cursorIndexOfFirstLetter);
            _item.setFirstLetter(_tmpFirstLetter);
            // The finished bean is appended after all setters have run.
            _result.add(_item);
          }
          return _result;
        } finally {
          // Resources are freed in finally in the same order as the other readers: cursor, then
          // pooled query.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The single placeholder receives key, or SQL NULL when key is null. The rows come back as fully
   * mapped beans in cursor order.
   */
  @Override
  public Object findRecordsByKey(String key,
      Continuation<? super List<RCOcrRecordBean>> $completion) {
    final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
    // One argument slot for the key.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null key does not throw; it is bound as SQL NULL.
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // A new CancellationSignal for this call only.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomCoroutineUtils.executeWithSignal(database, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // Opened with a null signal and maybeCopy false, as in the other readers.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // A missing column name here throws before any bean is built.
          final int _cursorIndexOfRecordName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfOcrType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfLangtype = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCloudState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfMultigraph = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfChildSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfPdfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfA4Image = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfIsMarked = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          // Zero matching rows gives an empty list, not null.
          final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RCOcrRecordBean _item;
            _item = new RCOcrRecordBean();
            final String _tmpRecordName;
            _tmpRecordName = _cursor.getString(_cursorIndexOfRecordName);
            _item.setRecordName(_tmpRecordName);
            final int _tmpOcrType;
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            final RCOcrType _tmpOcrType_1;
            // A NULL OCR type column reaches findOcrType as 0.
            _tmpOcrType_1 = dbConverter.findOcrType(_tmpOcrType);
            _item.setOcrType(_tmpOcrType_1);
            final String _tmpLangtype;
            _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            _item.setLangtype(dbConverter.parseLangType(_tmpLangtype));
            final int _tmpCloudState;
            _tmpCloudState = _cursor.getInt(_cursorIndexOfCloudState);
            _item.setCloudState(_tmpCloudState);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            final RCRecordType _tmpRecordType_1;
            _tmpRecordType_1 = dbConverter.findRecordType(_tmpRecordType);
            _item.setRecordType(_tmpRecordType_1);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            _item.setCover(_tmpCover);
            final boolean _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
            // A stored 0 reads as false and a stored 1 as true; any other nonzero value also reads
            // as true.
            _item.setRead(_tmpIsRead);
            final boolean _tmpMultigraph;
            _tmpMultigraph = _cursor.getInt(_cursorIndexOfMultigraph) != 0;
            _item.setMultigraph(_tmpMultigraph);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpChildSize;
            _tmpChildSize = _cursor.getInt(_cursorIndexOfChildSize);
            _item.setChildSize(_tmpChildSize);
            final String _tmpPdfConfig;
            _tmpPdfConfig = _cursor.getString(_cursorIndexOfPdfConfig);
            final RCPdfConfig _tmpPdfConfig_1;
            _tmpPdfConfig_1 = dbConverter.parsePdfConfig(_tmpPdfConfig);
            _item.setPdfConfig(_tmpPdfConfig_1);
            final String _tmpA4Image;
            _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
            final RCA4Image _tmpA4Image_1;
            _tmpA4Image_1 = dbConverter.parseA4Image(_tmpA4Image);
            _item.setA4Image(_tmpA4Image_1);
            final boolean _tmpIsMarked;
            _tmpIsMarked = _cursor.getInt(_cursorIndexOfIsMarked) != 0;
            _item.setMarked(_tmpIsMarked);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpFirstLetter;
            _tmpFirstLetter = _cursor.getString(_cursorIndexOfFirstLetter);
            _item.setFirstLetter(_tmpFirstLetter);
            _result.add(_item);
          }
          // The mapped list is the Callable's result.
          return _result;
        } finally {
          // Cursor close and query release happen even when a mapping exception leaves the loop
          // early.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * The title is the only argument, bound at position 1 or as SQL NULL when it is null.
   */
  @Override
  public Object findRecordsByTitle(String title,
      Continuation<? super List<RCOcrRecordBean>> $completion) {
    final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
    // The pooled query is sized for one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The null branch keeps bindString from being called with null.
    if (title == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, title);
    }
    // The cancellation signal is created here and handed to executeWithSignal.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomCoroutineUtils.executeWithSignal(database, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // Reads from the same database instance that the save methods write through.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // The same 18-name lookup as every full-row reader.
          final int _cursorIndexOfRecordName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfOcrType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfLangtype = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCloudState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfMultigraph = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfChildSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfPdfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfA4Image = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfIsMarked = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          // Pre-sized list; empty when the cursor has no rows.
          final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RCOcrRecordBean _item;
            _item = new RCOcrRecordBean();
            final String _tmpRecordName;
            _tmpRecordName = _cursor.getString(_cursorIndexOfRecordName);
            _item.setRecordName(_tmpRecordName);
            final int _tmpOcrType;
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            final RCOcrType _tmpOcrType_1;
            _tmpOcrType_1 = dbConverter.findOcrType(_tmpOcrType);
            _item.setOcrType(_tmpOcrType_1);
            final String _tmpLangtype;
            _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            _item.setLangtype(dbConverter.parseLangType(_tmpLangtype));
            final int _tmpCloudState;
            _tmpCloudState = _cursor.getInt(_cursorIndexOfCloudState);
            _item.setCloudState(_tmpCloudState);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            final RCRecordType _tmpRecordType_1;
            // findRecordType turns the stored number back into the record type.
            _tmpRecordType_1 = dbConverter.findRecordType(_tmpRecordType);
            _item.setRecordType(_tmpRecordType_1);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            _item.setCover(_tmpCover);
            final boolean _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
            _item.setRead(_tmpIsRead);
            final boolean _tmpMultigraph;
            _tmpMultigraph = _cursor.getInt(_cursorIndexOfMultigraph) != 0;
            _item.setMultigraph(_tmpMultigraph);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpChildSize;
            _tmpChildSize = _cursor.getInt(_cursorIndexOfChildSize);
            _item.setChildSize(_tmpChildSize);
            final String _tmpPdfConfig;
            _tmpPdfConfig = _cursor.getString(_cursorIndexOfPdfConfig);
            final RCPdfConfig _tmpPdfConfig_1;
            _tmpPdfConfig_1 = dbConverter.parsePdfConfig(_tmpPdfConfig);
            // The PDF config text is parsed back into an RCPdfConfig with the converter's
            // parsePdfConfig.
            _item.setPdfConfig(_tmpPdfConfig_1);
            final String _tmpA4Image;
            _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
            final RCA4Image _tmpA4Image_1;
            _tmpA4Image_1 = dbConverter.parseA4Image(_tmpA4Image);
            _item.setA4Image(_tmpA4Image_1);
            final boolean _tmpIsMarked;
            _tmpIsMarked = _cursor.getInt(_cursorIndexOfIsMarked) != 0;
            _item.setMarked(_tmpIsMarked);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpFirstLetter;
            _tmpFirstLetter = _cursor.getString(_cursorIndexOfFirstLetter);
            _item.setFirstLetter(_tmpFirstLetter);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup in finally: close the cursor, then release the pooled query.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * group is bound as the only argument, or as SQL NULL when it is null.
   */
  @Override
  public Object findRecordsByGroup(String group,
      Continuation<? super List<RCOcrRecordBean>> $completion) {
    final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
    // A pooled query with one argument slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null group is bound explicitly as SQL NULL.
    if (group == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, group);
    }
    // A new signal per call, handed to executeWithSignal together with the Callable.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomCoroutineUtils.executeWithSignal(database, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // The live cursor is read directly, because maybeCopy is false.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Indexes are looked up once before iteration; a missing column throws
          // IllegalArgumentException.
          final int _cursorIndexOfRecordName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfOcrType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfLangtype = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCloudState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfMultigraph = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfChildSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfPdfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfA4Image = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfIsMarked = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          // Empty result, empty list.
          final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RCOcrRecordBean _item;
            _item = new RCOcrRecordBean();
            final String _tmpRecordName;
            _tmpRecordName = _cursor.getString(_cursorIndexOfRecordName);
            _item.setRecordName(_tmpRecordName);
            final int _tmpOcrType;
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            final RCOcrType _tmpOcrType_1;
            _tmpOcrType_1 = dbConverter.findOcrType(_tmpOcrType);
            _item.setOcrType(_tmpOcrType_1);
            final String _tmpLangtype;
            _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            _item.setLangtype(dbConverter.parseLangType(_tmpLangtype));
            final int _tmpCloudState;
            _tmpCloudState = _cursor.getInt(_cursorIndexOfCloudState);
            _item.setCloudState(_tmpCloudState);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            final RCRecordType _tmpRecordType_1;
            // findRecordType receives 0 when the record type column is NULL.
            _tmpRecordType_1 = dbConverter.findRecordType(_tmpRecordType);
            _item.setRecordType(_tmpRecordType_1);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            _item.setCover(_tmpCover);
            final boolean _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
            _item.setRead(_tmpIsRead);
            final boolean _tmpMultigraph;
            _tmpMultigraph = _cursor.getInt(_cursorIndexOfMultigraph) != 0;
            _item.setMultigraph(_tmpMultigraph);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpChildSize;
            _tmpChildSize = _cursor.getInt(_cursorIndexOfChildSize);
            _item.setChildSize(_tmpChildSize);
            final String _tmpPdfConfig;
            _tmpPdfConfig = _cursor.getString(_cursorIndexOfPdfConfig);
            final RCPdfConfig _tmpPdfConfig_1;
            _tmpPdfConfig_1 = dbConverter.parsePdfConfig(_tmpPdfConfig);
            // The parsed PDF config is set on the bean as returned by parsePdfConfig, null
            // included.
            _item.setPdfConfig(_tmpPdfConfig_1);
            final String _tmpA4Image;
            _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
            final RCA4Image _tmpA4Image_1;
            _tmpA4Image_1 = dbConverter.parseA4Image(_tmpA4Image);
            _item.setA4Image(_tmpA4Image_1);
            final boolean _tmpIsMarked;
            _tmpIsMarked = _cursor.getInt(_cursorIndexOfIsMarked) != 0;
            _item.setMarked(_tmpIsMarked);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpFirstLetter;
            _tmpFirstLetter = _cursor.getString(_cursorIndexOfFirstLetter);
            _item.setFirstLetter(_tmpFirstLetter);
            _result.add(_item);
          }
          return _result;
        } finally {
          // finally closes the cursor and returns the query to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Binds the record type's number at position 1 and the OCR type's number at position 2, the
   * reverse of the parameter order. Neither argument is null-checked here, so what a null enum
   * does depends on the DbConverter value methods.
   */
  @Override
  public Object findRecordsByOcrAndRecordType(RCOcrType type, RCRecordType recordType,
      Continuation<? super List<RCOcrRecordBean>> $completion) {
    final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
    // Two argument slots, both filled with numbers.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    // recordTypeValue gives the number for position 1.
    final long _tmp = dbConverter.recordTypeValue(recordType);
    _statement.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    // ocrTypeValue gives the number for position 2; it is the same conversion the insertion
    // adapter applies to position 2 of the insert.
    final long _tmp_1 = dbConverter.ocrTypeValue(type);
    _statement.bindLong(_argIndex, _tmp_1);
    // A fresh signal for this call.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomCoroutineUtils.executeWithSignal(database, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // Opened without a cancellation signal and without copying the cursor.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // The lookup throws before mapping if the statement does not return every bean column.
          final int _cursorIndexOfRecordName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfOcrType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfLangtype = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCloudState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfMultigraph = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfChildSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfPdfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfA4Image = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfIsMarked = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          // The list capacity is the row count; zero rows gives an empty list.
          final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RCOcrRecordBean _item;
            _item = new RCOcrRecordBean();
            final String _tmpRecordName;
            _tmpRecordName = _cursor.getString(_cursorIndexOfRecordName);
            _item.setRecordName(_tmpRecordName);
            final int _tmpOcrType;
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            final RCOcrType _tmpOcrType_1;
            // The stored OCR type number is turned back into RCOcrType.
            _tmpOcrType_1 = dbConverter.findOcrType(_tmpOcrType);
            _item.setOcrType(_tmpOcrType_1);
            final String _tmpLangtype;
            _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            _item.setLangtype(dbConverter.parseLangType(_tmpLangtype));
            final int _tmpCloudState;
            _tmpCloudState = _cursor.getInt(_cursorIndexOfCloudState);
            _item.setCloudState(_tmpCloudState);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            final RCRecordType _tmpRecordType_1;
            _tmpRecordType_1 = dbConverter.findRecordType(_tmpRecordType);
            _item.setRecordType(_tmpRecordType_1);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            _item.setCover(_tmpCover);
            final boolean _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
            _item.setRead(_tmpIsRead);
            final boolean _tmpMultigraph;
            _tmpMultigraph = _cursor.getInt(_cursorIndexOfMultigraph) != 0;
            _item.setMultigraph(_tmpMultigraph);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpChildSize;
            _tmpChildSize = _cursor.getInt(_cursorIndexOfChildSize);
            _item.setChildSize(_tmpChildSize);
            final String _tmpPdfConfig;
            _tmpPdfConfig = _cursor.getString(_cursorIndexOfPdfConfig);
            final RCPdfConfig _tmpPdfConfig_1;
            _tmpPdfConfig_1 = dbConverter.parsePdfConfig(_tmpPdfConfig);
            _item.setPdfConfig(_tmpPdfConfig_1);
            final String _tmpA4Image;
            _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
            final RCA4Image _tmpA4Image_1;
            _tmpA4Image_1 = dbConverter.parseA4Image(_tmpA4Image);
            _item.setA4Image(_tmpA4Image_1);
            final boolean _tmpIsMarked;
            _tmpIsMarked = _cursor.getInt(_cursorIndexOfIsMarked) != 0;
            _item.setMarked(_tmpIsMarked);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpFirstLetter;
            _tmpFirstLetter = _cursor.getString(_cursorIndexOfFirstLetter);
            _item.setFirstLetter(_tmpFirstLetter);
            _result.add(_item);
          }
          // The filled list is returned to RoomCoroutineUtils.
          return _result;
        } finally {
          // Cursor and pooled query are freed even on failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * category fills the only placeholder; a null category is bound as SQL NULL.
   */
  @Override
  public Object findRecordsByCategory(String category,
      Continuation<? super List<RCOcrRecordBean>> $completion) {
    final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
    // One argument slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The null branch prevents bindString from receiving null.
    if (category == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, category);
    }
    // The cancellation signal goes to executeWithSignal only.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomCoroutineUtils.executeWithSignal(database, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // The cursor is read in place and closed in finally.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // 18 name lookups, each of which throws if the column is missing from the result.
          final int _cursorIndexOfRecordName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfOcrType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfLangtype = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCloudState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfMultigraph = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfChildSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfPdfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfA4Image = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfIsMarked = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          // Zero rows gives an empty list.
          final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RCOcrRecordBean _item;
            _item = new RCOcrRecordBean();
            final String _tmpRecordName;
            _tmpRecordName = _cursor.getString(_cursorIndexOfRecordName);
            _item.setRecordName(_tmpRecordName);
            final int _tmpOcrType;
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            final RCOcrType _tmpOcrType_1;
            _tmpOcrType_1 = dbConverter.findOcrType(_tmpOcrType);
            _item.setOcrType(_tmpOcrType_1);
            final String _tmpLangtype;
            _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            // parseLangType receives the stored language text, which may be null.
            _item.setLangtype(dbConverter.parseLangType(_tmpLangtype));
            final int _tmpCloudState;
            _tmpCloudState = _cursor.getInt(_cursorIndexOfCloudState);
            _item.setCloudState(_tmpCloudState);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            final RCRecordType _tmpRecordType_1;
            _tmpRecordType_1 = dbConverter.findRecordType(_tmpRecordType);
            _item.setRecordType(_tmpRecordType_1);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            _item.setCover(_tmpCover);
            final boolean _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
            _item.setRead(_tmpIsRead);
            final boolean _tmpMultigraph;
            _tmpMultigraph = _cursor.getInt(_cursorIndexOfMultigraph) != 0;
            _item.setMultigraph(_tmpMultigraph);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpChildSize;
            _tmpChildSize = _cursor.getInt(_cursorIndexOfChildSize);
            _item.setChildSize(_tmpChildSize);
            final String _tmpPdfConfig;
            _tmpPdfConfig = _cursor.getString(_cursorIndexOfPdfConfig);
            final RCPdfConfig _tmpPdfConfig_1;
            _tmpPdfConfig_1 = dbConverter.parsePdfConfig(_tmpPdfConfig);
            _item.setPdfConfig(_tmpPdfConfig_1);
            final String _tmpA4Image;
            _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
            final RCA4Image _tmpA4Image_1;
            _tmpA4Image_1 = dbConverter.parseA4Image(_tmpA4Image);
            _item.setA4Image(_tmpA4Image_1);
            final boolean _tmpIsMarked;
            _tmpIsMarked = _cursor.getInt(_cursorIndexOfIsMarked) != 0;
            _item.setMarked(_tmpIsMarked);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpFirstLetter;
            _tmpFirstLetter = _cursor.getString(_cursorIndexOfFirstLetter);
            _item.setFirstLetter(_tmpFirstLetter);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cleanup order: cursor first, then the query returns to the pool.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * language is bound as a plain string argument at position 1, or as SQL NULL when it is null. It
   * is not passed through the converter's language mapping, unlike the language type written by
   * the insertion adapter.
   */
  @Override
  public Object findRecordsByLanguage(String language,
      Continuation<? super List<RCOcrRecordBean>> $completion) {
    final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
    // The pooled query is sized for one argument.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null language is bound as SQL NULL.
    if (language == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, language);
    }
    // A per-call signal, as in the other readers.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomCoroutineUtils.executeWithSignal(database, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // Runs the prepared query with a null signal and maybeCopy false.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // Column positions are resolved by name, so the statement may return the columns in any
          // order.
          final int _cursorIndexOfRecordName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfOcrType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfLangtype = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCloudState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfMultigraph = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfChildSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfPdfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfA4Image = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfIsMarked = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          // Empty result, empty list.
          final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RCOcrRecordBean _item;
            _item = new RCOcrRecordBean();
            final String _tmpRecordName;
            _tmpRecordName = _cursor.getString(_cursorIndexOfRecordName);
            _item.setRecordName(_tmpRecordName);
            final int _tmpOcrType;
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            final RCOcrType _tmpOcrType_1;
            _tmpOcrType_1 = dbConverter.findOcrType(_tmpOcrType);
            _item.setOcrType(_tmpOcrType_1);
            final String _tmpLangtype;
            _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            _item.setLangtype(dbConverter.parseLangType(_tmpLangtype));
            final int _tmpCloudState;
            _tmpCloudState = _cursor.getInt(_cursorIndexOfCloudState);
            _item.setCloudState(_tmpCloudState);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            final RCRecordType _tmpRecordType_1;
            _tmpRecordType_1 = dbConverter.findRecordType(_tmpRecordType);
            _item.setRecordType(_tmpRecordType_1);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            _item.setCover(_tmpCover);
            final boolean _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
            _item.setRead(_tmpIsRead);
            final boolean _tmpMultigraph;
            _tmpMultigraph = _cursor.getInt(_cursorIndexOfMultigraph) != 0;
            _item.setMultigraph(_tmpMultigraph);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpChildSize;
            _tmpChildSize = _cursor.getInt(_cursorIndexOfChildSize);
            _item.setChildSize(_tmpChildSize);
            final String _tmpPdfConfig;
            _tmpPdfConfig = _cursor.getString(_cursorIndexOfPdfConfig);
            final RCPdfConfig _tmpPdfConfig_1;
            _tmpPdfConfig_1 = dbConverter.parsePdfConfig(_tmpPdfConfig);
            _item.setPdfConfig(_tmpPdfConfig_1);
            final String _tmpA4Image;
            _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
            final RCA4Image _tmpA4Image_1;
            _tmpA4Image_1 = dbConverter.parseA4Image(_tmpA4Image);
            _item.setA4Image(_tmpA4Image_1);
            final boolean _tmpIsMarked;
            // isMarked is true for any nonzero stored value.
            _tmpIsMarked = _cursor.getInt(_cursorIndexOfIsMarked) != 0;
            _item.setMarked(_tmpIsMarked);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpFirstLetter;
            _tmpFirstLetter = _cursor.getString(_cursorIndexOfFirstLetter);
            _item.setFirstLetter(_tmpFirstLetter);
            _result.add(_item);
          }
          return _result;
        } finally {
          // The cursor is closed and the query released in finally.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Inserts one bean through insertionAdapter inside an explicit transaction. This method passes
   * true to execute, where every read passes false to executeWithSignal.
   */
  @Override
  public Object saveRecord(RCOcrRecordBean bean, Continuation<? super Unit> $completion) {
    return RoomCoroutineUtils.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
              // beginTransaction must be paired with endTransaction in finally. If insert throws,
              // setTransactionSuccessful is skipped and endTransaction rolls the insert back.
              database.beginTransaction();
              try {
                // insert binds the bean with the adapter's 18-position bind and runs the
                // statement; the inserted row id is not returned to the caller.
                insertionAdapter.insert(bean);
                // Marks the work for commit. It has to come after insert and before
                // endTransaction, or the insert is rolled back.
                database.setTransactionSuccessful();
                // Unit.INSTANCE is the Kotlin Unit value that the suspend signature expects as its
                // result.
                return Unit.INSTANCE;
              } finally {
                database.endTransaction();
              }
            }
          }, $completion);
  }

  /**
   * Returns the first column of the first row as an Integer, with key bound at position 1, or as
   * SQL NULL when key is null.
   */
  @Override
  public Object countRecordsByKey(String key, Continuation<? super Integer> $completion) {
    final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
    // A pooled query with one argument slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (key == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, key);
    }
    // Same signal handoff as the list readers.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomCoroutineUtils.executeWithSignal(database, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          final Integer _result;
          // Only the first row's first column is read. No row or a NULL value gives null rather
          // than 0, so callers must handle a null Integer; for example, a single row holding 7
          // gives 7, and an empty result gives null.
          if (_cursor.moveToFirst() && !_cursor.isNull(0)) {
            _result = _cursor.getInt(0);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // The cursor is closed and the query released even when the read throws.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks up a single bean with id bound at position 1, or as SQL NULL when id is null. It returns
   * null when the query yields no row.
   */
  @Override
  public Object getRecordById(String id, Continuation<? super RCOcrRecordBean> $completion) {
    final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
    // One argument slot for the id.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (id == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, id);
    }
    // A fresh signal per call.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomCoroutineUtils.executeWithSignal(database, false, _cancellationSignal, new Callable<RCOcrRecordBean>() {
      @Override
      public RCOcrRecordBean call() throws Exception {
        // Opened without a cancellation signal and without copying.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // The same 18 column lookups as the list readers, run even when the result turns out to
          // be empty.
          final int _cursorIndexOfRecordName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfOcrType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfLangtype = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCloudState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfMultigraph = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfChildSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfPdfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfA4Image = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfIsMarked = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final RCOcrRecordBean _result;
          // Only the first row is mapped; any further rows are ignored. When the cursor is empty,
          // the method returns null instead of throwing.
          if (_cursor.moveToFirst()) {
            _result = new RCOcrRecordBean();
            final String _tmpRecordName;
            _tmpRecordName = _cursor.getString(_cursorIndexOfRecordName);
            _result.setRecordName(_tmpRecordName);
            final int _tmpOcrType;
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            final RCOcrType _tmpOcrType_1;
            // findOcrType maps the stored number back to the enum, as in the list readers.
            _tmpOcrType_1 = dbConverter.findOcrType(_tmpOcrType);
            _result.setOcrType(_tmpOcrType_1);
            final String _tmpLangtype;
            _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            _result.setLangtype(dbConverter.parseLangType(_tmpLangtype));
            final int _tmpCloudState;
            _tmpCloudState = _cursor.getInt(_cursorIndexOfCloudState);
            _result.setCloudState(_tmpCloudState);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _result.setParentId(_tmpParentId);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            final RCRecordType _tmpRecordType_1;
            _tmpRecordType_1 = dbConverter.findRecordType(_tmpRecordType);
            _result.setRecordType(_tmpRecordType_1);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _result.setUid(_tmpUid);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _result.setCreateTime(_tmpCreateTime);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            _result.setCover(_tmpCover);
            final boolean _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
            _result.setRead(_tmpIsRead);
            final boolean _tmpMultigraph;
            _tmpMultigraph = _cursor.getInt(_cursorIndexOfMultigraph) != 0;
            _result.setMultigraph(_tmpMultigraph);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _result.setId(_tmpId);
            final int _tmpChildSize;
            _tmpChildSize = _cursor.getInt(_cursorIndexOfChildSize);
            _result.setChildSize(_tmpChildSize);
            final String _tmpPdfConfig;
            _tmpPdfConfig = _cursor.getString(_cursorIndexOfPdfConfig);
            final RCPdfConfig _tmpPdfConfig_1;
            _tmpPdfConfig_1 = dbConverter.parsePdfConfig(_tmpPdfConfig);
            _result.setPdfConfig(_tmpPdfConfig_1);
            final String _tmpA4Image;
            _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
            final RCA4Image _tmpA4Image_1;
            _tmpA4Image_1 = dbConverter.parseA4Image(_tmpA4Image);
            _result.setA4Image(_tmpA4Image_1);
            final boolean _tmpIsMarked;
            _tmpIsMarked = _cursor.getInt(_cursorIndexOfIsMarked) != 0;
            _result.setMarked(_tmpIsMarked);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _result.setUpdateTime(_tmpUpdateTime);
            final String _tmpFirstLetter;
            _tmpFirstLetter = _cursor.getString(_cursorIndexOfFirstLetter);
            _result.setFirstLetter(_tmpFirstLetter);
          } else {
            // No matching row: the continuation receives null.
            _result = null;
          }
          return _result;
        } finally {
          // Freed in finally whether or not a row was found.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Passes every element of records to deletionAdapter.handleMultiple inside one transaction, and
   * passes true to execute, as saveRecord does.
   */
  @Override
  public Object saveRecords(RCOcrRecordBean[] records, Continuation<? super Unit> $completion) {
    return RoomCoroutineUtils.execute(database, true, new Callable<Unit>() {
            @Override
            public Unit call() throws Exception {
              // All per-element statements share this transaction, so a failure on any element
              // rolls back the work already done for earlier elements.
              database.beginTransaction();
              try {
                // handleMultiple runs the deletion adapter's statement once per element, binding
                // that element's id, and adds up the affected-row counts, which are discarded
                // here. An empty array runs no statement but still opens and commits a
                // transaction, and a null element makes bind throw NullPointerException, which
                // rolls the whole batch back.
                deletionAdapter.handleMultiple(records);
                // Commits only after every element has been handled.
                database.setTransactionSuccessful();
                return Unit.INSTANCE;
              } finally {
                // endTransaction either commits or rolls back, depending on whether
                // setTransactionSuccessful was reached.
                database.endTransaction();
              }
            }
          }, $completion);
  }

  /**
   * filePath fills the only placeholder, or SQL NULL when it is null; every row is mapped to a
   * full bean.
   */
  @Override
  public Object findRecordsByFilePath(String filePath,
      Continuation<? super List<RCOcrRecordBean>> $completion) {
    final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
    // One argument slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null path is bound explicitly as SQL NULL.
    if (filePath == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, filePath);
    }
    // The per-call signal is passed to executeWithSignal.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomCoroutineUtils.executeWithSignal(database, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // The cursor is read directly and closed in finally.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // The lookup throws IllegalArgumentException if any of the 18 bean columns is missing.
          final int _cursorIndexOfRecordName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfOcrType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfLangtype = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCloudState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfMultigraph = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfChildSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfPdfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfA4Image = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfIsMarked = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          // An empty cursor gives an empty list.
          final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RCOcrRecordBean _item;
            _item = new RCOcrRecordBean();
            final String _tmpRecordName;
            _tmpRecordName = _cursor.getString(_cursorIndexOfRecordName);
            _item.setRecordName(_tmpRecordName);
            final int _tmpOcrType;
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            final RCOcrType _tmpOcrType_1;
            _tmpOcrType_1 = dbConverter.findOcrType(_tmpOcrType);
            _item.setOcrType(_tmpOcrType_1);
            final String _tmpLangtype;
            _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            _item.setLangtype(dbConverter.parseLangType(_tmpLangtype));
            final int _tmpCloudState;
            _tmpCloudState = _cursor.getInt(_cursorIndexOfCloudState);
            _item.setCloudState(_tmpCloudState);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            final RCRecordType _tmpRecordType_1;
            // findRecordType converts the stored number back into the record type.
            _tmpRecordType_1 = dbConverter.findRecordType(_tmpRecordType);
            _item.setRecordType(_tmpRecordType_1);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            _item.setCover(_tmpCover);
            final boolean _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
            _item.setRead(_tmpIsRead);
            final boolean _tmpMultigraph;
            _tmpMultigraph = _cursor.getInt(_cursorIndexOfMultigraph) != 0;
            _item.setMultigraph(_tmpMultigraph);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpChildSize;
            _tmpChildSize = _cursor.getInt(_cursorIndexOfChildSize);
            _item.setChildSize(_tmpChildSize);
            final String _tmpPdfConfig;
            _tmpPdfConfig = _cursor.getString(_cursorIndexOfPdfConfig);
            final RCPdfConfig _tmpPdfConfig_1;
            _tmpPdfConfig_1 = dbConverter.parsePdfConfig(_tmpPdfConfig);
            _item.setPdfConfig(_tmpPdfConfig_1);
            final String _tmpA4Image;
            _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
            final RCA4Image _tmpA4Image_1;
            _tmpA4Image_1 = dbConverter.parseA4Image(_tmpA4Image);
            _item.setA4Image(_tmpA4Image_1);
            final boolean _tmpIsMarked;
            _tmpIsMarked = _cursor.getInt(_cursorIndexOfIsMarked) != 0;
            _item.setMarked(_tmpIsMarked);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpFirstLetter;
            _tmpFirstLetter = _cursor.getString(_cursorIndexOfFirstLetter);
            _item.setFirstLetter(_tmpFirstLetter);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Cursor close, then query release, on both success and failure.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Binds only the OCR type's stored number, at position 1, with no null check on type. The result
   * is every returned row as a bean.
   */
  @Override
  public Object findRecordsByOcrType(RCOcrType type,
      Continuation<? super List<RCOcrRecordBean>> $completion) {
    final String _sql = StringDecoder.decode(new byte[]{}, new byte[]{});
    // A pooled query with one argument slot.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // ocrTypeValue gives the same number the insertion adapter writes for this type, so matching
    // rows compare equal.
    final long _tmp = dbConverter.ocrTypeValue(type);
    _statement.bindLong(_argIndex, _tmp);
    // A new signal for this call.
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return RoomCoroutineUtils.executeWithSignal(database, false, _cancellationSignal, new Callable<List<RCOcrRecordBean>>() {
      @Override
      public List<RCOcrRecordBean> call() throws Exception {
        // Opened with a null signal and maybeCopy false.
        final Cursor _cursor = DBUtil.query(database, _statement, false, null);
        try {
          // The column indexes are resolved once by name; a missing column throws before any row
          // is mapped.
          final int _cursorIndexOfRecordName = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfOcrType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfLangtype = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCloudState = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfParentId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfRecordType = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfUid = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfCover = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfIsRead = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfMultigraph = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfChildSize = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfPdfConfig = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfA4Image = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfIsMarked = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfUpdateTime = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          final int _cursorIndexOfFirstLetter = CursorUtil.getColumnIndexOrThrow(_cursor, StringDecoder.decode(new byte[]{}, new byte[]{}));
          // Zero rows gives an empty list.
          final List<RCOcrRecordBean> _result = new ArrayList<RCOcrRecordBean>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final RCOcrRecordBean _item;
            _item = new RCOcrRecordBean();
            final String _tmpRecordName;
            _tmpRecordName = _cursor.getString(_cursorIndexOfRecordName);
            _item.setRecordName(_tmpRecordName);
            final int _tmpOcrType;
            _tmpOcrType = _cursor.getInt(_cursorIndexOfOcrType);
            final RCOcrType _tmpOcrType_1;
            // The OCR type column is read as an int, and NULL reads as 0, before findOcrType maps
            // it back.
            _tmpOcrType_1 = dbConverter.findOcrType(_tmpOcrType);
            _item.setOcrType(_tmpOcrType_1);
            final String _tmpLangtype;
            _tmpLangtype = _cursor.getString(_cursorIndexOfLangtype);
            _item.setLangtype(dbConverter.parseLangType(_tmpLangtype));
            final int _tmpCloudState;
            _tmpCloudState = _cursor.getInt(_cursorIndexOfCloudState);
            _item.setCloudState(_tmpCloudState);
            final String _tmpParentId;
            _tmpParentId = _cursor.getString(_cursorIndexOfParentId);
            _item.setParentId(_tmpParentId);
            final int _tmpRecordType;
            _tmpRecordType = _cursor.getInt(_cursorIndexOfRecordType);
            final RCRecordType _tmpRecordType_1;
            _tmpRecordType_1 = dbConverter.findRecordType(_tmpRecordType);
            _item.setRecordType(_tmpRecordType_1);
            final String _tmpUid;
            _tmpUid = _cursor.getString(_cursorIndexOfUid);
            _item.setUid(_tmpUid);
            final long _tmpCreateTime;
            _tmpCreateTime = _cursor.getLong(_cursorIndexOfCreateTime);
            _item.setCreateTime(_tmpCreateTime);
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            _item.setCover(_tmpCover);
            final boolean _tmpIsRead;
            _tmpIsRead = _cursor.getInt(_cursorIndexOfIsRead) != 0;
            _item.setRead(_tmpIsRead);
            final boolean _tmpMultigraph;
            _tmpMultigraph = _cursor.getInt(_cursorIndexOfMultigraph) != 0;
            _item.setMultigraph(_tmpMultigraph);
            final String _tmpId;
            _tmpId = _cursor.getString(_cursorIndexOfId);
            _item.setId(_tmpId);
            final int _tmpChildSize;
            _tmpChildSize = _cursor.getInt(_cursorIndexOfChildSize);
            _item.setChildSize(_tmpChildSize);
            final String _tmpPdfConfig;
            _tmpPdfConfig = _cursor.getString(_cursorIndexOfPdfConfig);
            final RCPdfConfig _tmpPdfConfig_1;
            _tmpPdfConfig_1 = dbConverter.parsePdfConfig(_tmpPdfConfig);
            _item.setPdfConfig(_tmpPdfConfig_1);
            final String _tmpA4Image;
            _tmpA4Image = _cursor.getString(_cursorIndexOfA4Image);
            final RCA4Image _tmpA4Image_1;
            _tmpA4Image_1 = dbConverter.parseA4Image(_tmpA4Image);
            _item.setA4Image(_tmpA4Image_1);
            final boolean _tmpIsMarked;
            _tmpIsMarked = _cursor.getInt(_cursorIndexOfIsMarked) != 0;
            _item.setMarked(_tmpIsMarked);
            final long _tmpUpdateTime;
            _tmpUpdateTime = _cursor.getLong(_cursorIndexOfUpdateTime);
            _item.setUpdateTime(_tmpUpdateTime);
            final String _tmpFirstLetter;
            _tmpFirstLetter = _cursor.getString(_cursorIndexOfFirstLetter);
            _item.setFirstLetter(_tmpFirstLetter);
            // Each completed bean is appended in cursor order.
            _result.add(_item);
          }
          return _result;
        } finally {
          // finally closes the cursor and returns the pooled query, so a converter exception leaks
          // neither.
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }
}
