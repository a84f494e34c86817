/*
 * Holds one shared coroutine Symbol, named RESUME_TOKEN, as a static constant.
 */
package com.zalnonix.palmtranslator;

import kotlinx.coroutines.internal.Symbol;

import org.jetbrains.annotations.NotNull;

public final class ResumeTokens {
    @NotNull
    public static final Symbol resumeToken = new Symbol("RESUME_TOKEN");
}
