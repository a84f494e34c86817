/*
 * ViewModel that holds the source language, target language, an operate language and a voice page
 * state as LiveData for screens to observe and update. Each holder is created lazily by whichever
 * getter or setter touches it first. Observers obtained through a getter and later setter calls
 * therefore share the same MutableLiveData instance.
 */
package com.hd.trans.ui.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hd.trans.db.bean.SolneRoLanguage;

public class HomeVoiceModel extends ViewModel {

    private MutableLiveData<SolneRoLanguage> mLanguageFrom;
    private MutableLiveData<SolneRoLanguage> mLanguageTo;
    private MutableLiveData<SolneRoLanguage> mOperateLanguage;
    private MutableLiveData<Integer> mVoiceState;


    public MutableLiveData<SolneRoLanguage> getLanguageFrom() {
        if (mLanguageFrom == null) {
            mLanguageFrom = new MutableLiveData<SolneRoLanguage>();
        }
        return mLanguageFrom;
    }

    public MutableLiveData<SolneRoLanguage> getLanguageTo() {
        if (mLanguageTo == null) {
            mLanguageTo = new MutableLiveData<SolneRoLanguage>();
        }
        return mLanguageTo;
    }

    public MutableLiveData<SolneRoLanguage> getOperateLanguage() {
        if (mOperateLanguage == null) {
            mOperateLanguage = new MutableLiveData<SolneRoLanguage>();
        }
        return mOperateLanguage;
    }

    /**
     * The state is an untyped Integer whose meaning is set by the code that writes it; it stays
     * null until the first setVoicePageState.
     */
    public MutableLiveData<Integer> getVoicePageState() {
        if (mVoiceState == null) {
            mVoiceState = new MutableLiveData<Integer>();
        }
        return mVoiceState;
    }

    /**
     * setValue must be called on the main thread and delivers synchronously to active observers; a
     * null language is stored and delivered like any other value.
     */
    public void setLanguageFrom(SolneRoLanguage language) {
        if (mLanguageFrom == null) {
            mLanguageFrom = new MutableLiveData<SolneRoLanguage>();
        }
        mLanguageFrom.setValue(language);
    }

    public void setLanguageTo(SolneRoLanguage language) {
        if (mLanguageTo == null) {
            mLanguageTo = new MutableLiveData<SolneRoLanguage>();
        }
        mLanguageTo.setValue(language);
    }

    public void setOperateLanguage(SolneRoLanguage language) {
        if (mOperateLanguage == null) {
            mOperateLanguage = new MutableLiveData<SolneRoLanguage>();
        }
        mOperateLanguage.setValue(language);
    }

    public void setVoicePageState(Integer state) {
        if (mVoiceState == null) {
            mVoiceState = new MutableLiveData<Integer>();
        }
        mVoiceState.setValue(state);
    }


}
