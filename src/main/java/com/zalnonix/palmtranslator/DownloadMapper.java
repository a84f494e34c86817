/*
 * Maps each DownloadInfo to a new observable driven by the manager's DownloadSubscribe, built with
 * the stored flag.
 */
package com.zalnonix.palmtranslator;

import com.hd.trans.network.bean.DownloadInfo;
import com.hd.trans.network.component.DownloadManager;

import io.reactivex.rxjava3.internal.operators.observable.ObservableCreate;

public final class DownloadMapper implements MapperFunction {
    public final DownloadManager manager;
    public final boolean subscribeFlag;

    public DownloadMapper(DownloadManager downloadManager, boolean z) {
        this.manager = downloadManager;
        this.subscribeFlag = z;
    }

    @Override
    public final Object apply(Object obj) {
        // The cast fails for input that is not a DownloadInfo, and each call builds a fresh
        // subscriber.
        return new ObservableCreate<>(this.manager.new DownloadSubscribe((DownloadInfo) obj, this.subscribeFlag));
    }
}
