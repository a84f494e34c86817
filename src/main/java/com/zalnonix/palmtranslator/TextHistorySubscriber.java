/*
 * A shared, stateless source for an RxJava Observable: each subscription reads the records from
 * DataBaseMgr.getAllRecords(false), emits that list as the only item and completes.
 */
package com.zalnonix.palmtranslator;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

/** Emits the text translation history kept in the translation database, then completes. */
public final class TextHistorySubscriber implements ObservableOnSubscribe<List<TranslateRecord>> {
    public static final TextHistorySubscriber INSTANCE = new TextHistorySubscriber();

    private TextHistorySubscriber() {
    }

    @Override
    public void subscribe(ObservableEmitter<List<TranslateRecord>> emitter) {
        // The read runs on the subscribing thread, so the caller's scheduler decides where the
        // database is touched.
        emitter.onNext(DataBaseMgr.getInstance().getAllRecords(false));
        emitter.onComplete();
    }
}
