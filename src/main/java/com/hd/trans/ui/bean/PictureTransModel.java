/*
 * Holds LiveData for file translation records: a current record, a list, source and target
 * languages and an Integer state. It also removes records together with their files. Reads flow
 * from DataBaseMgr into the holders: getFileTranslateRecord fills the list and
 * getFileTranslateRecordByTime fills the current record. The language holders start empty and are
 * not seeded from preferences. All holders except the list are created lazily, and setValue means
 * callers must be on the main thread.
 */
package com.hd.trans.ui.bean;

import app.trans.common.util.FileUtil;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hd.trans.common.interf.Callback;
import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.FileTranslateRecord;
import com.hd.trans.db.bean.SolneRoLanguage;

import java.util.Collections;
import java.util.List;

public class PictureTransModel extends ViewModel {
    private MutableLiveData<FileTranslateRecord> mOperateRecord;
    private MutableLiveData<SolneRoLanguage> mLanguageFrom;
    private MutableLiveData<SolneRoLanguage> mLanguageTo;

    private MutableLiveData<Integer> mTranslateState;

    private MutableLiveData<List<FileTranslateRecord>> listFileTranslateRecord = new MutableLiveData<>();

    /**
     * Removes the database row first, then passes six values stored on the record to
     * FileUtil.delete, including the original and translated text values. The callback runs only
     * after all six calls return.
     */
    public void deleteFileTranslateRecord(FileTranslateRecord record, Callback callback) {
        DataBaseMgr.getInstance().deleteFileTranslateRecord(record);
        FileUtil.delete(record.getOriginalFilePath());
        FileUtil.delete(record.getTranslateFilePath());
        FileUtil.delete(record.getOriginalText());
        FileUtil.delete(record.getTranslateText());
        FileUtil.delete(record.getMetaFilePath());
        FileUtil.delete(record.getInpaintedFilePath());
        if (callback != null) {
            callback.onCallback();
        }
    }

    /**
     * Deletes each record with no per-record callback, then fires the given callback once. An
     * empty list just fires the callback.
     */
    public void deleteFileTranslateRecords(List<FileTranslateRecord> list, Callback callback) {
        for (FileTranslateRecord record : list) {
            deleteFileTranslateRecord(record, null);
        }
        if (callback != null) {
            callback.onCallback();
        }
    }

    /**
     * Despite its name it returns nothing, and the result arrives through
     * getListFileTranslateRecord. Collections.reverse works in place, so the list from the
     * database must be modifiable, and observers see it in the opposite order.
     */
    public void getFileTranslateRecord() {
        List<FileTranslateRecord> list = DataBaseMgr.getInstance().getFileTranslateRecord();
        Collections.reverse(list);
        setListTranslateRecord(list);
    }

    /**
     * Publishes the record found for the given time as the current record, without checking for a
     * match, so whatever the lookup returns is sent to observers as is.
     */
    public void getFileTranslateRecordByTime(long time) {
        FileTranslateRecord record = DataBaseMgr.getInstance().getFileTranslateRecordByTime(time);
        setOperateRecord(record);
    }

    public MutableLiveData<SolneRoLanguage> getLanguageFrom() {
        if (mLanguageFrom == null) {
            mLanguageFrom = new MutableLiveData<>();
        }
        return mLanguageFrom;
    }

    public MutableLiveData<SolneRoLanguage> getLanguageTo() {
        if (mLanguageTo == null) {
            mLanguageTo = new MutableLiveData<>();
        }
        return mLanguageTo;
    }

    public MutableLiveData<List<FileTranslateRecord>> getListFileTranslateRecord() {
        return listFileTranslateRecord;
    }

    public MutableLiveData<FileTranslateRecord> getOperateRecord() {
        if (mOperateRecord == null) {
            mOperateRecord = new MutableLiveData<>();
        }
        return mOperateRecord;
    }

    public MutableLiveData<Integer> getTranslateState() {
        if (mTranslateState == null) {
            mTranslateState = new MutableLiveData<>();
        }
        return mTranslateState;
    }

    public void setLanguageFrom(SolneRoLanguage language) {
        if (mLanguageFrom == null) {
            mLanguageFrom = new MutableLiveData<>();
        }
        mLanguageFrom.setValue(language);
    }

    public void setLanguageTo(SolneRoLanguage language) {
        if (mLanguageTo == null) {
            mLanguageTo = new MutableLiveData<>();
        }
        mLanguageTo.setValue(language);
    }

    /**
     * Named setListTranslateRecord, but it feeds listFileTranslateRecord, the holder returned by
     * getListFileTranslateRecord.
     */
    public void setListTranslateRecord(List<FileTranslateRecord> list) {
        listFileTranslateRecord.setValue(list);
    }

    public void setOperateRecord(FileTranslateRecord record) {
        if (mOperateRecord == null) {
            mOperateRecord = new MutableLiveData<>();
        }
        mOperateRecord.setValue(record);
    }

    public void setTranslateState(Integer state) {
        if (mTranslateState == null) {
            mTranslateState = new MutableLiveData<>();
        }
        mTranslateState.setValue(state);
    }
}
