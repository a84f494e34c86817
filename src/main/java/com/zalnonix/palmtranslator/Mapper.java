/*
 * Kotlin one-argument function type from P to R, with no members of its own.
 */
package com.zalnonix.palmtranslator;

import kotlin.jvm.functions.Function1;

public interface Mapper<P, R> extends Function1<P, R> {}
