package com.zalnonix.palmtranslator;

public interface FusionRequester<T> extends ValueQueue<T> {
    int requestFusion(int mode);
}
