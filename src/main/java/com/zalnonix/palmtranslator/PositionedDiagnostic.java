/*
 * Contract for an item that exposes a Position and a message, and both are declared non-null.
 */
package com.zalnonix.palmtranslator;

import kotlin.reflect.jvm.internal.impl.incremental.components.Position;

import org.jetbrains.annotations.NotNull;

public interface PositionedDiagnostic {
    @NotNull
    Position getPosition();

    @NotNull
    String getMessage();
}
