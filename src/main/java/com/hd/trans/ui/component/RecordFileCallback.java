/*
 * Steps for saving a recording: create a file, append bytes, convert PCM to WAV and store the
 * record.
 */
package com.hd.trans.ui.component;

public interface RecordFileCallback {

    void createRecordFile(String file);

    void writeByteToFile(byte[]data);

    void savePcmToWav(String pcmFile);

    /**
     *
     * @param audioFPath 语音路径
     */
    void saveRecord(String audioFPath,String recordFrom,String langFrom,String langTo,String words);
}
