/*
 * Creates one LogBuffer with fixed constructor arguments and exposes it as a final field.
 */
package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;

public final class LogBufferHolder {
    @NotNull
    public final LogBuffer buffer;

    public LogBufferHolder(@org.jetbrains.annotations.NotNull AppLog appLog) {
        // appLog is only checked for null and is not kept.
        NullChecks.checkNotNullParameter(appLog, "appLog");
        this.buffer = new LogBuffer(0, null, 3);
    }
}
