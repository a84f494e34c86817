/*
 * Maps long keys to values through two parallel arrays kept sorted by key, found by binary search.
 * Deleting marks a slot with the DELETED sentinel and sets garbage instead of shifting; gc later
 * squeezes those slots out. Index-based reads and size() run gc first, so their indexes never land
 * on a deleted slot, while get, delete and insert search the uncompacted arrays directly.
 */
package com.zalnonix.palmtranslator;

public class LongSparseArray<E> implements Cloneable {
    /**
     * Sentinel compared by identity; get treats a slot holding it as absent, so it is never
     * returned to callers.
     */
    public static final Object DELETED = new Object();
    /**
     * True while at least one slot holds DELETED; size then still counts those slots until gc
     * runs.
     */
    public boolean garbage = false;

    public long[] keys;
    public Object[] values;
    /**
     * Count of used slots at the front of keys and values; slots at and beyond it are spare
     * capacity.
     */
    public int size;

    public LongSparseArray() {
        this(10);
    }

    public LongSparseArray(int initialCapacity) {
        // A zero capacity uses the shared empty arrays, so the first append or insert must
        // allocate.
        if (initialCapacity == 0) {
            this.keys = SparseArrayUtils.EMPTY_LONGS;
            this.values = SparseArrayUtils.EMPTY_OBJECTS;
        } else {
            int n = SparseArrayUtils.idealLongArraySize(initialCapacity);
            this.keys = new long[n];
            this.values = new Object[n];
        }
    }

    @Override
    public LongSparseArray<E> clone() {
        LongSparseArray<E> clone = null;
        try {
            clone = (LongSparseArray<E>) super.clone();
            // The arrays are cloned so puts on the clone don't write into this map's storage; the
            // stored values themselves are shared.
            clone.keys = this.keys.clone();
            clone.values = this.values.clone();
        } catch (CloneNotSupportedException cnse) {
            throw new AssertionError(cnse);
        }
        return clone;
    }

    public E get(long key) {
        return get(key, null);
    }

    public E get(long key, E valueIfKeyNotFound) {
        int i = SparseArrayUtils.binarySearch(keys, size, key);
        // A negative search result means the key is absent; a tombstoned slot counts as absent
        // too.
        if (i < 0 || values[i] == DELETED) {
            return valueIfKeyNotFound;
        } else {
            return (E) values[i];
        }
    }

    public void delete(long key) {
        int i = SparseArrayUtils.binarySearch(keys, size, key);
        if (i >= 0) {
            // Only the first delete of a key flags garbage; deleting a missing or already deleted
            // key changes nothing.
            if (values[i] != DELETED) {
                values[i] = DELETED;
                garbage = true;
            }
        }
    }

    public void clear() {
        int n = size;
        Object[] values = this.values;
        // Values are nulled so the map no longer holds them; keys can stay, as size 0 hides them.
        for (int i = 0; i < n; i++) {
            values[i] = null;
        }
        size = 0;
        garbage = false;
    }

    public void append(long key, E value) {
        // The fast path only works when the key is larger than the last one; otherwise insert
        // keeps the order, e.g. keys [3, 7] plus append(5) puts 5 at index 1, and an equal key
        // replaces its value.
        if (size != 0 && key <= keys[size - 1]) {
            insert(key, value);
            return;
        }
        // Compacting only when full may free a slot and avoid growing the arrays.
        if (garbage && size >= keys.length) {
            gc();
        }
        int pos = size;
        if (pos >= keys.length) {
            int n = SparseArrayUtils.idealLongArraySize(pos + 1);

            long[] nkeys = new long[n];
            Object[] nvalues = new Object[n];
            System.arraycopy(keys, 0, nkeys, 0, keys.length);
            System.arraycopy(values, 0, nvalues, 0, values.length);
            keys = nkeys;
            values = nvalues;
        }
        keys[pos] = key;
        values[pos] = value;
        size = pos + 1;
    }

    public final void gc() {
        int n = size;
        int o = 0;
        long[] keys = this.keys;
        Object[] values = this.values;
        // Two-pointer pass: o is the next write slot, i the next read. Example: keys [1, 2, 3]
        // with values [a, DELETED, c] become keys [1, 3], values [a, c], size 2, and values[2] is
        // nulled.
        for (int i = 0; i < n; i++) {
            Object val = values[i];
            if (val != DELETED) {
                if (i != o) {
                    keys[o] = keys[i];
                    values[o] = val;
                    values[i] = null;
                }
                o++;
            }
        }
        garbage = false;
        size = o;
    }

    public int size() {
        // Compacting first keeps size() equal to the number of live entries.
        if (garbage) { gc(); }
        return size;
    }

    public boolean isEmpty() {
        return size() == 0;
    }

    public long keyAt(int index) {
        // Indexes count live entries in ascending key order, valid from 0 to size() - 1.
        if (garbage) { gc(); }
        return keys[index];
    }

    public E valueAt(int index) {
        if (garbage) { gc(); }
        return (E) values[index];
    }

    public boolean containsKey(long key) {
        if (garbage) { gc(); }
        int i = SparseArrayUtils.binarySearch(keys, size, key);
        return i >= 0;
    }

    public void insert(long key, E value) {
        int i = SparseArrayUtils.binarySearch(keys, size, key);
        if (i >= 0) {
            values[i] = value;
        } else {
            // The complement of a negative search result is the insertion point. If that slot
            // holds DELETED, reusing it keeps the order: keys [2, 5, 9] with 5 deleted, insert 4
            // lands at index 1 and gives [2, 4, 9] without shifting.
            i = ~i;
            if (i < size && values[i] == DELETED) {
                keys[i] = key;
                values[i] = value;
                return;
            }
            if (garbage && size >= keys.length) {
                gc();
                // gc moves entries down, so the insertion point found before it is stale and is
                // searched again.
                i = ~SparseArrayUtils.binarySearch(keys, size, key);
            }
            if (size >= keys.length) {
                int n = SparseArrayUtils.idealLongArraySize(size + 1);
                long[] nkeys = new long[n];
                Object[] nvalues = new Object[n];
                System.arraycopy(keys, 0, nkeys, 0, keys.length);
                System.arraycopy(values, 0, nvalues, 0, values.length);
                keys = nkeys;
                values = nvalues;
            }
            // Shifts the tail one place right to open slot i for the new key.
            if (size - i != 0) {
                System.arraycopy(keys, i, keys, i + 1, size - i);
                System.arraycopy(values, i, values, i + 1, size - i);
            }
            keys[i] = key;
            values[i] = value;
            size++;
        }
    }

    @Override
    public String toString() {
        if (size() <= 0) {
            return "{}";
        }
        // The capacity is only a size guess of about 28 characters per entry.
        StringBuilder buffer = new StringBuilder(size * 28);
        buffer.append('{');
        for (int i = 0; i < size; i++) {
            if (i > 0) {
                buffer.append(", ");
            }
            long key = keyAt(i);
            buffer.append(key);
            buffer.append('=');
            Object value = valueAt(i);
            // A map stored inside itself prints as a marker instead of recursing into toString
            // forever.
            if (value != this) {
                buffer.append(value);
            } else {
                buffer.append("(this Map)");
            }
        }
        buffer.append('}');
        return buffer.toString();
    }
}
