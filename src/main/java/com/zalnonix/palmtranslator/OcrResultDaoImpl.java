/*
 * Stores RCOcrResultBean records in a Room database and reads them back: each write flattens a
 * bean into 36 SQL columns, and each read rebuilds beans column by column. The constructor builds
 * two adapters once. The insertion adapter binds every field by position, and the deletion adapter
 * binds only the id. Each of the three query methods acquires a pooled RoomSQLiteQuery, binds its
 * keys and passes a Callable to RoomCoroutineUtils; that Callable opens a cursor, maps every row
 * through the shared DbConverter, then closes the cursor and releases the query. All SQL text and
 * column names come from StringDecoder.decode.
 */
package com.zalnonix.palmtranslator;

import android.database.Cursor;
import android.graphics.PointF;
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

import com.zalnonix.palmtranslator.model.bean.DocumentTranslateLanguage;
import com.zalnonix.palmtranslator.model.bean.RCFileType;
import com.zalnonix.palmtranslator.model.bean.RCFilter;
import com.zalnonix.palmtranslator.model.bean.RCImageSize;
import com.zalnonix.palmtranslator.model.bean.RCLangType;
import com.zalnonix.palmtranslator.model.bean.RCMask;
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean;
import com.zalnonix.palmtranslator.model.bean.RCOcrType;
import com.zalnonix.palmtranslator.model.bean.RCSignBean;
import com.zalnonix.palmtranslator.model.bean.RCTranLangType;
import com.zalnonix.palmtranslator.model.bean.RCWordsPosition;
import com.zalnonix.palmtranslator.model.bean.RecognizeResult;
import com.zalnonix.palmtranslator.model.local.DbConverter;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Implements LanguageDao in continuation-passing form. Each method takes a trailing Continuation
 * and returns Object, so Kotlin callers see suspend functions, and the blocking database work is
 * handed over as a Callable.
 */
public final class OcrResultDaoImpl implements LanguageDao {
    /**
     * One converter serves both adapters and all three readers, and every enum-like or JSON column
     * passes through it in both directions. Each write method therefore has a read partner that
     * must stay its inverse, for example langTypeToString with parseLangType, or ocrTypeValue with
     * findOcrType.
     */
    public final DbConverter converter = new DbConverter();
    /**
     * Every transaction and cursor in this class runs against this database, and it is also passed
     * to RoomCoroutineUtils with each Callable.
     */
    public final RoomDatabase database;
    /**
     * Room compiles this adapter's statement from createQuery and reuses it for every insert; its
     * bind fills 36 positional parameters per bean.
     */
    public final EntityInsertionAdapter<RCOcrResultBean> insertionAdapter;
    /**
     * Used here only by delete, and its bind writes the bean's id and nothing else, so every other
     * field of a bean has no effect on deletion.
     */
    public final EntityDeletionOrUpdateAdapter<RCOcrResultBean> deletionAdapter;

