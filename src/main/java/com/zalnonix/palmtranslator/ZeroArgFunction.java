package com.zalnonix.palmtranslator;

import kotlin.jvm.functions.Function0;

/** A function of no arguments, handed to Kotlin code as its {@code () -> R}. */
public interface ZeroArgFunction<R> extends Function0<R> {
}
