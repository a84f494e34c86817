/*
 * Downloads and deletes TTS audio for translation records; downloads can be stopped one record at
 * a time or all together.
 */
package com.hd.trans.ui.component;

import com.hd.trans.db.bean.TranslateRecord;
import io.reactivex.Observer;

public interface TtsDownloadComponent {

    void getTtsFile(TranslateRecord oriWord, boolean isTransPart, String savePath, TtsDownloadCallback callback);

    void stopAllDownload();

    /**
     * Stops the download started for this record.
     */
    void stopDownload(TranslateRecord word);

    void deleteAllTtsFiles(Observer<Boolean> observer);

    void deleteTtsFile(TranslateRecord ori, boolean isTrans, Observer<Boolean> observer);
}
