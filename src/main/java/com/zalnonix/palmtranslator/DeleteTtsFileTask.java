/*
 * An Rx source that deletes the audio files of one side of a translate record, matched by file
 * name prefix. It emits one Boolean and completes.
 */
package com.zalnonix.palmtranslator;

import app.network.PathUtil;

import com.hd.trans.db.bean.TranslateRecord;

import java.io.File;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Deletes the audio files of one side of a record (named "<isTrans>_<triggerTime>_<speed>.wav",
 * as VoicePlayUtil writes them); emits whether all of them went.
 */
public final class DeleteTtsFileTask implements ObservableOnSubscribe<Boolean> {
    public final TranslateRecord record;
    public final boolean isTrans;

    public DeleteTtsFileTask(TranslateRecord record, boolean isTrans) {
        this.record = record;
        this.isTrans = isTrans;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) {
        // For example, isTrans true and triggerTime 123 give the prefix "true_123_". That prefix
        // matches "true_123_<speed>.wav" for every speed. The trailing underscore keeps
        // "true_1234_..." from matching.
        String prefix = isTrans + "_" + record.getTriggerTime() + "_";
        File dir = new File(PathUtil.getFilePath("")).getAbsoluteFile();
        boolean all = true;
        // A null listing (a missing or unreadable directory) deletes nothing and emits true. So
        // does a listing with no match.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.getName().startsWith(prefix)) {
                    // Every matching file is tried even after one fails. all ends up false if any
                    // delete returned false.
                    all &= file.delete();
                }
            }
        }
        emitter.onNext(all);
        emitter.onComplete();
    }
}
