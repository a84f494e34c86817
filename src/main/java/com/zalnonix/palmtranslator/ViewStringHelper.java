package com.zalnonix.palmtranslator;

public final class ViewStringHelper {

    public static StringBuilder newBuilder(String start) {
        return new StringBuilder().append(start);
    }

    public static StringBuilder newBuilderFrom(String start) {
        return new StringBuilder(start);
    }
}