    /**
     * Both adapters are anonymous subclasses that capture this instance so their bind methods can
     * reach converter. converter is a field initializer, so it is already set before these lines
     * run and before any bind can be called.
     */
    public OcrResultDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        // The adapter is created as a raw type, so bind receives Object and casts it. Any array
        // element that is not an RCOcrResultBean throws ClassCastException inside insert's
        // transaction, and that transaction then rolls back.
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // Room compiles this SQL into the insert statement. It must declare exactly 36
                // placeholders, in the same order bind fills them, because binding is purely
                // positional and nothing checks names.
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                // Fields go to parameters 1 through 36 in the same order the readers pass them to
                // the RCOcrResultBean constructor, so parameter k and constructor argument k are
                // the same field. Reordering one side but not the other stores values under the
                // wrong columns with no error.
                RCOcrResultBean rCOcrResultBean = (RCOcrResultBean) value;
                // The OCR type is stored as the number ocrTypeValue returns, and the readers turn
                // it back with findOcrType, so the two must agree on the number for every type.
                long ocrType = OcrResultDaoImpl.this.converter.ocrTypeValue(rCOcrResultBean.getOcrType());
                statement.bindLong(1, ocrType);
                // The language type is stored as text. A null from the converter becomes SQL NULL
                // rather than a string, and the readers hand whatever comes back to parseLangType.
                String langType = OcrResultDaoImpl.this.converter.langTypeToString(rCOcrResultBean.getLangType());
                if (langType == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, langType);
                }
                // getFileType() is dereferenced with no null check. A bean with a null file type
                // therefore throws NullPointerException here and aborts the whole insert
                // transaction. The stored number is restored on read by findFileType.
                long fileType = rCOcrResultBean.getFileType().getType();
                statement.bindLong(3, fileType);
                // The nullable string fields that follow all share one pattern: null binds SQL
                // NULL, and anything else is bound unchanged.
                if (rCOcrResultBean.getRecordId() == null) {
                    statement.bindNull(4);
                } else {
                    String recordId = rCOcrResultBean.getRecordId();
                    statement.bindString(4, recordId);
                }
                if (rCOcrResultBean.getTxtContentLine() == null) {
                    statement.bindNull(5);
                } else {
                    String txtContentLine = rCOcrResultBean.getTxtContentLine();
                    statement.bindString(5, txtContentLine);
                }
                if (rCOcrResultBean.getTxtContentSmart() == null) {
                    statement.bindNull(6);
                } else {
                    String txtContentSmart = rCOcrResultBean.getTxtContentSmart();
                    statement.bindString(6, txtContentSmart);
                }
                if (rCOcrResultBean.getTaskTag() == null) {
                    statement.bindNull(7);
                } else {
                    String taskTag = rCOcrResultBean.getTaskTag();
                    statement.bindString(7, taskTag);
                }
                if (rCOcrResultBean.getDownloadUrl() == null) {
                    statement.bindNull(8);
                } else {
                    String downloadUrl = rCOcrResultBean.getDownloadUrl();
                    statement.bindString(8, downloadUrl);
                }
                if (rCOcrResultBean.getDownloadFile() == null) {
                    statement.bindNull(9);
                } else {
                    String downloadFile = rCOcrResultBean.getDownloadFile();
                    statement.bindString(9, downloadFile);
                }
                if (rCOcrResultBean.getUnZipDir() == null) {
                    statement.bindNull(10);
                } else {
                    String unZipDir = rCOcrResultBean.getUnZipDir();
                    statement.bindString(10, unZipDir);
                }
                // Booleans are stored as 1 or 0. The readers treat any non-zero value as true, so
                // 1 reads back as true and 0 as false.
                long line = rCOcrResultBean.isLine() ? 1 : 0;
                statement.bindLong(11, line);
                if (rCOcrResultBean.getOriginalFile() == null) {
                    statement.bindNull(12);
                } else {
                    String originalFile = rCOcrResultBean.getOriginalFile();
                    statement.bindString(12, originalFile);
                }
                if (rCOcrResultBean.getCropFile() == null) {
                    statement.bindNull(13);
                } else {
                    String cropFile = rCOcrResultBean.getCropFile();
                    statement.bindString(13, cropFile);
                }
                // List fields are turned into JSON text through converter.getGson() and always
                // bound with bindString, never bindNull. parsePointList turns this column's text
                // back into PointF objects on read.
                List<PointF> points = rCOcrResultBean.getPoints();
                String pointsJson = OcrResultDaoImpl.this.converter.getGson().toJson(points);
                statement.bindString(14, pointsJson);
                // Both translation-language fields use tranLangTypeToString and fill parameters 15
                // and 16 in that order. Swapping the two getters would swap the columns without
                // any error, since each reader parses both with the same parseTranLangType.
                String tranLangType = OcrResultDaoImpl.this.converter.tranLangTypeToString(rCOcrResultBean.getTranLangType());
                if (tranLangType == null) {
                    statement.bindNull(15);
                } else {
                    statement.bindString(15, tranLangType);
                }
                String translateLangType = OcrResultDaoImpl.this.converter.tranLangTypeToString(rCOcrResultBean.getTranslateLangType());
                if (translateLangType == null) {
                    statement.bindNull(16);
                } else {
                    statement.bindString(16, translateLangType);
                }
                if (rCOcrResultBean.getFromLanguage() == null) {
                    statement.bindNull(17);
                } else {
                    String fromLanguage = rCOcrResultBean.getFromLanguage();
                    statement.bindString(17, fromLanguage);
                }
                if (rCOcrResultBean.getToLanguage() == null) {
                    statement.bindNull(18);
                } else {
                    String toLanguage = rCOcrResultBean.getToLanguage();
                    statement.bindString(18, toLanguage);
                }
                // Document languages go through documentLanguageToString and come back through
                // parseDocumentLanguage. The pre value fills parameter 19 and the post value fills
                // 20, and the readers keep that order.
                String preDocumentLanguage = OcrResultDaoImpl.this.converter.documentLanguageToString(rCOcrResultBean.getPreDocumentTranslateLanguage());
                if (preDocumentLanguage == null) {
                    statement.bindNull(19);
                } else {
                    statement.bindString(19, preDocumentLanguage);
                }
                String postDocumentLanguage = OcrResultDaoImpl.this.converter.documentLanguageToString(rCOcrResultBean.getPostDocumentTranslateLanguage());
                if (postDocumentLanguage == null) {
                    statement.bindNull(20);
                } else {
                    statement.bindString(20, postDocumentLanguage);
                }
                // The translated text is a plain nullable string, like the content fields near the
                // top.
                if (rCOcrResultBean.getTranslateContent() == null) {
                    statement.bindNull(21);
                } else {
                    String translateContent = rCOcrResultBean.getTranslateContent();
                    statement.bindString(21, translateContent);
                }
                // Rotation is bound as a long but read back with getInt, so a value round-trips
                // only if it fits in an int.
                long rotate = rCOcrResultBean.getRotate();
                statement.bindLong(22, rotate);
                // cropAll uses the same 1/0 encoding as the other flags.
                long cropAll = rCOcrResultBean.isCropAll() ? 1 : 0;
                statement.bindLong(23, cropAll);
                // As with the file type, getFilter() must not return null. Its numeric type is
                // restored on read by findFilter.
                long filter = rCOcrResultBean.getFilter().getType();
                statement.bindLong(24, filter);
                if (rCOcrResultBean.getWaterWords() == null) {
                    statement.bindNull(25);
                } else {
                    String waterWords = rCOcrResultBean.getWaterWords();
                    statement.bindString(25, waterWords);
                }
                // Word positions are JSON text like the points, and parseWordsPositions reverses
                // them on read.
                List<RCWordsPosition> wordsPosition = rCOcrResultBean.getWordsPosition();
                String wordsPositionJson = OcrResultDaoImpl.this.converter.getGson().toJson(wordsPosition);
                statement.bindString(26, wordsPositionJson);
                if (rCOcrResultBean.getObjectRecognitionScene() == null) {
                    statement.bindNull(27);
                } else {
                    String objectRecognitionScene = rCOcrResultBean.getObjectRecognitionScene();
                    statement.bindString(27, objectRecognitionScene);
                }
                // Recognition results use the same JSON path and are restored by
                // parseRecognizeResults. The scene bound just before them is a plain nullable
                // string.
                List<RecognizeResult> objectRecognitionResult = rCOcrResultBean.getObjectRecognitionResult();
                String objectRecognitionResultJson = OcrResultDaoImpl.this.converter.getGson().toJson(objectRecognitionResult);
                statement.bindString(28, objectRecognitionResultJson);
                if (rCOcrResultBean.getSelectContent() == null) {
                    statement.bindNull(29);
                } else {
                    String selectContent = rCOcrResultBean.getSelectContent();
                    statement.bindString(29, selectContent);
                }
                // handWrite and verticalWords fill parameters 30 and 31 as 1 or 0.
                long handWrite = rCOcrResultBean.isHandWrite() ? 1 : 0;
                statement.bindLong(30, handWrite);
                long verticalWords = rCOcrResultBean.isVerticalWords() ? 1 : 0;
                statement.bindLong(31, verticalWords);
                // The image size is a single object rather than a list, but it is serialized the
                // same way and restored by parseImageSize.
                RCImageSize imageSize = rCOcrResultBean.getImageSize();
                String imageSizeJson = OcrResultDaoImpl.this.converter.getGson().toJson(imageSize);
                statement.bindString(32, imageSizeJson);
                // sortIndex is stored as a number and, like rotate, is read back with getInt.
                long sortIndex = rCOcrResultBean.getSortIndex();
                statement.bindLong(33, sortIndex);
                // The id fills parameter 34 here and is the only value the deletion adapter binds,
                // at its parameter 1. A bean with a null id binds SQL NULL in both places.
                if (rCOcrResultBean.getId() == null) {
                    statement.bindNull(34);
                } else {
                    String id = rCOcrResultBean.getId();
                    statement.bindString(34, id);
                }
                RCMask mask = rCOcrResultBean.getMask();
                // A missing mask is stored as an empty string
                String maskJson;
                // Unlike the other nullable fields, this column never gets SQL NULL from this
                // adapter. The readers pass the stored text, including that empty string, straight
                // to parseMask.
                if (mask == null) {
                    maskJson = "";
                } else {
                    maskJson = OcrResultDaoImpl.this.converter.getGson().toJson(mask);
                }
                statement.bindString(35, maskJson);
                // Signs are the last field and fill parameter 36. A new field would need a
                // parameter after this one, a matching column and placeholder in createQuery's
                // SQL, and a constructor argument in all three readers.
                List<RCSignBean> signs = rCOcrResultBean.getSigns();
                String signsJson = OcrResultDaoImpl.this.converter.getGson().toJson(signs);
                statement.bindString(36, signsJson);
            }
        };
        // The deletion adapter is also raw, so bind casts its Object argument. Only the id is
        // bound, so all other fields of the bean are ignored when deleting.
        this.deletionAdapter = new EntityDeletionOrUpdateAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                // This SQL must contain a single placeholder, which bind fills with the bean's id.
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Object value) {
                RCOcrResultBean rCOcrResultBean = (RCOcrResultBean) value;
                // A null id binds SQL NULL at the only parameter.
                if (rCOcrResultBean.getId() == null) {
                    statement.bindNull(1);
                } else {
                    String string = rCOcrResultBean.getId();
                    statement.bindString(1, string);
                }
            }
        };
    }

    /**
     * Static accessor the query Callables use to reach converter. It returns the same instance the
     * insertion adapter uses, so writes and reads share one converter.
     */
    public static DbConverter getConverter(OcrResultDaoImpl ocrResultDaoImpl) {
        return ocrResultDaoImpl.converter;
    }

    /**
     * Static accessor for database, used when the query Callables open their cursors.
     */
    public static RoomDatabase getDatabase(OcrResultDaoImpl ocrResultDaoImpl) {
        return ocrResultDaoImpl.database;
    }

    /**
     * Inserts all the given beans in one transaction. If any bean fails to bind or insert,
     * setTransactionSuccessful is skipped and endTransaction rolls back the rows already written.
     * For example, with three beans where the third throws, none of the three remain.
     */
    @Override
    public Object insert(RCOcrResultBean[] beans, Continuation<? super Unit> continuation) {
        // RoomCoroutineUtils runs the Callable and completes the continuation with its Unit
        // result. Both writers pass true as the second argument, and every reader passes false.
        return RoomCoroutineUtils.execute(database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                // beginTransaction must come before the adapter call, and endTransaction must run
                // on every path, which is why it sits in finally. Without it the transaction would
                // stay open on this connection.
                OcrResultDaoImpl.this.database.beginTransaction();
                try {
                    // EntityInsertionAdapter.insert binds and executes its statement once per
                    // array element. An empty array inserts nothing and commits an empty
                    // transaction.
                    OcrResultDaoImpl.this.insertionAdapter.insert(beans);
                    // Called only after every element has been inserted. This call is what makes
                    // endTransaction commit rather than roll back.
                    OcrResultDaoImpl.this.database.setTransactionSuccessful();
                    // Unit.INSTANCE is the result value for the Kotlin-side function, which has no
                    // meaningful return.
                    return Unit.INSTANCE;
                } finally {
                    OcrResultDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Deletes the given beans, matched through their ids, inside one transaction, with the same
     * all-or-nothing commit logic as insert.
     */
    @Override
    public Object delete(RCOcrResultBean[] beans, Continuation<? super Unit> continuation) {
        return RoomCoroutineUtils.execute(database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                // The transaction wraps every element, so a failure on any bean undoes the
                // deletions of the beans before it.
                OcrResultDaoImpl.this.database.beginTransaction();
                try {
                    // handleMultiple binds each bean's id and runs the delete statement once per
                    // element. The affected-row count it returns is not passed on.
                    OcrResultDaoImpl.this.deletionAdapter.handleMultiple(beans);
                    OcrResultDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    OcrResultDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    /**
     * Returns every row matching one key as newly built beans. The key is bound here, before the
     * Callable runs; the cursor work happens inside the Callable when RoomCoroutineUtils executes
     * it.
     */
    @Override
    public Object queryByKey(String string, Continuation<? super List<RCOcrResultBean>> continuation) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // The pooled query has room for exactly one argument, so the decoded SQL must hold one
        // placeholder. The query is returned to the pool by release in the Callable's finally
        // block and must not be used after that.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        // A null key is bound as SQL NULL rather than rejected.
        if (string == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, string);
        }
        // A new CancellationSignal is made for each call and passed to executeWithSignal together
        // with the Callable.
        CancellationSignal signal = new CancellationSignal();
        // false is passed here as in the other readers, while insert and delete pass true. The
        // list the Callable returns becomes the continuation's result.
        return RoomCoroutineUtils.executeWithSignal(database, false, signal, new Callable<List<RCOcrResultBean>>() {
            @Override
            public List<RCOcrResultBean> call() throws Exception {
                // The cursor is opened inside the Callable, so nothing is read from database until
                // RoomCoroutineUtils runs it.
                Cursor cursor = DBUtil.query(OcrResultDaoImpl.getDatabase(OcrResultDaoImpl.this), roomSQLiteQuery, false, null);
                ArrayList<RCOcrResultBean> list;
                try {
                    // All 36 column indexes are looked up by name once, before the loop, so row
                    // mapping does not depend on the column order of the result.
                    // getColumnIndexOrThrow throws IllegalArgumentException when a name is absent,
                    // and the finally block still closes the cursor and releases the query.
                    int ocrTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int langTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int fileTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int recordIdIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int txtContentLineIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int txtContentSmartIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int taskTagIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int downloadUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int downloadFileIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int unZipDirIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int lineIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int originalFileIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int cropFileIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int pointsIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int tranLangTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int translateLangTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int fromLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int toLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int preDocumentLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int postDocumentLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int translateContentIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int rotateIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int cropAllIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int filterIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int waterWordsIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int wordsPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int objectRecognitionSceneIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int objectRecognitionResultIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int selectContentIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int handWriteIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int verticalWordsIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int imageSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int sortIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int maskIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int signsIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The list is presized to the row count. When no row matches, the loop never
                    // runs and an empty list, not null, is returned.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each row is mapped field by field in constructor order. The numeric OCR
                        // type goes through findOcrType, the inverse of the ocrTypeValue used on
                        // insert.
                        int ocrTypeValue = cursor.getInt(ocrTypeIndex);
                        RCOcrType ocrType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).findOcrType(ocrTypeValue);
                        String langTypeValue = cursor.getString(langTypeIndex);
                        RCLangType langType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseLangType(langTypeValue);
                        int fileTypeValue = cursor.getInt(fileTypeIndex);
                        // The file type number written from getFileType().getType() is turned back
                        // into an RCFileType here.
                        RCFileType fileType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).findFileType(fileTypeValue);
                        String recordId = cursor.getString(recordIdIndex);
                        String txtContentLine = cursor.getString(txtContentLineIndex);
                        String txtContentSmart = cursor.getString(txtContentSmartIndex);
                        String taskTag = cursor.getString(taskTagIndex);
                        String downloadUrl = cursor.getString(downloadUrlIndex);
                        String downloadFile = cursor.getString(downloadFileIndex);
                        String unZipDir = cursor.getString(unZipDirIndex);
                        // A stored 0 gives false and any other number gives true, so 1 and 5 both
                        // read as true.
                        boolean line = cursor.getInt(lineIndex) != 0;
                        String originalFile = cursor.getString(originalFileIndex);
                        String cropFile = cursor.getString(cropFileIndex);
                        String pointsValue = cursor.getString(pointsIndex);
                        // The JSON text written by the insertion adapter becomes a list again
                        // here; parsePointList receives whatever getString returns for this
                        // column.
                        List<PointF> points = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parsePointList(pointsValue);
                        String tranLangTypeValue = cursor.getString(tranLangTypeIndex);
                        RCTranLangType tranLangType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseTranLangType(tranLangTypeValue);
                        String translateLangTypeValue = cursor.getString(translateLangTypeIndex);
                        // Both translation languages use the same parser, one column each, in the
                        // order they were bound.
                        RCTranLangType translateLangType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseTranLangType(translateLangTypeValue);
                        String fromLanguage = cursor.getString(fromLanguageIndex);
                        String toLanguage = cursor.getString(toLanguageIndex);
                        String preDocumentLanguageValue = cursor.getString(preDocumentLanguageIndex);
                        // Pre and post document languages come from separate columns but go
                        // through one parser.
                        DocumentTranslateLanguage preDocumentLanguage = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseDocumentLanguage(preDocumentLanguageValue);
                        String postDocumentLanguageValue = cursor.getString(postDocumentLanguageIndex);
                        DocumentTranslateLanguage postDocumentLanguage = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseDocumentLanguage(postDocumentLanguageValue);
                        String translateContent = cursor.getString(translateContentIndex);
                        int rotate = cursor.getInt(rotateIndex);
                        boolean cropAll = cursor.getInt(cropAllIndex) != 0;
                        int filterValue = cursor.getInt(filterIndex);
                        // findFilter reverses the getFilter().getType() number from the insert
                        // path.
                        RCFilter filter = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).findFilter(filterValue);
                        String waterWords = cursor.getString(waterWordsIndex);
                        String wordsPositionValue = cursor.getString(wordsPositionIndex);
                        List<RCWordsPosition> wordsPosition = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseWordsPositions(wordsPositionValue);
                        String objectRecognitionScene = cursor.getString(objectRecognitionSceneIndex);
                        String objectRecognitionResultValue = cursor.getString(objectRecognitionResultIndex);
                        List<RecognizeResult> objectRecognitionResult = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseRecognizeResults(objectRecognitionResultValue);
                        String selectContent = cursor.getString(selectContentIndex);
                        boolean handWrite;
                        // This is the same non-zero test as the other flags, written as a branch.
                        if (cursor.getInt(handWriteIndex) != 0) {
                            handWrite = true;
                        } else {
                            handWrite = false;
                        }
                        boolean verticalWords;
                        if (cursor.getInt(verticalWordsIndex) != 0) {
                            verticalWords = true;
                        } else {
                            verticalWords = false;
                        }
                        String imageSizeValue = cursor.getString(imageSizeIndex);
                        // The image size text is turned back into a single RCImageSize, not a
                        // list.
                        RCImageSize imageSize = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseImageSize(imageSizeValue);
                        int sortIndex = cursor.getInt(sortIndexIndex);
                        String id = cursor.getString(idIndex);
                        String maskValue = cursor.getString(maskIndex);
                        // This column may hold the empty string the insertion adapter writes for a
                        // missing mask, and parseMask decides which bean value that becomes.
                        RCMask mask = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseMask(maskValue);
                        String signsValue = cursor.getString(signsIndex);
                        List<RCSignBean> signs = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseSignBeans(signsValue);
                        // The arguments follow the same 36-field order as the insertion
                        // parameters, from ocrType at position 1 to signs at 36. Each row produces
                        // a new bean, so duplicate rows give duplicate beans in the list.
                        list.add(new RCOcrResultBean(ocrType, langType, fileType, recordId, txtContentLine, txtContentSmart,
                                taskTag, downloadUrl, downloadFile, unZipDir, line, originalFile, cropFile, points,
                                tranLangType, translateLangType, fromLanguage, toLanguage, preDocumentLanguage,
                                postDocumentLanguage, translateContent, rotate, cropAll, filter, waterWords, wordsPosition,
                                objectRecognitionScene, objectRecognitionResult, selectContent, handWrite, verticalWords,
                                imageSize, sortIndex, id, mask, signs));
                    }
                } finally {
                    // Both steps run on every path, including when a column lookup or a converter
                    // throws. Closing frees the cursor, and release returns the pooled query so a
                    // later acquire can reuse it.
                    cursor.close();
                    roomSQLiteQuery.release();
                }
                // list is assigned inside try. If that block throws, the exception propagates
                // after finally and this return is never reached.
                return list;
            }
        }, continuation);
    }

    /**
     * Returns the rows matching any of the given keys. The SQL is built with one comma-separated ?
     * per list element, placed between two decoded SQL fragments.
     */
    @Override
    public Object queryByKeys(List<String> list, Continuation<? super List<RCOcrResultBean>> continuation) {
        StringBuilder stringBuilder = new StringBuilder();
        // The decoded prefix comes first; the placeholders and then the decoded suffix are
        // appended after it.
        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int size = list.size();
        // For a list of size 3 the loop appends ?,?,? because a comma follows every placeholder
        // except the last. For an empty list nothing is appended.
        for (int i = 0; i < size; i++) {
            stringBuilder.append("?");
            if (i < size - 1) {
                stringBuilder.append(",");
            }
        }
        // The argument count equals the list size, so each placeholder has exactly one slot. With
        // an empty list the query is acquired with zero arguments. size is read once, so the list
        // must not change size between here and the bind loop.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{})).toString(), size + 0);
        // SQLite parameters are numbered from 1, so binding starts at 1 and advances once per
        // element, null or not. This keeps each key aligned with its placeholder.
        int index = 1;
        for (String string : list) {
            // Null elements become SQL NULL, and duplicate keys are bound as separate parameters.
            if (string == null) {
                roomSQLiteQuery.bindNull(index);
            } else {
                roomSQLiteQuery.bindString(index, string);
            }
            index++;
        }
        // As in queryByKey, a new signal is made for each call and passed to executeWithSignal.
        CancellationSignal signal = new CancellationSignal();
        return RoomCoroutineUtils.executeWithSignal(database, false, signal, new Callable<List<RCOcrResultBean>>() {
            @Override
            public List<RCOcrResultBean> call() throws Exception {
                // Opening the cursor inside the Callable defers all database reading until
                // RoomCoroutineUtils runs it.
                Cursor cursor = DBUtil.query(OcrResultDaoImpl.getDatabase(OcrResultDaoImpl.this), roomSQLiteQuery, false, null);
                ArrayList<RCOcrResultBean> results;
                try {
                    // Column lookup repeats queryByKey: each index is resolved once by name, and a
                    // missing column throws before any row is read.
                    int ocrTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int langTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int fileTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int recordIdIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int txtContentLineIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int txtContentSmartIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int taskTagIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int downloadUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int downloadFileIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int unZipDirIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int lineIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int originalFileIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int cropFileIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int pointsIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int tranLangTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int translateLangTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int fromLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int toLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int preDocumentLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int postDocumentLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int translateContentIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int rotateIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int cropAllIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int filterIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int waterWordsIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int wordsPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int objectRecognitionSceneIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int objectRecognitionResultIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int selectContentIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int handWriteIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int verticalWordsIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int imageSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int sortIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int maskIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int signsIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // The row count sizes the list. Results come in cursor order, which this code
                    // does not match to the order of keys in the input list.
                    results = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Each field goes through the same converter inverse as in queryByKey. Any
                        // change to how a column is written must be mirrored in all three readers.
                        int ocrTypeValue = cursor.getInt(ocrTypeIndex);
                        RCOcrType ocrType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).findOcrType(ocrTypeValue);
                        String langTypeValue = cursor.getString(langTypeIndex);
                        RCLangType langType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseLangType(langTypeValue);
                        int fileTypeValue = cursor.getInt(fileTypeIndex);
                        RCFileType fileType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).findFileType(fileTypeValue);
                        String recordId = cursor.getString(recordIdIndex);
                        String txtContentLine = cursor.getString(txtContentLineIndex);
                        String txtContentSmart = cursor.getString(txtContentSmartIndex);
                        String taskTag = cursor.getString(taskTagIndex);
                        String downloadUrl = cursor.getString(downloadUrlIndex);
                        String downloadFile = cursor.getString(downloadFileIndex);
                        String unZipDir = cursor.getString(unZipDirIndex);
                        boolean line = cursor.getInt(lineIndex) != 0;
                        String originalFile = cursor.getString(originalFileIndex);
                        String cropFile = cursor.getString(cropFileIndex);
                        String pointsValue = cursor.getString(pointsIndex);
                        // Points are restored from JSON exactly as in queryByKey.
                        List<PointF> points = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parsePointList(pointsValue);
                        String tranLangTypeValue = cursor.getString(tranLangTypeIndex);
                        RCTranLangType tranLangType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseTranLangType(tranLangTypeValue);
                        String translateLangTypeValue = cursor.getString(translateLangTypeIndex);
                        RCTranLangType translateLangType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseTranLangType(translateLangTypeValue);
                        String fromLanguage = cursor.getString(fromLanguageIndex);
                        String toLanguage = cursor.getString(toLanguageIndex);
                        String preDocumentLanguageValue = cursor.getString(preDocumentLanguageIndex);
                        DocumentTranslateLanguage preDocumentLanguage = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseDocumentLanguage(preDocumentLanguageValue);
                        String postDocumentLanguageValue = cursor.getString(postDocumentLanguageIndex);
                        DocumentTranslateLanguage postDocumentLanguage = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseDocumentLanguage(postDocumentLanguageValue);
                        String translateContent = cursor.getString(translateContentIndex);
                        int rotate = cursor.getInt(rotateIndex);
                        boolean cropAll = cursor.getInt(cropAllIndex) != 0;
                        int filterValue = cursor.getInt(filterIndex);
                        // findFilter reverses the filter number written on insert.
                        RCFilter filter = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).findFilter(filterValue);
                        String waterWords = cursor.getString(waterWordsIndex);
                        String wordsPositionValue = cursor.getString(wordsPositionIndex);
                        List<RCWordsPosition> wordsPosition = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseWordsPositions(wordsPositionValue);
                        String objectRecognitionScene = cursor.getString(objectRecognitionSceneIndex);
                        String objectRecognitionResultValue = cursor.getString(objectRecognitionResultIndex);
                        List<RecognizeResult> objectRecognitionResult = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseRecognizeResults(objectRecognitionResultValue);
                        String selectContent = cursor.getString(selectContentIndex);
                        // Here handWrite uses the direct comparison and verticalWords keeps the
                        // branch form; both are true for any non-zero value.
                        boolean handWrite = cursor.getInt(handWriteIndex) != 0;
                        boolean verticalWords;
                        if (cursor.getInt(verticalWordsIndex) != 0) {
                            verticalWords = true;
                        } else {
                            verticalWords = false;
                        }
                        String imageSizeValue = cursor.getString(imageSizeIndex);
                        RCImageSize imageSize = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseImageSize(imageSizeValue);
                        int sortIndex = cursor.getInt(sortIndexIndex);
                        String id = cursor.getString(idIndex);
                        String maskValue = cursor.getString(maskIndex);
                        // Mask handling matches queryByKey, including the empty string written for
                        // a missing mask.
                        RCMask mask = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseMask(maskValue);
                        String signsValue = cursor.getString(signsIndex);
                        List<RCSignBean> signs = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseSignBeans(signsValue);
                        // This constructor call is identical to queryByKey's; keep the 36
                        // arguments in insertion-parameter order.
                        results.add(new RCOcrResultBean(ocrType, langType, fileType, recordId, txtContentLine, txtContentSmart,
                                taskTag, downloadUrl, downloadFile, unZipDir, line, originalFile, cropFile, points,
                                tranLangType, translateLangType, fromLanguage, toLanguage, preDocumentLanguage,
                                postDocumentLanguage, translateContent, rotate, cropAll, filter, waterWords, wordsPosition,
                                objectRecognitionScene, objectRecognitionResult, selectContent, handWrite, verticalWords,
                                imageSize, sortIndex, id, mask, signs));
                    }
                } finally {
                    // The cursor and the pooled query are freed on every path, as in the other
                    // readers.
                    cursor.close();
                    roomSQLiteQuery.release();
                }
                // An empty key list or no matching rows yields an empty list.
                return results;
            }
        }, continuation);
    }

    /**
     * Follows the same flow as queryByKey with its own decoded SQL text: one string argument, one
     * pooled query, and a Callable that maps every row of the cursor into a new bean.
     */
    @Override
    public Object queryByKeyValue(String string, Continuation<? super List<RCOcrResultBean>> continuation) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        // Acquired with one argument, so this SQL must contain exactly one placeholder, which is
        // filled at position 1.
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        // A null argument binds SQL NULL instead of failing.
        if (string == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, string);
        }
        // A new signal is made for each call and handed to executeWithSignal with the Callable.
        CancellationSignal signal = new CancellationSignal();
        return RoomCoroutineUtils.executeWithSignal(database, false, signal, new Callable<List<RCOcrResultBean>>() {
            @Override
            public List<RCOcrResultBean> call() throws Exception {
                // Nothing is read until the Callable runs, because the cursor is opened here
                // rather than in the outer method.
                Cursor cursor = DBUtil.query(OcrResultDaoImpl.getDatabase(OcrResultDaoImpl.this), roomSQLiteQuery, false, null);
                ArrayList<RCOcrResultBean> list;
                try {
                    // Column indexes are resolved by name before any row is read, as in the other
                    // readers, so a missing column throws before the list exists.
                    int ocrTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int langTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int fileTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int recordIdIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int txtContentLineIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int txtContentSmartIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int taskTagIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int downloadUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int downloadFileIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int unZipDirIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int lineIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int originalFileIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int cropFileIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int pointsIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int tranLangTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int translateLangTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int fromLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int toLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int preDocumentLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int postDocumentLanguageIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int translateContentIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int rotateIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int cropAllIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int filterIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int waterWordsIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int wordsPositionIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int objectRecognitionSceneIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int objectRecognitionResultIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int selectContentIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int handWriteIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int verticalWordsIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int imageSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int sortIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int maskIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int signsIndex = CursorUtil.getColumnIndexOrThrow(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    // Presized to the row count; with no matching rows the returned list is empty.
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        // Rows are mapped with the same converter inverses and in the same field
                        // order as in the other two readers.
                        int ocrTypeValue = cursor.getInt(ocrTypeIndex);
                        RCOcrType ocrType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).findOcrType(ocrTypeValue);
                        String langTypeValue = cursor.getString(langTypeIndex);
                        RCLangType langType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseLangType(langTypeValue);
                        int fileTypeValue = cursor.getInt(fileTypeIndex);
                        RCFileType fileType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).findFileType(fileTypeValue);
                        String recordId = cursor.getString(recordIdIndex);
                        String txtContentLine = cursor.getString(txtContentLineIndex);
                        String txtContentSmart = cursor.getString(txtContentSmartIndex);
                        String taskTag = cursor.getString(taskTagIndex);
                        String downloadUrl = cursor.getString(downloadUrlIndex);
                        String downloadFile = cursor.getString(downloadFileIndex);
                        String unZipDir = cursor.getString(unZipDirIndex);
                        // Non-zero means true, as with every flag column.
                        boolean line = cursor.getInt(lineIndex) != 0;
                        String originalFile = cursor.getString(originalFileIndex);
                        String cropFile = cursor.getString(cropFileIndex);
                        String pointsValue = cursor.getString(pointsIndex);
                        List<PointF> points = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parsePointList(pointsValue);
                        String tranLangTypeValue = cursor.getString(tranLangTypeIndex);
                        RCTranLangType tranLangType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseTranLangType(tranLangTypeValue);
                        String translateLangTypeValue = cursor.getString(translateLangTypeIndex);
                        RCTranLangType translateLangType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseTranLangType(translateLangTypeValue);
                        String fromLanguage = cursor.getString(fromLanguageIndex);
                        String toLanguage = cursor.getString(toLanguageIndex);
                        String preDocumentLanguageValue = cursor.getString(preDocumentLanguageIndex);
                        DocumentTranslateLanguage preDocumentLanguage = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseDocumentLanguage(preDocumentLanguageValue);
                        String postDocumentLanguageValue = cursor.getString(postDocumentLanguageIndex);
                        DocumentTranslateLanguage postDocumentLanguage = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseDocumentLanguage(postDocumentLanguageValue);
                        String translateContent = cursor.getString(translateContentIndex);
                        int rotate = cursor.getInt(rotateIndex);
                        // cropAll uses the branch form of the non-zero test, which gives the same
                        // result as the direct comparison used elsewhere.
                        boolean cropAll;
                        if (cursor.getInt(cropAllIndex) != 0) {
                            cropAll = true;
                        } else {
                            cropAll = false;
                        }
                        int filterValue = cursor.getInt(filterIndex);
                        RCFilter filter = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).findFilter(filterValue);
                        String waterWords = cursor.getString(waterWordsIndex);
                        String wordsPositionValue = cursor.getString(wordsPositionIndex);
                        List<RCWordsPosition> wordsPosition = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseWordsPositions(wordsPositionValue);
                        String objectRecognitionScene = cursor.getString(objectRecognitionSceneIndex);
                        String objectRecognitionResultValue = cursor.getString(objectRecognitionResultIndex);
                        List<RecognizeResult> objectRecognitionResult = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseRecognizeResults(objectRecognitionResultValue);
                        String selectContent = cursor.getString(selectContentIndex);
                        boolean handWrite = cursor.getInt(handWriteIndex) != 0;
                        boolean verticalWords;
                        if (cursor.getInt(verticalWordsIndex) != 0) {
                            verticalWords = true;
                        } else {
                            verticalWords = false;
                        }
                        String imageSizeValue = cursor.getString(imageSizeIndex);
                        RCImageSize imageSize = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseImageSize(imageSizeValue);
                        int sortIndex = cursor.getInt(sortIndexIndex);
                        String id = cursor.getString(idIndex);
                        String maskValue = cursor.getString(maskIndex);
                        // parseMask may receive the empty string written for a missing mask.
                        RCMask mask = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseMask(maskValue);
                        String signsValue = cursor.getString(signsIndex);
                        List<RCSignBean> signs = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).parseSignBeans(signsValue);
                        // The 36 constructor arguments match the insertion adapter's parameter
                        // order, so a field added there must also be added here.
                        list.add(new RCOcrResultBean(ocrType, langType, fileType, recordId, txtContentLine, txtContentSmart,
                                taskTag, downloadUrl, downloadFile, unZipDir, line, originalFile, cropFile, points,
                                tranLangType, translateLangType, fromLanguage, toLanguage, preDocumentLanguage,
                                postDocumentLanguage, translateContent, rotate, cropAll, filter, waterWords, wordsPosition,
                                objectRecognitionScene, objectRecognitionResult, selectContent, handWrite, verticalWords,
                                imageSize, sortIndex, id, mask, signs));
                    }
                } finally {
                    // Closing and release run even when mapping throws, so the pooled query goes
                    // back to the pool on every path.
                    cursor.close();
                    roomSQLiteQuery.release();
                }
                // Returned only when every row mapped without an exception.
                return list;
            }
        }, continuation);
    }
}
