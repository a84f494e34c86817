/*
 * Makes two passes over the piece list. The first sums the pieces' sizes for the WAV header; the
 * second writes that header and then each piece's bytes in list order. Null entries are skipped in
 * every pass.
 */
package com.zalnonix.palmtranslator;

import app.network.WavHeaderWriter;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

/**
 * Joins the downloaded PCM pieces (16 kHz, mono, 16 bit) in order into one WAV file and deletes
 * the pieces; emits whether the file was written.
 */
public final class VoiceMergeTask implements ObservableOnSubscribe<Boolean> {
    public final List<String> files;
    public final String savePath;

    public VoiceMergeTask(List<String> files, String savePath) {
        this.files = files;
        this.savePath = savePath;
    }

    @Override
    public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {
        long dataSize = 0;
        for (String file : files) {
            if (file != null) {
                dataSize += new File(file).length();
            }
        }
        WavHeaderWriter header = new WavHeaderWriter();
        header.fmtSize = 16;
        header.audioFormat = 1;
        header.numChannels = 1;
        header.sampleRate = 16000;
        header.bitsPerSample = 16;
        header.blockAlign = 2;
        header.byteRate = 32000;
        header.dataSize = (int) dataSize;
        // The header has to carry the sizes before any data goes out, which is why the sizes are
        // summed first. 36 is the canonical 44-byte header minus the 8 bytes before the RIFF size
        // field. For example, two pieces of 32000 bytes each (one second each) give dataSize 64000
        // and riffSize 64036.
        header.riffSize = (int) (36 + dataSize);
        // If the pieces total zero bytes, no file is written, the pieces are still deleted and
        // false is emitted. An I/O failure while writing leaves the pieces in place and emits
        // nothing.
        boolean written = dataSize > 0;
        if (written) {
            try (OutputStream out = new FileOutputStream(savePath)) {
                out.write(header.toBytes());
                byte[] buffer = new byte[4096];
                for (String file : files) {
                    if (file == null) {
                        continue;
                    }
                    try (InputStream in = new FileInputStream(file)) {
                        int n;
                        while ((n = in.read(buffer)) != -1) {
                            out.write(buffer, 0, n);
                        }
                    }
                }
            }
        }
        for (String file : files) {
            if (file != null) {
                new File(file).delete();
            }
        }
        emitter.onNext(written);
        emitter.onComplete();
    }
}
