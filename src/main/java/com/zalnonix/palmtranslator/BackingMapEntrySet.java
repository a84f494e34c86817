/*
 * Live entry-set view over a MapBacking. Size, lookups, iteration, clear and removal all go
 * straight to the backing map, so changes made through the set show in the map and back. Adding
 * entries is refused with UnsupportedOperationException. The removal calls run the map's
 * ensureMutable check before changing anything.
 */
package com.zalnonix.palmtranslator;



import kotlin.jvm.internal.markers.KMappedMarker;
import kotlin.jvm.internal.Intrinsics;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.jetbrains.annotations.NotNull;

public final class BackingMapEntrySet<K, V> extends AbstractSizedSet<Map.Entry<K, V>> implements Set<Map.Entry<K, V>>, MutableSetMarker {
    @NotNull
    public final MapBacking<K, V> backingMap;

    public BackingMapEntrySet(@NotNull MapBacking<K, V> backingMap2) {
        Intrinsics.checkNotNullParameter(backingMap2, "backing");
        this.backingMap = backingMap2;
    }

    @Override
    public int computeSize() {
        // Reads the backing map's size field directly instead of walking the entries.
        return this.backingMap.size;
    }

    @Override
    public boolean add(@NotNull Map.Entry<K, V> entry) {
        Intrinsics.checkNotNullParameter(entry, "element");
        // Entries cannot be added through this view; the null check runs first, so a null entry
        // fails with NullPointerException rather than this exception.
        throw new UnsupportedOperationException();
    }

    @Override
    public boolean addAll(@NotNull Collection<? extends Map.Entry<K, V>> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        throw new UnsupportedOperationException();
    }

    @Override
    public void clear() {
        this.backingMap.clear();
    }

    @Override
    @NotNull
    public Iterator<Map.Entry<K, V>> iterator() {
        MapBacking<K, V> mapBacking = this.backingMap;
        Objects.requireNonNull(mapBacking);
        return new MapBacking.EntryIterator<>(mapBacking);
    }

    @Override
    public boolean contains(Object obj) {
        // Accept plain Java entries and mutable Kotlin entries only
        if (obj instanceof Map.Entry && (!(obj instanceof KMappedMarker) || obj instanceof KMutableMapEntry)) {
            Map.Entry entry = (Map.Entry) obj;
            Intrinsics.checkNotNullParameter(entry, "element");
            return this.backingMap.containsEntry(entry);
        }
        return false;
    }

    @Override
    public boolean containsAll(@NotNull Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        return this.backingMap.containsAllEntries(collection);
    }

    @Override
    public boolean isEmpty() {
        return this.backingMap.isEmpty();
    }

    @Override
    public boolean remove(Object obj) {
        if (obj instanceof Map.Entry && (!(obj instanceof KMappedMarker) || obj instanceof KMutableMapEntry)) {
            Map.Entry entry = (Map.Entry) obj;
            Intrinsics.checkNotNullParameter(entry, "element");
            MapBacking<K, V> mapBacking = this.backingMap;
            Objects.requireNonNull(mapBacking);
            Intrinsics.checkNotNullParameter(entry, "entry");
            // The mutability check runs before the key lookup, so it applies even when no matching
            // entry exists.
            mapBacking.ensureMutable();
            int indexOfKey = mapBacking.indexOfKey((K) entry.getKey());
            // An entry is removed only when its key is present and the stored value equals the
            // entry's value. With the map holding a=1, removing a=2 returns false and leaves the
            // map unchanged, while removing a=1 deletes it.
            if (indexOfKey >= 0) {
                V[] vArr = mapBacking.values;
                Intrinsics.checkNotNull(vArr);
                if (Intrinsics.areEqual(vArr[indexOfKey], entry.getValue())) {
                    mapBacking.removeAt(indexOfKey);
                    return true;
                }
            }
            return false;
        }
        // Objects that are not entries, and read-only Kotlin entries, are never removed.
        return false;
    }

    @Override
    public boolean removeAll(@NotNull Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // The check comes first so it applies even when the superclass finds nothing to remove.
        this.backingMap.ensureMutable();
        return super.removeAll(collection);
    }

    @Override
    public boolean retainAll(@NotNull Collection<? extends Object> collection) {
        Intrinsics.checkNotNullParameter(collection, "elements");
        // Same up-front mutability check as removeAll, done before retaining.
        this.backingMap.ensureMutable();
        return super.retainAll(collection);
    }
}
