/*
 * Implements AccountRepository by keeping the RepositoryHolder passed to the constructor in a
 * public field that callers may reassign.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;

public final class TranslatorRepositoryImpl implements AccountRepository {
    @NotNull
    public RepositoryHolder source;

    public TranslatorRepositoryImpl(@NotNull RepositoryHolder source) {
        Intrinsics.checkParameterIsNotNull(source, StringTable.decode(new byte[]{},
                new byte[]{}));
        this.source = source;
    }
}
