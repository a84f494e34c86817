/*
 * Reads the records the translation database returns for getAllRecords(true), emits that list once
 * and then completes. The read runs synchronously on whichever thread subscribes.
 */
package com.zalnonix.palmtranslator;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/** Emits the voice translation history kept in the translation database, then completes. */
public final class VoiceHistorySubscriber implements ObservableOnSubscribe<List<TranslateRecord>> {
    /**
     * One shared instance serves every subscription, since the class keeps no state.
     */
    public static final VoiceHistorySubscriber INSTANCE = new VoiceHistorySubscriber();

    private VoiceHistorySubscriber() {
    }

    @Override
    public void subscribe(ObservableEmitter<List<TranslateRecord>> emitter) {
        emitter.onNext(DataBaseMgr.getInstance().getAllRecords(true));
        emitter.onComplete();
    }
}
