/*
 * Copies a PCM file behind a 44-byte WAV header built from the fixed format constants. The
 * header's sizes come from the PCM length read before the copy, so the file must not grow while it
 * is copied.
 */
package com.hd.trans.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Turns the recorder's raw PCM (16 kHz, mono, 16 bit) into a WAV file. */
public class PcmToWav {
    private static final int SAMPLE_RATE = 16000;
    private static final int CHANNELS = 1;
    private static final int BITS = 16;

    /** Writes pcmPath as a WAV file at wavPath; deletes the PCM file when deletePcm. */
    public static boolean makePCMFileToWAVFile(String pcmPath, String wavPath, boolean deletePcm) {
        File pcm = new File(pcmPath);
        // A missing PCM file gives false without creating the WAV file.
        if (!pcm.exists()) return false;
        long dataLength = pcm.length();
        try (InputStream in = new FileInputStream(pcm); OutputStream out = new FileOutputStream(wavPath)) {
            out.write(header(dataLength));
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        } catch (IOException e) {
            // A read or write failure gives false, leaving a partial WAV and the PCM file in
            // place.
            return false;
        }
        // The PCM is deleted only after a full copy.
        if (deletePcm) pcm.delete();
        return true;
    }

    private static byte[] header(long dataLength) {
        // 16000 × 1 × 16 / 8 = 32000 bytes per second.
        long byteRate = (long) SAMPLE_RATE * CHANNELS * BITS / 8;
        byte[] h = new byte[44];
        put(h, 0, "RIFF");
        // RIFF size counts everything after its first 8 bytes: 36 header bytes plus the data.
        putInt(h, 4, dataLength + 36);
        put(h, 8, "WAVE");
        put(h, 12, "fmt ");
        // fmt chunk size 16, then audio format 1, uncompressed PCM, at byte 20.
        putInt(h, 16, 16);
        h[20] = 1;
        h[22] = (byte) CHANNELS;
        putInt(h, 24, SAMPLE_RATE);
        putInt(h, 28, byteRate);
        // Block align: 1 × 16 / 8 = 2 bytes per sample frame.
        h[32] = (byte) (CHANNELS * BITS / 8);
        h[34] = (byte) BITS;
        put(h, 36, "data");
        putInt(h, 40, dataLength);
        return h;
    }

    private static void put(byte[] h, int at, String tag) {
        // Each char is written as one byte, which fits the ASCII tags used here.
        for (int i = 0; i < 4; i++) h[at + i] = (byte) tag.charAt(i);
    }

    private static void putInt(byte[] h, int at, long value) {
        // Little-endian: 32000 (0x7D00) is written as 00 7D 00 00.
        for (int i = 0; i < 4; i++) h[at + i] = (byte) ((value >> (8 * i)) & 0xff);
    }
}
