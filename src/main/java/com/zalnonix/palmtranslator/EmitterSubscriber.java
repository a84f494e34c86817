package com.zalnonix.palmtranslator;

@FunctionalInterface
public interface EmitterSubscriber<T> {
    void subscribe(ValueEmitter<T> emitter) throws Throwable;
}
