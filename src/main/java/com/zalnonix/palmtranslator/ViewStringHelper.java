package com.zalnonix.palmtranslator;

public final class ViewStringHelper {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder().append(start);
    }

    public static StringBuilder newBuilderFrom(String start) {
        return new StringBuilder(start);
    }

    public static String concatTwo(String a, String b) {
        return a + b;
    }

    /** The text from start, without its last dropFromEnd characters. */
    public static String sliceStringRange(String text, int dropFromEnd, int start) {
        return text.substring(start, text.length() - dropFromEnd);
    }
}
