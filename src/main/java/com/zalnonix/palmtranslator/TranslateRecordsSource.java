/*
 * A stateless singleton source: on each subscription it reads the collected records once from
 * DataBaseMgr, emits them as a single list and completes.
 */
package com.zalnonix.palmtranslator;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;

import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Emits the collected translation records, newest first. */
public enum TranslateRecordsSource implements ObservableOnSubscribe<List<TranslateRecord>> {
    INSTANCE;

    @Override
    public void subscribe(ObservableEmitter<List<TranslateRecord>> emitter) {
        // The database read runs on whatever thread the subscription runs on.
        emitter.onNext(DataBaseMgr.getInstance().getCollectedRecords());
        emitter.onComplete();
    }
}
