/*
 * Creates a fresh Random for each thread the first time that thread reads the value.
 */
package com.zalnonix.palmtranslator;

import java.util.Random;

public final class RandomThreadLocal extends ThreadLocal {
    @Override
    public Object initialValue() {
        return new Random();
    }
}
