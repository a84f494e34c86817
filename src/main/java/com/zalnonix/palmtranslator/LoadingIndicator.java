package com.zalnonix.palmtranslator;

/**
 * A loading view that can start and stop its animation.
 */
public interface LoadingIndicator {
    /**
     * Starts the loading animation; stop ends it.
     */
    void start();

    void stop();
}
