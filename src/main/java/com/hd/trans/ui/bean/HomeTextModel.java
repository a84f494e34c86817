/*
 * Holds LiveData for a source and a target language, a current TranslateRecord, an Integer state
 * and a record list, so observers see each change. Four holders are created on first get or set,
 * and the list holder is created with the model. On first read, the language holders are seeded
 * from names saved in the translate preferences and looked up in the database. Values are
 * published with setValue, so callers must be on the main thread.
 */
package com.hd.trans.ui.bean;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.SolneRoLanguage;
import com.hd.trans.db.bean.TranslateRecord;
import com.hd.trans.network.PreferenceMgr;

import java.util.List;

public class HomeTextModel extends ViewModel {
    private MutableLiveData<TranslateRecord> mOperateRecord;
    private MutableLiveData<SolneRoLanguage> mLanguageFrom;
    private MutableLiveData<SolneRoLanguage> mLanguageTo;

    private MutableLiveData<Integer> mTranslateState;

    /**
     * Created eagerly, unlike the other holders, so getListTranslateRecord never returns null.
     */
    private MutableLiveData<List<TranslateRecord>> listTranslateRecord = new MutableLiveData<>();

    /**
     * On first read, loads the saved source language name and passes the lookup result to
     * setLanguageFrom, which creates the holder; later reads return the same holder without
     * reloading.
     */
    public MutableLiveData<SolneRoLanguage> getLanguageFrom() {
        if (mLanguageFrom == null) {
            String tansFromName = PreferenceMgr.getInstance().getTranslatePreference().getTansFromLanguage();
            // Whatever the lookup returns, including null, becomes the holder's value, so
            // observers must cope with a null language.
            setLanguageFrom(DataBaseMgr.getInstance().getLanguageByName(tansFromName));
        }
        return mLanguageFrom;
    }

    /**
     * Works like getLanguageFrom, but reads the saved target language name.
     */
    public MutableLiveData<SolneRoLanguage> getLanguageTo() {
        if (mLanguageTo == null) {
            String tansToName = PreferenceMgr.getInstance().getTranslatePreference().getTansToLanguage();
            setLanguageTo(DataBaseMgr.getInstance().getLanguageByName(tansToName));
        }
        return mLanguageTo;
    }

    public MutableLiveData<List<TranslateRecord>> getListTranslateRecord() {
        return listTranslateRecord;
    }

    /**
     * Starts with no value, so observers get nothing until setOperateRecord is called.
     */
    public MutableLiveData<TranslateRecord> getOperateRecord() {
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

    /**
     * Calling this before getLanguageFrom creates the holder first, so the saved preference is
     * then never loaded into it.
     */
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

    public void setListTranslateRecord(List<TranslateRecord> list) {
        listTranslateRecord.setValue(list);
    }

    public void setOperateRecord(TranslateRecord record) {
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
