/*
 * Immutable value pairing a string with two float coordinates, x and y.
 */
package com.zalnonix.palmtranslator;

public class PositionedText {
    public final String text;
    public final float x;
    public final float y;

    public PositionedText(String text, float x, float y) {
        this.text = text;
        this.y = y;
        this.x = x;
    }
}
