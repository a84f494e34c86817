/*
 * Copies a bundled asset into the app's cache directory as a regular file. fileFromAsset builds
 * the target path, creates parent folders for nested asset paths, then passes the opened asset
 * stream to copy, which writes it in 1 KB chunks, replacing any earlier copy, and closes both
 * streams.
 */
package com.solnero.pdfkits.pdfviewer.util;

import android.content.Context;

import com.zalnonix.palmtranslator.ViewStringHelper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class FileUtils {
    private FileUtils() {

    }

    public static void copy(final InputStream input, final File output)
            throws IOException {

        OutputStream out = null;

        try {
            out = new FileOutputStream(output);
            byte[] buffer = new byte[1024];
            int size = 0;
            // Writing only size bytes keeps a short read from copying stale buffer data.
            while ((size = input.read(buffer)) != -1) {
                out.write(buffer, 0, size);
            }
        } finally {
            // The nested finally still closes the output if closing the input throws.
            try {
                if (input != null) {
                    input.close();
                }
            } finally {
                if (out != null) {
                    out.close();
                }
            }
        }
    }

    /**
     * 拷贝文件内容到cache目录
     * */
    public static File fileFromAsset(Context context, String assetPath) throws IOException {
        final String suffix = "-pdfview.pdf";

        File outDir = context.getCacheDir();
        File outFile = new File(outDir, ViewStringHelper.concatTwo(assetPath, suffix));

        if (assetPath.contains("/")) {
            outFile.getParentFile().mkdirs();
        }

        copy(context.getAssets().open(assetPath), outFile);
        return outFile;
    }
}
