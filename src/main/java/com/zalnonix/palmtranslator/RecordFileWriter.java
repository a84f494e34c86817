/*
 * Captures raw audio bytes into a timestamped file in the app directory. On save it converts that
 * file to WAV on a background thread and posts a recording event carrying the transcript and
 * translation on LiveEventBus. createRecordFile must come first: it opens the stream and remembers
 * the sound type. writeByteToFile appends while the stream is open. saveRecord finishes the
 * recording only when its sound type equals the remembered one. The fields are shared across these
 * calls, and the conversion thread also reads recordFile.
 */
package com.zalnonix.palmtranslator;

import com.hd.trans.ui.component.RecordFileCallback;
import com.hd.trans.utils.PcmToWav;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.zalnonix.palmtranslator.model.bean.DocumentTranslateLanguage;
import com.zalnonix.palmtranslator.model.bean.RCEvent;
import com.zalnonix.palmtranslator.model.bean.RCFileType;
import com.zalnonix.palmtranslator.model.bean.RCFilter;
import com.zalnonix.palmtranslator.model.bean.RCImageSize;
import com.zalnonix.palmtranslator.model.bean.RCRecordConstant;
import com.zalnonix.palmtranslator.model.bean.RCTranLangType;
import com.zalnonix.palmtranslator.model.bean.RCLangType;
import com.zalnonix.palmtranslator.model.bean.RCOcrRecordBean;
import com.zalnonix.palmtranslator.model.bean.RCOcrResultBean;
import com.zalnonix.palmtranslator.model.bean.RCOcrType;
import com.zalnonix.palmtranslator.model.local.LocalHelper;
import com.zalnonix.palmtranslator.utils.FileUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.UUID;

import org.jetbrains.annotations.NotNull;

/**
 * 录音文件回调实现类
 */
public class RecordFileWriter implements RecordFileCallback {
    /**
     * Stream for the active recording; while it is null, writes and saves do nothing.
     */
    public FileOutputStream outputStream;
    public File recordFile;
    /**
     * Holds the sound type passed to createRecordFile, not a file path; saveRecord compares its
     * argument against it.
     */
    public String currentPath;

    @Override
    public void createRecordFile(@NotNull String type) {
        NullChecks.checkNotNullParameter(type,StringDecoder.decode(new byte[]{}, new byte[]{}));
        try {
            // An unsaved earlier recording is closed before a new one replaces it, so its handle
            // is not left open; no WAV is produced from that earlier file.
            if (outputStream != null) {
                outputStream.close();
            }
            // The base name is the current time in milliseconds, which keeps successive recordings
            // apart by their start time.
            String fileName = String.valueOf(System.currentTimeMillis());
            String pathWithHash = new File(FileUtils.INSTANCE.getAppDirectory(), fileName + StringDecoder.decode(new byte[]{}, new byte[]{})).getAbsolutePath();
            recordFile = new File(pathWithHash);
            outputStream = new FileOutputStream(recordFile);
            // Exceptions during this setup are caught and not rethrown, so the caller gets no
            // signal that the recording could not start.
            currentPath = type;
        } catch (Exception e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            e.toString();
        }
    }

