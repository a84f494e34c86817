package com.zalnonix.palmtranslator;

/** A float window's link to FloatingServer: show it, hide it, and let the service go. */
public interface ServiceSession {
    /**
     * Shows the window.
     */
    void start();

    void stop();

    /**
     * Lets the service go; stop only hides the window.
     */
    void release();
}
