package com.zalnonix.palmtranslator;

public interface FunctionalCallback<T> {
}
