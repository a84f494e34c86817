package com.zalnonix.palmtranslator;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Holds a set of objects of the same type.
 */
public abstract class CollectionHolder<C> {
    public Set<C> items = new HashSet<>();

    public List<C> asList() {
        return Collections.unmodifiableList(new ArrayList<>(items));
    }

    @Override
    public abstract CollectionHolder<C> clone();
}
