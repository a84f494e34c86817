/*
 * A stateless Rx source that deletes every .wav file in PathUtil's file directory. It then emits
 * one Boolean and completes.
 */
package com.zalnonix.palmtranslator;

import app.network.PathUtil;

import java.io.File;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/** Deletes every generated audio file; emits whether all of them went. */
public enum DeleteAllTtsFilesTask implements ObservableOnSubscribe<Boolean> {
    INSTANCE;

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        File dir = new File(PathUtil.getFilePath("")).getAbsoluteFile();
        boolean all = true;
        // listFiles gives null when the path is not a readable directory. In that case nothing is
        // deleted and true is emitted.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().endsWith(".wav")) {
                    // The &= does not short-circuit, so the loop keeps deleting after a failure.
                    // One failed delete makes the emitted value false.
                    all &= file.delete();
                }
            }
        }
        emitter.onNext(all);
        emitter.onComplete();
    }
}
