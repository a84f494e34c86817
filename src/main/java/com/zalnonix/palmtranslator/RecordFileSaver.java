/*
 * Implements the record-file callback with methods whose only work is passing each argument to
 * NullChecks; nothing is created, written or converted here.
 */
package com.zalnonix.palmtranslator;

import com.hd.trans.ui.component.RecordFileCallback;

import org.jetbrains.annotations.NotNull;

public final class RecordFileSaver implements RecordFileCallback {
    @Override
    public void createRecordFile(@NotNull String str) {
        NullChecks.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void saveRecord(@NotNull String str, @NotNull String str2, @NotNull String str3, @NotNull String str4, @NotNull String str5) {
        // The five strings are passed to the check one by one, in parameter order.
        NullChecks.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNullParameter(str2, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNullParameter(str3, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNullParameter(str4, StringDecoder.decode(new byte[]{}, new byte[]{}));
        NullChecks.checkNotNullParameter(str5, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void writeByteToFile(@NotNull byte[] bArr) {
        // Only the array reference is passed to the check; its bytes are not written anywhere.
        NullChecks.checkNotNullParameter(bArr, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }

    @Override
    public void savePcmToWav(@NotNull String str) {
        // No conversion to WAV happens here; the path is only passed to the check.
        NullChecks.checkNotNullParameter(str, StringDecoder.decode(new byte[]{}, new byte[]{}));
    }
}
