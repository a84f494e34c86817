/*
 * Holds a public array of doubles that stays null until something assigns it.
 */
package com.zalnonix.palmtranslator;

@ClassTag("")
public class DoubleDataHolder {
    public double[] data;
}
