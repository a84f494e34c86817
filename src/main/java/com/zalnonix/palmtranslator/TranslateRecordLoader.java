/*
 * RxJava source that, on subscribe, loads all translate records from the database in one call. It
 * emits the list as a single item and then completes. The work runs on whichever thread
 * subscribes, and INSTANCE is created once in the static initializer.
 */
package com.zalnonix.palmtranslator;

import com.hd.trans.db.DataBaseMgr;
import com.hd.trans.db.bean.TranslateRecord;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class TranslateRecordLoader<T> implements ObservableOnSubscribe {
    public static final TranslateRecordLoader INSTANCE;

    /**
     * 读取全部翻译记录并一次性发出
     *
     * @param emitter 发射器
     */
    @Override
    public final void subscribe(@NotNull ObservableEmitter emitter) {
        NullChecks.checkNotNull(emitter, StringDecoder.decode(new byte[]{-119, -100, -123, -123}, new byte[]{-20, -15}));
        // Both false arguments are passed straight to getAllRecords. The whole list is read before
        // anything is emitted.
        List<TranslateRecord> allRecords = DataBaseMgr.getInstance().getAllRecords(false, false);
        emitter.onNext(allRecords);
        // Completing right after the one onNext means each subscriber receives exactly one list.
        emitter.onComplete();
    }

    static {
        TranslateRecordLoader instance = new TranslateRecordLoader();
        INSTANCE = instance;
    }
}
