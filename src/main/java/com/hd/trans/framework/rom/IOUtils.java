/*
 * Reads a stream to its end as UTF-8 text, and closes a Closeable while ignoring its I/O failure.
 */
package com.hd.trans.framework.rom;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class IOUtils {

    public static String toString(InputStream input) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        // Loops until read returns -1. The input is not closed here, so the caller still owns it.
        while ((n = input.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        // Decodes only after every byte is in, so a multi-byte character split across two
        // 4096-byte reads still decodes whole.
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /**
     * Null is ignored and an IOException from close is swallowed, but a RuntimeException still
     * propagates.
     */
    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException ignored) {
        }
    }
}
