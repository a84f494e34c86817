/*
 * A FunctorOfVoid whose invoke has no effect, for callers that require a callback.
 */
package com.zalnonix.palmtranslator;

import cn.garretix.FunctorOfVoid;

public class NoOpCallback implements FunctorOfVoid {
    @Override
    public void invoke() {
        // Intentionally empty.
    }
}
