package com.zalnonix.palmtranslator;

public final class TextStyle {
    public final String name;
    public int size;
    public boolean bold;
    public String family;
    public int width;
    public int height;

    /**
     * Holds one text style: its size, bold flag, font family, width and height. The name is fixed
     * once constructed; every other field stays public and can be reassigned.
     */
    public TextStyle(String name, int size, boolean bold, String family, int width, int height) {
        this.name = name;
        this.size = size;
        this.bold = bold;
        this.family = family;
        this.width = width;
        this.height = height;
    }
}
