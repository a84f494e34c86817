/*
 * Gives AbstractRandom a per-thread Random: getImpl reads the current thread's instance from
 * RandomThreadLocal, checks that it is not null and casts it, so threads do not share one
 * generator.
 */
package com.zalnonix.palmtranslator;

import java.util.Random;

import org.jetbrains.annotations.NotNull;

public final class RandomSource extends AbstractRandom {
    public final RandomThreadLocal storage = new RandomThreadLocal();

    @Override
    @NotNull
    public Random getImpl() {
        Object obj = storage.get();
        NullChecks.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
