/*
 * A javax.inject Provider that returns the same object, given at construction, on every get()
 * call.
 */
package com.zalnonix.palmtranslator;

import javax.inject.Provider;

public final class ConstantSupplier implements Provider {
    public final Object value;

    public ConstantSupplier(final Object value) {
        this.value = value;
    }

    @Override
    public Object get() {
        return value;
    }
}
