/*
 * Exposes one static Random that any code can share or reassign.
 */
package com.zalnonix.palmtranslator;

import java.util.Random;

public class RandomHolder {
    public static Random random = new Random();
}
