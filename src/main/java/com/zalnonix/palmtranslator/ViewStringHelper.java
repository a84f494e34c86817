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
        // Example: text "abcdef", dropFromEnd 1, start 2 gives "cde". Throws when start passes the
        // cut end.
        return text.substring(start, text.length() - dropFromEnd);
    }

    /** The item offset places from the end (offset is negative: -1 is the last item). */
    public static Object getListItemOffset(java.util.List list, int offset) {
        // With size 5, offset -1 gives index 4. Offset 0 or below -size throws.
        return list.get(list.size() + offset);
    }
}
