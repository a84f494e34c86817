/*
 * Interface for a named camera controller that has a priority and a current CameraState, and that
 * notifies registered StateListeners.
 */
package com.zalnonix.palmtranslator;

import java.util.concurrent.Executor;

public interface CameraController extends Observable2 {

    String getName();

    Integer getPriority();

    void addListener(Executor observerExecutor, StateListener injectedEventListener);

    void removeListener(StateListener injectedEventListener);

    CameraState getState();
}
