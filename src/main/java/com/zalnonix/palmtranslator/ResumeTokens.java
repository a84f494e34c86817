package com.zalnonix.palmtranslator;

import org.jetbrains.annotations.NotNull;

public final class ResumeTokens {
    @NotNull
    public static final NamedSymbol resumeToken = new NamedSymbol("RESUME_TOKEN");
}
