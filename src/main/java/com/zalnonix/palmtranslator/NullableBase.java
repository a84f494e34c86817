/*
 * Abstract base whose constructor ignores its DefaultConstructorMarker argument.
 */
package com.zalnonix.palmtranslator;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class NullableBase {
    public NullableBase(DefaultConstructorMarker marker) {
    }
}
