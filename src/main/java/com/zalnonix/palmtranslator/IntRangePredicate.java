/*
 * Declares a single boolean test over two int arguments, usable as a lambda target.
 */
package com.zalnonix.palmtranslator;

public interface IntRangePredicate {

    boolean test(int left, int right);
}
