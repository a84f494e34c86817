/*
 * Carries no state; it has only a public no-argument constructor.
 */
package com.zalnonix.palmtranslator;

public class PlaceholderModel2 {
    public PlaceholderModel2() {
    }
}
