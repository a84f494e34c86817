package com.zalnonix.palmtranslator;

import android.app.Application;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.zalnonix.palmtranslator.utils.FileUtils;
import com.zalnonix.palmtranslator.utils.Preference;

import java.io.File;
import java.util.Objects;

import org.jetbrains.annotations.NotNull;

public final class LibraryFilesChecker {

    public static final boolean hasRequiredFiles() {
        return allFilesPresent(StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}),
                StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    public static final boolean getStoredFlag() {
        Objects.requireNonNull(AppPreferences.INSTANCE);
        Preference preference = AppPreferences.flagPreference;
        DelegatedProperty property = AppPreferences.delegatedProperties[16];
        Object defaultValue = preference.defaultValue;
        Boolean storedFlag;
        // Reads the stored value according to the type of the preference's default value.
        if (defaultValue instanceof Long) {
            SharedPreferences preferences = preference.getPreferences();
            String key = preference.key;
            storedFlag = (Boolean) (Object) SharedOutlines.readLong((Number) preference.defaultValue, preferences, key);
        } else if (defaultValue instanceof String) {
            String string = preference.getPreferences().getString(preference.key, (String) preference.defaultValue);
            if (string == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            storedFlag = (Boolean) (Object) string;
        } else if (defaultValue instanceof Integer) {
            SharedPreferences preferences = preference.getPreferences();
            String key = preference.key;
            storedFlag = (Boolean) (Object) SharedOutlines.readInt((Number) preference.defaultValue, preferences, key);
        } else if (defaultValue instanceof Boolean) {
            SharedPreferences preferences = preference.getPreferences();
            String key = preference.key;
            storedFlag = SharedOutlines.readBoolean((Boolean) preference.defaultValue, preferences, key);
        } else if (defaultValue instanceof Float) {
            SharedPreferences preferences = preference.getPreferences();
            String key = preference.key;
            storedFlag = (Boolean) (Object) SharedOutlines.readFloat((Number) preference.defaultValue, preferences, key);
        } else if (!preference.getPreferences().contains(preference.key)) {
            Object fallback = preference.defaultValue;
            if (fallback == null) {
                throw new NullPointerException(StringDecoder.decode(new byte[]{}, new byte[]{}));
            }
            storedFlag = (Boolean) fallback;
        } else {
            String json = preference.getPreferences().getString(preference.key, preference.getGson().toJson(preference.defaultValue));
            Gson gson = preference.getGson();
            NullChecks.checkNotNull(json);
            Object parsed = gson.fromJson(json, new BooleanTypeToken().getType());
            NullChecks.checkExpressionNotNull(parsed, StringDecoder.decode(new byte[]{}, new byte[]{}));
            storedFlag = (Boolean) parsed;
        }
        return storedFlag && hasRequiredFiles();
    }

    public static final boolean allFilesPresent(@NotNull String... fileNames) {
        Application application;
        NullChecks.checkParameterNotNull(fileNames, StringDecoder.decode(new byte[]{}, new byte[]{}));
        int i = 0;
        int j = fileNames.length;
        while (i < j) {
            boolean exists;
            String fileName = fileNames[i];
            String filesDir = FileUtils.instance.getFilesDirectoryPath();
            File file = new File(filesDir, fileName);
            if (file.exists()) {
                exists = file.exists();
            } else {
                // Falls back to the native library directory.
                application = AppHolder.application;
                NullChecks.checkExpressionNotNull(application, StringDecoder.decode(new byte[]{}, new byte[]{}));
                String nativeLibraryDir = application.getApplicationInfo().nativeLibraryDir;
                File libraryFile = new File(nativeLibraryDir, fileName);
                exists = libraryFile.exists();
            }
            if (!exists)
                return false;
            i++;
        }
        return true;
    }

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
