package com.zalnonix.palmtranslator;

import android.database.Cursor;
import android.graphics.PointF;
import android.os.CancellationSignal;

import androidx.appcompat.app.AppCompatDelegateImpl;
import androidx.room.RoomDatabase;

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

public final class OcrResultDaoImpl implements LanguageDao {
    public final DbConverter converter = new DbConverter();
    public final RoomDatabase database;
    public final EntityInsertionAdapter<RCOcrResultBean> insertionAdapter;
    public final EntityDeletionAdapter<RCOcrResultBean> deletionAdapter;

    public OcrResultDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertionAdapter = new EntityInsertionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void bind(StatementWrapper statement, Object value) {
                RCOcrResultBean rCOcrResultBean = (RCOcrResultBean) value;
                long ocrType = OcrResultDaoImpl.this.converter.ocrTypeValue(rCOcrResultBean.getOcrType());
                statement.delegate.bindLong(1, ocrType);
                String langType = OcrResultDaoImpl.this.converter.langTypeToString(rCOcrResultBean.getLangType());
                if (langType == null) {
                    statement.delegate.bindNull(2);
                } else {
                    statement.delegate.bindString(2, langType);
                }
                long fileType = rCOcrResultBean.getFileType().getType();
                statement.delegate.bindLong(3, fileType);
                if (rCOcrResultBean.getRecordId() == null) {
                    statement.delegate.bindNull(4);
                } else {
                    String recordId = rCOcrResultBean.getRecordId();
                    statement.delegate.bindString(4, recordId);
                }
                if (rCOcrResultBean.getTxtContentLine() == null) {
                    statement.delegate.bindNull(5);
                } else {
                    String txtContentLine = rCOcrResultBean.getTxtContentLine();
                    statement.delegate.bindString(5, txtContentLine);
                }
                if (rCOcrResultBean.getTxtContentSmart() == null) {
                    statement.delegate.bindNull(6);
                } else {
                    String txtContentSmart = rCOcrResultBean.getTxtContentSmart();
                    statement.delegate.bindString(6, txtContentSmart);
                }
                if (rCOcrResultBean.getTaskTag() == null) {
                    statement.delegate.bindNull(7);
                } else {
                    String taskTag = rCOcrResultBean.getTaskTag();
                    statement.delegate.bindString(7, taskTag);
                }
                if (rCOcrResultBean.getDownloadUrl() == null) {
                    statement.delegate.bindNull(8);
                } else {
                    String downloadUrl = rCOcrResultBean.getDownloadUrl();
                    statement.delegate.bindString(8, downloadUrl);
                }
                if (rCOcrResultBean.getDownloadFile() == null) {
                    statement.delegate.bindNull(9);
                } else {
                    String downloadFile = rCOcrResultBean.getDownloadFile();
                    statement.delegate.bindString(9, downloadFile);
                }
                if (rCOcrResultBean.getUnZipDir() == null) {
                    statement.delegate.bindNull(10);
                } else {
                    String unZipDir = rCOcrResultBean.getUnZipDir();
                    statement.delegate.bindString(10, unZipDir);
                }
                long line = rCOcrResultBean.isLine() ? 1 : 0;
                statement.delegate.bindLong(11, line);
                if (rCOcrResultBean.getOriginalFile() == null) {
                    statement.delegate.bindNull(12);
                } else {
                    String originalFile = rCOcrResultBean.getOriginalFile();
                    statement.delegate.bindString(12, originalFile);
                }
                if (rCOcrResultBean.getCropFile() == null) {
                    statement.delegate.bindNull(13);
                } else {
                    String cropFile = rCOcrResultBean.getCropFile();
                    statement.delegate.bindString(13, cropFile);
                }
                List<PointF> points = rCOcrResultBean.getPoints();
                String pointsJson = OcrResultDaoImpl.this.converter.getGson().toJson(points);
                statement.delegate.bindString(14, pointsJson);
                String tranLangType = OcrResultDaoImpl.this.converter.tranLangTypeToString(rCOcrResultBean.getTranLangType());
                if (tranLangType == null) {
                    statement.delegate.bindNull(15);
                } else {
                    statement.delegate.bindString(15, tranLangType);
                }
                String translateLangType = OcrResultDaoImpl.this.converter.tranLangTypeToString(rCOcrResultBean.getTranslateLangType());
                if (translateLangType == null) {
                    statement.delegate.bindNull(16);
                } else {
                    statement.delegate.bindString(16, translateLangType);
                }
                if (rCOcrResultBean.getFromLanguage() == null) {
                    statement.delegate.bindNull(17);
                } else {
                    String fromLanguage = rCOcrResultBean.getFromLanguage();
                    statement.delegate.bindString(17, fromLanguage);
                }
                if (rCOcrResultBean.getToLanguage() == null) {
                    statement.delegate.bindNull(18);
                } else {
                    String toLanguage = rCOcrResultBean.getToLanguage();
                    statement.delegate.bindString(18, toLanguage);
                }
                String preDocumentLanguage = OcrResultDaoImpl.this.converter.documentLanguageToString(rCOcrResultBean.getPreDocumentTranslateLanguage());
                if (preDocumentLanguage == null) {
                    statement.delegate.bindNull(19);
                } else {
                    statement.delegate.bindString(19, preDocumentLanguage);
                }
                String postDocumentLanguage = OcrResultDaoImpl.this.converter.documentLanguageToString(rCOcrResultBean.getPostDocumentTranslateLanguage());
                if (postDocumentLanguage == null) {
                    statement.delegate.bindNull(20);
                } else {
                    statement.delegate.bindString(20, postDocumentLanguage);
                }
                if (rCOcrResultBean.getTranslateContent() == null) {
                    statement.delegate.bindNull(21);
                } else {
                    String translateContent = rCOcrResultBean.getTranslateContent();
                    statement.delegate.bindString(21, translateContent);
                }
                long rotate = rCOcrResultBean.getRotate();
                statement.delegate.bindLong(22, rotate);
                long cropAll = rCOcrResultBean.isCropAll() ? 1 : 0;
                statement.delegate.bindLong(23, cropAll);
                long filter = rCOcrResultBean.getFilter().getType();
                statement.delegate.bindLong(24, filter);
                if (rCOcrResultBean.getWaterWords() == null) {
                    statement.delegate.bindNull(25);
                } else {
                    String waterWords = rCOcrResultBean.getWaterWords();
                    statement.delegate.bindString(25, waterWords);
                }
                List<RCWordsPosition> wordsPosition = rCOcrResultBean.getWordsPosition();
                String wordsPositionJson = OcrResultDaoImpl.this.converter.getGson().toJson(wordsPosition);
                statement.delegate.bindString(26, wordsPositionJson);
                if (rCOcrResultBean.getObjectRecognitionScene() == null) {
                    statement.delegate.bindNull(27);
                } else {
                    String objectRecognitionScene = rCOcrResultBean.getObjectRecognitionScene();
                    statement.delegate.bindString(27, objectRecognitionScene);
                }
                List<RecognizeResult> objectRecognitionResult = rCOcrResultBean.getObjectRecognitionResult();
                String objectRecognitionResultJson = OcrResultDaoImpl.this.converter.getGson().toJson(objectRecognitionResult);
                statement.delegate.bindString(28, objectRecognitionResultJson);
                if (rCOcrResultBean.getSelectContent() == null) {
                    statement.delegate.bindNull(29);
                } else {
                    String selectContent = rCOcrResultBean.getSelectContent();
                    statement.delegate.bindString(29, selectContent);
                }
                long handWrite = rCOcrResultBean.isHandWrite() ? 1 : 0;
                statement.delegate.bindLong(30, handWrite);
                long verticalWords = rCOcrResultBean.isVerticalWords() ? 1 : 0;
                statement.delegate.bindLong(31, verticalWords);
                RCImageSize imageSize = rCOcrResultBean.getImageSize();
                String imageSizeJson = OcrResultDaoImpl.this.converter.getGson().toJson(imageSize);
                statement.delegate.bindString(32, imageSizeJson);
                long sortIndex = rCOcrResultBean.getSortIndex();
                statement.delegate.bindLong(33, sortIndex);
                if (rCOcrResultBean.getId() == null) {
                    statement.delegate.bindNull(34);
                } else {
                    String id = rCOcrResultBean.getId();
                    statement.delegate.bindString(34, id);
                }
                RCMask mask = rCOcrResultBean.getMask();
                // A missing mask is stored as an empty string
                String maskJson;
                if (mask == null) {
                    maskJson = "";
                } else {
                    maskJson = OcrResultDaoImpl.this.converter.getGson().toJson(mask);
                }
                statement.delegate.bindString(35, maskJson);
                List<RCSignBean> signs = rCOcrResultBean.getSigns();
                String signsJson = OcrResultDaoImpl.this.converter.getGson().toJson(signs);
                statement.delegate.bindString(36, signsJson);
            }
        };
        this.deletionAdapter = new EntityDeletionAdapter(roomDatabase) {
            @Override
            public String createQuery() {
                return StringDecoder.decode(new byte[]{}, new byte[]{});
            }

            @Override
            public void bind(StatementWrapper statement, Object value) {
                RCOcrResultBean rCOcrResultBean = (RCOcrResultBean) value;
                if (rCOcrResultBean.getId() == null) {
                    statement.delegate.bindNull(1);
                } else {
                    String string = rCOcrResultBean.getId();
                    statement.delegate.bindString(1, string);
                }
            }
        };
    }

    public static DbConverter getConverter(OcrResultDaoImpl ocrResultDaoImpl) {
        return ocrResultDaoImpl.converter;
    }

    public static RoomDatabase getDatabase(OcrResultDaoImpl ocrResultDaoImpl) {
        return ocrResultDaoImpl.database;
    }

    @Override
    public Object insert(RCOcrResultBean[] beans, Continuation<? super Unit> continuation) {
        return RoomCoroutineHelper.execute(database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                OcrResultDaoImpl.this.database.beginTransaction();
                try {
                    OcrResultDaoImpl.this.insertionAdapter.insert(beans);
                    OcrResultDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    OcrResultDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object delete(RCOcrResultBean[] beans, Continuation<? super Unit> continuation) {
        return RoomCoroutineHelper.execute(database, true, new Callable() {
            @Override
            public Object call() throws Exception {
                OcrResultDaoImpl.this.database.beginTransaction();
                try {
                    OcrResultDaoImpl.this.deletionAdapter.handleMultiple(beans);
                    OcrResultDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    OcrResultDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object queryByKey(String string, Continuation<? super List<RCOcrResultBean>> continuation) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        if (string == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, string);
        }
        CancellationSignal signal = new CancellationSignal();
        return RoomCoroutineHelper.executeWithSignal(database, false, signal, new Callable<List<RCOcrResultBean>>() {
            @Override
            public List<RCOcrResultBean> call() throws Exception {
                Cursor cursor = DBUtil.query(OcrResultDaoImpl.getDatabase(OcrResultDaoImpl.this), roomSQLiteQuery, false, null);
                ArrayList<RCOcrResultBean> list;
                try {
                    int ocrTypeIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int langTypeIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int fileTypeIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int recordIdIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int txtContentLineIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int txtContentSmartIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int taskTagIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int downloadUrlIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int downloadFileIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int unZipDirIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int lineIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int originalFileIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int cropFileIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int pointsIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int tranLangTypeIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int translateLangTypeIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int fromLanguageIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int toLanguageIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int preDocumentLanguageIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int postDocumentLanguageIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int translateContentIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int rotateIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int cropAllIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int filterIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int waterWordsIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int wordsPositionIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int objectRecognitionSceneIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int objectRecognitionResultIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int selectContentIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int handWriteIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int verticalWordsIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int imageSizeIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int sortIndexIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int idIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int maskIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int signsIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int ocrTypeValue = cursor.getInt(ocrTypeIndex);
                        RCOcrType ocrType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCOcrTypeValue(ocrTypeValue);
                        String langTypeValue = cursor.getString(langTypeIndex);
                        RCLangType langType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCLangType(langTypeValue);
                        int fileTypeValue = cursor.getInt(fileTypeIndex);
                        RCFileType fileType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCFileTypeValue(fileTypeValue);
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
                        List<PointF> points = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makePointList(pointsValue);
                        String tranLangTypeValue = cursor.getString(tranLangTypeIndex);
                        RCTranLangType tranLangType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCTranLangType(tranLangTypeValue);
                        String translateLangTypeValue = cursor.getString(translateLangTypeIndex);
                        RCTranLangType translateLangType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCTranLangType(translateLangTypeValue);
                        String fromLanguage = cursor.getString(fromLanguageIndex);
                        String toLanguage = cursor.getString(toLanguageIndex);
                        String preDocumentLanguageValue = cursor.getString(preDocumentLanguageIndex);
                        DocumentTranslateLanguage preDocumentLanguage = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCDocumentTranslateLanguage(preDocumentLanguageValue);
                        String postDocumentLanguageValue = cursor.getString(postDocumentLanguageIndex);
                        DocumentTranslateLanguage postDocumentLanguage = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCDocumentTranslateLanguage(postDocumentLanguageValue);
                        String translateContent = cursor.getString(translateContentIndex);
                        int rotate = cursor.getInt(rotateIndex);
                        boolean cropAll = cursor.getInt(cropAllIndex) != 0;
                        int filterValue = cursor.getInt(filterIndex);
                        RCFilter filter = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCFilterValue(filterValue);
                        String waterWords = cursor.getString(waterWordsIndex);
                        String wordsPositionValue = cursor.getString(wordsPositionIndex);
                        List<RCWordsPosition> wordsPosition = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeWordsPositionList(wordsPositionValue);
                        String objectRecognitionScene = cursor.getString(objectRecognitionSceneIndex);
                        String objectRecognitionResultValue = cursor.getString(objectRecognitionResultIndex);
                        List<RecognizeResult> objectRecognitionResult = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRecognizeResultList(objectRecognitionResultValue);
                        String selectContent = cursor.getString(selectContentIndex);
                        boolean handWrite;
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
                        RCImageSize imageSize = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCImageSize(imageSizeValue);
                        int sortIndex = cursor.getInt(sortIndexIndex);
                        String id = cursor.getString(idIndex);
                        String maskValue = cursor.getString(maskIndex);
                        RCMask mask = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCMaskValue(maskValue);
                        String signsValue = cursor.getString(signsIndex);
                        List<RCSignBean> signs = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeSignBeanList(signsValue);
                        list.add(new RCOcrResultBean(ocrType, langType, fileType, recordId, txtContentLine, txtContentSmart,
                                taskTag, downloadUrl, downloadFile, unZipDir, line, originalFile, cropFile, points,
                                tranLangType, translateLangType, fromLanguage, toLanguage, preDocumentLanguage,
                                postDocumentLanguage, translateContent, rotate, cropAll, filter, waterWords, wordsPosition,
                                objectRecognitionScene, objectRecognitionResult, selectContent, handWrite, verticalWords,
                                imageSize, sortIndex, id, mask, signs));
                    }
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
                return list;
            }
        }, continuation);
    }

    @Override
    public Object queryByKeys(List<String> list, Continuation<? super List<RCOcrResultBean>> continuation) {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(StringDecoder.decode(new byte[]{}, new byte[]{}));
        int size = list.size();
        for (int i = 0; i < size; i++) {
            stringBuilder.append("?");
            if (i < size - 1) {
                stringBuilder.append(",");
            }
        }
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(StringBuilderHelper.appendDecodedToString(new byte[]{}, new byte[]{}, stringBuilder), size + 0);
        int index = 1;
        for (String string : list) {
            if (string == null) {
                roomSQLiteQuery.bindNull(index);
            } else {
                roomSQLiteQuery.bindString(index, string);
            }
            index++;
        }
        CancellationSignal signal = new CancellationSignal();
        return RoomCoroutineHelper.executeWithSignal(database, false, signal, new Callable<List<RCOcrResultBean>>() {
            @Override
            public List<RCOcrResultBean> call() throws Exception {
                Cursor cursor = DBUtil.query(OcrResultDaoImpl.getDatabase(OcrResultDaoImpl.this), roomSQLiteQuery, false, null);
                ArrayList<RCOcrResultBean> results;
                try {
                    int ocrTypeIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int langTypeIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int fileTypeIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int recordIdIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int txtContentLineIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int txtContentSmartIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int taskTagIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int downloadUrlIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int downloadFileIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int unZipDirIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int lineIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int originalFileIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int cropFileIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int pointsIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int tranLangTypeIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int translateLangTypeIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int fromLanguageIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int toLanguageIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int preDocumentLanguageIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int postDocumentLanguageIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int translateContentIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int rotateIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int cropAllIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int filterIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int waterWordsIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int wordsPositionIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int objectRecognitionSceneIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int objectRecognitionResultIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int selectContentIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int handWriteIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int verticalWordsIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int imageSizeIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int sortIndexIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int idIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int maskIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int signsIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    results = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int ocrTypeValue = cursor.getInt(ocrTypeIndex);
                        RCOcrType ocrType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCOcrTypeValue(ocrTypeValue);
                        String langTypeValue = cursor.getString(langTypeIndex);
                        RCLangType langType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCLangType(langTypeValue);
                        int fileTypeValue = cursor.getInt(fileTypeIndex);
                        RCFileType fileType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCFileTypeValue(fileTypeValue);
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
                        List<PointF> points = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makePointList(pointsValue);
                        String tranLangTypeValue = cursor.getString(tranLangTypeIndex);
                        RCTranLangType tranLangType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCTranLangType(tranLangTypeValue);
                        String translateLangTypeValue = cursor.getString(translateLangTypeIndex);
                        RCTranLangType translateLangType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCTranLangType(translateLangTypeValue);
                        String fromLanguage = cursor.getString(fromLanguageIndex);
                        String toLanguage = cursor.getString(toLanguageIndex);
                        String preDocumentLanguageValue = cursor.getString(preDocumentLanguageIndex);
                        DocumentTranslateLanguage preDocumentLanguage = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCDocumentTranslateLanguage(preDocumentLanguageValue);
                        String postDocumentLanguageValue = cursor.getString(postDocumentLanguageIndex);
                        DocumentTranslateLanguage postDocumentLanguage = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCDocumentTranslateLanguage(postDocumentLanguageValue);
                        String translateContent = cursor.getString(translateContentIndex);
                        int rotate = cursor.getInt(rotateIndex);
                        boolean cropAll = cursor.getInt(cropAllIndex) != 0;
                        int filterValue = cursor.getInt(filterIndex);
                        RCFilter filter = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCFilterValue(filterValue);
                        String waterWords = cursor.getString(waterWordsIndex);
                        String wordsPositionValue = cursor.getString(wordsPositionIndex);
                        List<RCWordsPosition> wordsPosition = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeWordsPositionList(wordsPositionValue);
                        String objectRecognitionScene = cursor.getString(objectRecognitionSceneIndex);
                        String objectRecognitionResultValue = cursor.getString(objectRecognitionResultIndex);
                        List<RecognizeResult> objectRecognitionResult = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRecognizeResultList(objectRecognitionResultValue);
                        String selectContent = cursor.getString(selectContentIndex);
                        boolean handWrite = cursor.getInt(handWriteIndex) != 0;
                        boolean verticalWords;
                        if (cursor.getInt(verticalWordsIndex) != 0) {
                            verticalWords = true;
                        } else {
                            verticalWords = false;
                        }
                        String imageSizeValue = cursor.getString(imageSizeIndex);
                        RCImageSize imageSize = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCImageSize(imageSizeValue);
                        int sortIndex = cursor.getInt(sortIndexIndex);
                        String id = cursor.getString(idIndex);
                        String maskValue = cursor.getString(maskIndex);
                        RCMask mask = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCMaskValue(maskValue);
                        String signsValue = cursor.getString(signsIndex);
                        List<RCSignBean> signs = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeSignBeanList(signsValue);
                        results.add(new RCOcrResultBean(ocrType, langType, fileType, recordId, txtContentLine, txtContentSmart,
                                taskTag, downloadUrl, downloadFile, unZipDir, line, originalFile, cropFile, points,
                                tranLangType, translateLangType, fromLanguage, toLanguage, preDocumentLanguage,
                                postDocumentLanguage, translateContent, rotate, cropAll, filter, waterWords, wordsPosition,
                                objectRecognitionScene, objectRecognitionResult, selectContent, handWrite, verticalWords,
                                imageSize, sortIndex, id, mask, signs));
                    }
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
                return results;
            }
        }, continuation);
    }

    @Override
    public Object queryByKeyValue(String string, Continuation<? super List<RCOcrResultBean>> continuation) {
        StringDecoder.decode(new byte[]{}, new byte[]{});
        RoomSQLiteQuery roomSQLiteQuery = RoomSQLiteQuery.acquire(StringDecoder.decode(new byte[]{}, new byte[]{}), 1);
        if (string == null) {
            roomSQLiteQuery.bindNull(1);
        } else {
            roomSQLiteQuery.bindString(1, string);
        }
        CancellationSignal signal = new CancellationSignal();
        return RoomCoroutineHelper.executeWithSignal(database, false, signal, new Callable<List<RCOcrResultBean>>() {
            @Override
            public List<RCOcrResultBean> call() throws Exception {
                Cursor cursor = DBUtil.query(OcrResultDaoImpl.getDatabase(OcrResultDaoImpl.this), roomSQLiteQuery, false, null);
                ArrayList<RCOcrResultBean> list;
                try {
                    int ocrTypeIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int langTypeIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int fileTypeIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int recordIdIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int txtContentLineIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int txtContentSmartIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int taskTagIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int downloadUrlIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int downloadFileIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int unZipDirIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int lineIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int originalFileIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int cropFileIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int pointsIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int tranLangTypeIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int translateLangTypeIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int fromLanguageIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int toLanguageIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int preDocumentLanguageIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int postDocumentLanguageIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int translateContentIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int rotateIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int cropAllIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int filterIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int waterWordsIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int wordsPositionIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int objectRecognitionSceneIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int objectRecognitionResultIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int selectContentIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int handWriteIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int verticalWordsIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int imageSizeIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int sortIndexIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int idIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int maskIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    int signsIndex = AppCompatDelegateImpl.TPGkuYv.JisSGke(cursor,
                            StringDecoder.decode(new byte[]{}, new byte[]{}));
                    list = new ArrayList<>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int ocrTypeValue = cursor.getInt(ocrTypeIndex);
                        RCOcrType ocrType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCOcrTypeValue(ocrTypeValue);
                        String langTypeValue = cursor.getString(langTypeIndex);
                        RCLangType langType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCLangType(langTypeValue);
                        int fileTypeValue = cursor.getInt(fileTypeIndex);
                        RCFileType fileType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCFileTypeValue(fileTypeValue);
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
                        List<PointF> points = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makePointList(pointsValue);
                        String tranLangTypeValue = cursor.getString(tranLangTypeIndex);
                        RCTranLangType tranLangType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCTranLangType(tranLangTypeValue);
                        String translateLangTypeValue = cursor.getString(translateLangTypeIndex);
                        RCTranLangType translateLangType = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCTranLangType(translateLangTypeValue);
                        String fromLanguage = cursor.getString(fromLanguageIndex);
                        String toLanguage = cursor.getString(toLanguageIndex);
                        String preDocumentLanguageValue = cursor.getString(preDocumentLanguageIndex);
                        DocumentTranslateLanguage preDocumentLanguage = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCDocumentTranslateLanguage(preDocumentLanguageValue);
                        String postDocumentLanguageValue = cursor.getString(postDocumentLanguageIndex);
                        DocumentTranslateLanguage postDocumentLanguage = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCDocumentTranslateLanguage(postDocumentLanguageValue);
                        String translateContent = cursor.getString(translateContentIndex);
                        int rotate = cursor.getInt(rotateIndex);
                        boolean cropAll;
                        if (cursor.getInt(cropAllIndex) != 0) {
                            cropAll = true;
                        } else {
                            cropAll = false;
                        }
                        int filterValue = cursor.getInt(filterIndex);
                        RCFilter filter = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCFilterValue(filterValue);
                        String waterWords = cursor.getString(waterWordsIndex);
                        String wordsPositionValue = cursor.getString(wordsPositionIndex);
                        List<RCWordsPosition> wordsPosition = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeWordsPositionList(wordsPositionValue);
                        String objectRecognitionScene = cursor.getString(objectRecognitionSceneIndex);
                        String objectRecognitionResultValue = cursor.getString(objectRecognitionResultIndex);
                        List<RecognizeResult> objectRecognitionResult = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRecognizeResultList(objectRecognitionResultValue);
                        String selectContent = cursor.getString(selectContentIndex);
                        boolean handWrite = cursor.getInt(handWriteIndex) != 0;
                        boolean verticalWords;
                        if (cursor.getInt(verticalWordsIndex) != 0) {
                            verticalWords = true;
                        } else {
                            verticalWords = false;
                        }
                        String imageSizeValue = cursor.getString(imageSizeIndex);
                        RCImageSize imageSize = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCImageSize(imageSizeValue);
                        int sortIndex = cursor.getInt(sortIndexIndex);
                        String id = cursor.getString(idIndex);
                        String maskValue = cursor.getString(maskIndex);
                        RCMask mask = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeRCMaskValue(maskValue);
                        String signsValue = cursor.getString(signsIndex);
                        List<RCSignBean> signs = OcrResultDaoImpl.getConverter(OcrResultDaoImpl.this).makeSignBeanList(signsValue);
                        list.add(new RCOcrResultBean(ocrType, langType, fileType, recordId, txtContentLine, txtContentSmart,
                                taskTag, downloadUrl, downloadFile, unZipDir, line, originalFile, cropFile, points,
                                tranLangType, translateLangType, fromLanguage, toLanguage, preDocumentLanguage,
                                postDocumentLanguage, translateContent, rotate, cropAll, filter, waterWords, wordsPosition,
                                objectRecognitionScene, objectRecognitionResult, selectContent, handWrite, verticalWords,
                                imageSize, sortIndex, id, mask, signs));
                    }
                } finally {
                    cursor.close();
                    roomSQLiteQuery.release();
                }
                return list;
            }
        }, continuation);
    }
}
