/*
 * Set view over the keys of a MapBacking. Lookups, size, clearing and removals go straight to the
 * backing, and adding is rejected. Lookups use the backing's indexOf, where a negative result
 * means absent. The remove, removeAll and retainAll paths call the backing's ensureMutable before
 * changing anything.
 */
package com.zalnonix.palmtranslator;

import java.util.Collection;
import java.util.Iterator;
import java.util.Objects;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class KeySetView<E> extends AbstractSizedSet<E> implements Set<E>, MutableSetMarker {
    public final MapBacking<E, ?> backing;

    @Override
    public boolean add(E e) {
        // Adding is unsupported in this view, and each call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(@NotNull Collection<? extends E> collection) {
        NullChecks.checkNotNull(collection, "elements");
        // The null check runs first, so a null collection fails there rather than with
        // UnsupportedOperationException.
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.backing.clear();
    }

    @Override
    public boolean contains(Object obj) {
        // The cast is unchecked, so an object of another type is handed to indexOf as it is.
        if (this.backing.indexOf((E) obj) >= 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean isEmpty() {
        return this.backing.isEmpty();
    }

    @Override
    @NotNull
    public Iterator<E> iterator() {
        MapBacking<E, ?> mapBacking = this.backing;
        Objects.requireNonNull(mapBacking);
        return new MapBacking.KeyIterator<>(mapBacking);
    }

    @Override
    public boolean remove(Object obj) {
        MapBacking<E, ?> mapBacking = this.backing;
        mapBacking.ensureMutable();
        // A negative index is normalized to -1 and then reused as the result, so true is returned
        // only when removeAt actually ran.
        int indexOf = mapBacking.indexOf((E) obj);
        if (indexOf < 0) {
            indexOf = -1;
        } else {
            mapBacking.removeAt(indexOf);
        }
        if (indexOf >= 0) {
            return true;
        }
        return false;
    }

    @Override
    public boolean removeAll(@NotNull Collection<? extends Object> collection) {
        NullChecks.checkNotNull(collection, "elements");
        this.backing.ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(@NotNull Collection<? extends Object> collection) {
        NullChecks.checkNotNull(collection, "elements");
        this.backing.ensureMutable();
        return super.retainAll(collection);
    }

    @Override
    public int computeSize() {
        // Size is read from the backing's size field, not counted by iterating.
        return this.backing.size;
    }

    public KeySetView(@NotNull MapBacking<E, ?> mapBacking) {
        NullChecks.checkNotNull(mapBacking, "backing");
        this.backing = mapBacking;
    }
}
