/*
 * Checks whether named files exist, looking first in the app's files directory and then in the
 * installed application's native library directory. allFilesPresent does the per-name lookup, and
 * the other methods pass it fixed name lists built with StringDecoder.decode. checkAllLibs picks
 * one of two lists by the device ABI, and getStoredFlag combines a stored AppPreferences flag with
 * hasRequiredFiles.
 */
package com.zalnonix.palmtranslator;

import android.app.Application;

import com.zalnonix.palmtranslator.utils.FileUtils;

import java.io.File;

import org.jetbrains.annotations.NotNull;

public final class LibraryFilesChecker {

    /**
     * Returns true only when all three decoded names resolve to an existing file in one of the two
     * directories.
     */
    public static final boolean hasRequiredFiles() {
        return allFilesPresent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static final boolean getStoredFlag() {
        // the 17th setting of AppPreferences
        boolean storedFlag = AppPreferences.INSTANCE.getFalseFlagFour();
        // The && short-circuits, so the file system is checked only when the stored flag is true.
        return storedFlag && hasRequiredFiles();
    }

    /**
     * Each name is tried in the files directory first and in the native library directory only
     * when that fails. An empty array skips the loop and returns true.
     */
    public static final boolean allFilesPresent(@NotNull String... fileNames) {
        Application application;
        // fileNames must be non-null, and this check runs before the loop reads its length.
        NullChecks.checkParameterNotNull(fileNames, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int i = 0;
        int j = fileNames.length;
        while (i < j) {
            boolean exists;
            String fileName = fileNames[i];
            // The files directory path is fetched again for every name rather than once before the
            // loop.
            String filesDir = FileUtils.INSTANCE.getFilesDirectoryPath();
            File file = new File(filesDir, fileName);
            if (file.exists()) {
                exists = file.exists();
            } else {
                // Falls back to the native library directory.
                application = ViewUtils.INSTANCE.getApp();
                // The application must be non-null before its ApplicationInfo is read for the
                // library directory.
                NullChecks.checkExpressionNotNull(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
                String nativeLibraryDir = application.getApplicationInfo().nativeLibraryDir;
                File libraryFile = new File(nativeLibraryDir, fileName);
                exists = libraryFile.exists();
            }
            // Returns as soon as one name is found in neither place, so later names are never
            // checked.
            if (!exists)
                return false;
            i++;
        }
        return true;
    }

    /**
     * Uses a list of ten names when the ABI equals one decoded value and a list of nine otherwise.
     * Both lists go through allFilesPresent, so each name may sit in either directory.
     */
    public static final boolean checkAllLibs() {
        String abi = AbiHelper.getAbi();
        StringDecoder.decode(new byte[]{}, new byte[]{});
        StringDecoder.decode(new byte[]{}, new byte[]{});
        if (NullChecks.areEqual(abi, StringDecoder.decode(new byte[]{}, new byte[]{}))) {
            return allFilesPresent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}),
                    StringDecoder.decode(new byte[]{}, new byte[]{}));
        }
        return allFilesPresent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