    @Override
    public void saveRecord(@NotNull String soundType, @NotNull String fromLanguage, @NotNull String toLanguage, @NotNull String srcText, @NotNull String translateText) {
        NullChecks.checkNotNullParameter(soundType,StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNullParameter(fromLanguage,StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNullParameter(toLanguage,StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNullParameter(srcText,StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNullParameter(translateText,StringDecoder.decode(new byte[]{}, new byte[]{}));
        // A save for a sound type other than the one being recorded is ignored, and the stream
        // stays open for more bytes.
        if (NullChecks.checkEquals(soundType,currentPath)) {
            try {
                FileOutputStream stream = this.outputStream;
                if (stream != null) {
                    NullChecks.validate(stream);
                    stream.close();
                    // Clearing the field before the event is built turns later writes into no-ops
                    // and stops the same recording from being saved twice.
                    this.outputStream = null;
                    String prefix = StringDecoder.decode(new byte[]{}, new byte[]{});
                    long time = System.currentTimeMillis();
                    // The WAV target name is the decoded prefix followed by the current
                    // milliseconds, placed in the same app directory as the raw file.
                    String pathFromSave = new File(FileUtils.INSTANCE.getAppDirectory(), prefix + time).getAbsolutePath();
                    final String wavPath = pathFromSave;
                    (new Thread() {
                        @Override
                        public void run() {
                            File file = RecordFileWriter.this.recordFile;
                            NullChecks.validate(file);
                            PcmToWav.makePCMFileToWAVFile(file.getAbsolutePath(), wavPath, true);
                        }
                    }).start();
                    RCOcrType type = RCOcrType.SimultaneousInterpretation;
                    RCOcrRecordBean ocrRecordBean = new RCOcrRecordBean();
                    // The record name comes from the simultaneous-interpretation type's
                    // description, passed through the date formatter.
                    ocrRecordBean.setRecordName(LocalHelper.INSTANCE.dateFormatTime(type.getDes(), ""));
                    ocrRecordBean.setOcrType(type);
                    // Most constructor arguments are fixed defaults and the speech-specific fields
                    // are filled by the setters that follow; the random UUID gives each result its
                    // own identifier.
                    RCOcrResultBean resultBean = new RCOcrResultBean(type, RCLangType.CHN_ENG, RCFileType.TXT, soundType, "", "", "", "", "", "", false, "", "",
                            new ArrayList<>(), RCTranLangType.AUTO, RCTranLangType.EN, "", "", DocumentTranslateLanguage.ZH, DocumentTranslateLanguage.EN, "", 0, true,
                            RCFilter.Original, "", new ArrayList<>(), StringDecoder.decode(new byte[]{}, new byte[]{}), new ArrayList<>(), "", false,
                            RCRecordConstant.INSTANCE.getIS_VERTICAL_WORDS(), new RCImageSize(0, 0, 0, 0, 0F), 0, UUID.randomUUID().toString(), null, new ArrayList<>());
                    resultBean.setTranslateContent(translateText);
                    resultBean.setSelectContent(srcText);
                    // The source text goes into the selected, line and smart content fields alike,
                    // so all three carry the same transcript.
                    resultBean.setTxtContentLine(srcText);
                    resultBean.setTxtContentSmart(srcText);
                    resultBean.setFromLanguage(fromLanguage);
                    resultBean.setToLanguage(toLanguage);
                    String originalFile = wavPath;
                    if (originalFile == null) {
                        originalFile = "";
                    }

                    // The result points at the WAV path, not the raw capture file.
                    resultBean.setOriginalFile(originalFile);
                    // Subscribers on this key receive the record and its result together as one
                    // Recording event.
                    LiveEventBus.get(StringDecoder.decode(new byte[]{
                            -122,-13,-108,-23,-103,-1,-114,-3,-120,-30,-110,-11,-97,-7,-99
                    }, new byte[]{})).post(new RCEvent.Recording(ocrRecordBean, resultBean));
                }
            } catch (IOException e) {
                StringDecoder.decode(new byte[]{}, new byte[]{});
                e.toString();
            }
        }
    }

    @Override
    public void writeByteToFile(@NotNull byte[] bytes) {
        NullChecks.checkNotNullParameter(bytes,StringDecoder.decode(new byte[]{}, new byte[]{}));

        try {
            FileOutputStream stream = this.outputStream;
            if (stream != null) {
                NullChecks.validate(stream);
                // Bytes are appended exactly as given. They are dropped silently when no stream is
                // open, and write errors are caught here instead of reaching the caller.
                stream.write(bytes);
            }
        } catch (IOException e) {
            StringDecoder.decode(new byte[]{}, new byte[]{});
            e.toString();
        }
    }

    @Override
    public void savePcmToWav(@NotNull String soundType) {
        // This only checks its argument; the WAV conversion happens in saveRecord.
        NullChecks.checkNotNullParameter(soundType,StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
