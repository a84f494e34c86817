/*
 * Concatenates several byte arrays into one. Before each chunk's bytes it writes a header that
 * String.format builds from that chunk's length. Output is collected in memory through a
 * DataOutputStream over a ByteArrayOutputStream, and both streams are closed afterwards with close
 * errors ignored.
 */
package com.zalnonix.palmtranslator;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.util.Locale;

public final class ByteArrayPacker {

    public static byte[] packChunks(byte[]... chunks) {
        ByteArrayOutputStream byteArrayOutputStream = null;
        // No chunks yields null rather than an empty array, so callers must handle null.
        if (chunks.length == 0) {
            return null;
        }
        byte[] bArr = null;
        DataOutputStream dataOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            dataOutputStream = new DataOutputStream(byteArrayOutputStream);
            for (byte[] chunk : chunks) {
                // The header depends on the default locale and is encoded with the platform
                // charset by getBytes().
                dataOutputStream.write(String.format(Locale.getDefault(), "", Integer.valueOf(chunk.length)).getBytes());
                dataOutputStream.write(chunk);
            }
            dataOutputStream.flush();
            // Taken after flush so that every buffered write is included.
            bArr = byteArrayOutputStream.toByteArray();
            try {
                byteArrayOutputStream.close();
            } catch (Exception ignored) {
            }
            try {
                dataOutputStream.close();
            } catch (Exception ignored) {
            }
            return bArr;
        } catch (Exception e) {
            // A null chunk or a write failure lands here, and bArr is still null because
            // toByteArray was never reached, so the caller gets null.
            ViewUtils.logException(e);
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.close();
                } catch (Exception ignored) {
                }
            }
            return bArr;
        } catch (Throwable th) {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (Exception ignored) {
                }
            }
            if (dataOutputStream != null) {
                try {
                    dataOutputStream.close();
                } catch (Exception ignored) {
                }
            }
            throw th;
        }
    }
}
