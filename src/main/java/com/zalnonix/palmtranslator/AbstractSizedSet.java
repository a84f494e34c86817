/*
 * A set base class whose final size() always delegates to computeSize(). It is marked as a Kotlin
 * mutable set.
 */
package com.zalnonix.palmtranslator;

import java.util.AbstractSet;
import kotlin.jvm.internal.markers.KMutableSet;
import java.util.Set;

public abstract class AbstractSizedSet<E> extends AbstractSet<E> implements Set<E>, KMutableSet {
    @Override
    public final int size() {
        return computeSize();
    }

    /**
     * This supplies the element count; subclasses cannot override size() itself.
     */
    public abstract int computeSize();
}
