/*
 * Holds one public int array and has no behaviour of its own.
 */
package com.zalnonix.palmtranslator;

@ClassTag("CB6D31246")
public class IntArrayHolder {
    public int[] data;
}
