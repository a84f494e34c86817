/*
 * Validator subtype whose accept decides whether a string passes.
 */
package com.zalnonix.palmtranslator;

public interface StringFilter extends Validator {

    boolean accept(String text);
}
