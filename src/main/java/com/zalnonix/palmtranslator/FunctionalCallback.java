package com.zalnonix.palmtranslator;

@FunctionalInterface
public interface FunctionalCallback<T> {
}
