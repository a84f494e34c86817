/*
 * Holds the text-translation screen's observable state in LiveData holders: the source and target
 * language, a language and a record being acted on, a voice-page state integer and the list of
 * history records. Each holder is created on first use by either its getter or its setter, so an
 * observer attached through a getter before any setter runs still sees later values.
 * getTextTransHistory loads history off the main thread and hands it to setTextTransRecord.
 * getTransRecordById reads one record synchronously and publishes it through setOperateRecord.
 * Every setter uses setValue, which LiveData only allows on the main thread.
 */
package com.zalnonix.palmtranslator.model.bean;

import androidx.lifecycle.MutableLiveData;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.SolneRoLanguage;
import com.hd.trans.db.bean.TranslateRecord;
import com.zalnonix.frame.base.BaseViewModel;
import com.zalnonix.palmtranslator.IoScheduler;
import com.zalnonix.palmtranslator.MainThreadScheduler;
import com.zalnonix.palmtranslator.ResultObserver;
import com.zalnonix.palmtranslator.TextHistorySubscriber;

import io.reactivex.internal.operators.observable.ObservableCreate;

import java.util.List;

public class TextTransModel extends BaseViewModel {

    private MutableLiveData<SolneRoLanguage> mLanguageFrom;
    private MutableLiveData<SolneRoLanguage> mLanguageTo;
    private MutableLiveData<SolneRoLanguage> mOperateLanguage;
    private MutableLiveData<Integer> mVoiceState;
    private MutableLiveData<List<TranslateRecord>> textTransRecord;
    private MutableLiveData<TranslateRecord> mOperateRecord;
    public MutableLiveData<SolneRoLanguage> getLanguageFrom() {
        if (mLanguageFrom == null) {
            mLanguageFrom = new MutableLiveData<>();
        }
        return mLanguageFrom;
    }

    public MutableLiveData<SolneRoLanguage> getLanguageTo() {
        if (mLanguageTo == null) {
            mLanguageTo =  new MutableLiveData<>();
        }
        return mLanguageTo;
    }

    public MutableLiveData<SolneRoLanguage> getOperateLanguage(){
        if (mOperateLanguage == null) {
            mOperateLanguage = new MutableLiveData<>();
        }
        return mOperateLanguage;
    }

    public MutableLiveData<TranslateRecord> getOperateRecord(){
        if (mOperateRecord == null) {
            mOperateRecord = new MutableLiveData<>();
        }
        return mOperateRecord;
    }

    /**
     * Despite its name this returns nothing and only starts a load. The subscriber runs on the IO
     * scheduler, and observeOn moves each emitted list to the main thread. That hop is what lets
     * onNext call setTextTransRecord, whose setValue must run on the main thread.
     */
    public void getTextTransHistory() {
        new ObservableCreate<>(TextHistorySubscriber.INSTANCE).subscribeOn(IoScheduler.INSTANCE)
                .observeOn(MainThreadScheduler.mainThread())
                .subscribe(new ResultObserver<List<TranslateRecord>>() {
                    @Override
                    public void onNext(List<TranslateRecord> translateRecords) {
                        // Each emitted list replaces the whole stored list rather than being
                        // merged with it.
                        setTextTransRecord(translateRecords);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }
    public MutableLiveData<List<TranslateRecord>> getTextTransRecord() {
        if (textTransRecord == null) {
            textTransRecord = new MutableLiveData<>();
        }
        return textTransRecord;
    }

    /**
     * The database read runs on the calling thread, not on the IO scheduler used for history.
     * Because the result goes through setValue, this must be called from the main thread.
     */
    public void getTransRecordById(long ID){
        setOperateRecord(DataBaseMgr.getInstance().getRecordById(ID));
    }

    public MutableLiveData<Integer> getVoicePageState(){
        if(mVoiceState == null){
            mVoiceState = new MutableLiveData<>();
        }
        return mVoiceState;
    }

    public void setLanguageFrom(SolneRoLanguage language){
        if (mLanguageFrom == null) {
            mLanguageFrom = new MutableLiveData<>();
        }
        mLanguageFrom.setValue(language);
    }
    public void setLanguageTo(SolneRoLanguage language){
        if (mLanguageTo == null) {
            mLanguageTo = new MutableLiveData<>();
        }
        mLanguageTo.setValue(language);
    }

    public void setOperateLanguage(SolneRoLanguage language){
        if (mOperateLanguage == null) {
            mOperateLanguage = new MutableLiveData<>();
        }
        mOperateLanguage.setValue(language);
    }

    public void setOperateRecord(TranslateRecord record){
        if (mOperateRecord == null) {
            mOperateRecord = new MutableLiveData<>();
        }
        mOperateRecord.setValue(record);
    }

    /**
     * Observers receive this exact list reference, replacing any earlier one.
     */
    public void setTextTransRecord(List<TranslateRecord> record) {
        if (textTransRecord == null) {
            textTransRecord = new MutableLiveData<>();
        }
        textTransRecord.setValue(record);
    }

    /**
     * The value is a boxed Integer, so null can be posted and observers will then receive null.
     */
    public void setVoicePageState(Integer voicePageState){
        if(mVoiceState == null){
            mVoiceState = new MutableLiveData<>();
        }
        mVoiceState.setValue(voicePageState);
    }
}
