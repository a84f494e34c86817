/*
 * ViewModel that keeps the source and target languages as LiveData, each created lazily on first
 * access through its getter or setter, so both paths use the same instance.
 */
package com.hd.trans.ui.model;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.hd.trans.db.bean.SolneRoLanguage;

public class SimultaneousModel extends ViewModel {

    private MutableLiveData<SolneRoLanguage> mLanguageFrom;
    private MutableLiveData<SolneRoLanguage> mLanguageTo;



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


    /**
     * Setting a value before anyone observes is fine: the lazily created LiveData keeps the value
     * and hands it to observers that register later.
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

}
