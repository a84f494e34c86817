/*
 * Lookups pick a bucket from System.identityHashCode masked to the table size. put prepends new
 * entries to that bucket's chain, and get walks the chain comparing keys with ==.
 */
package com.zalnonix.palmtranslator;

/** 以对象身份（==）为键、桶数固定的简单哈希表。 */
public class IdentityMap<K, V> {
    public final int          mask;
    public final Entry<K, V>[] table;

    @SuppressWarnings("unchecked")
    public IdentityMap() {
        // 8192 buckets give a mask of 8191, so the low 13 bits of the identity hash choose the
        // bucket.
        this(1 << 13);
    }

    /**
     * Returns true when the key was present and its value replaced, false when a new entry was
     * added; the table never grows.
     */
    public boolean put(K key, V value) {
        int hash = System.identityHashCode(key);
        int index = hash & mask;
        Entry<K, V> first = table[index];

        for (Entry<K, V> e = first; e != null; e = e.next) {
            if (key == e.key) {
                e.value = value;
                return true;
            }
        }
        table[index] = new Entry<K, V>(key, value, hash, first);
        return false;
    }

    public final V get(K key) {
        int hash = System.identityHashCode(key);
        int index = hash & mask;
        Entry<K, V> first = table[index];

        for (Entry<K, V> e = first; e != null; e = e.next) {
            if (key == e.key) return e.value;
        }
        return null;
    }

    /**
     * The capacity must be a power of two for capacity - 1 to be an all-ones mask; for example, 16
     * gives 15.
     */
    public IdentityMap(int capacity) {
        this.mask = capacity - 1;
        this.table = new IdentityMap.Entry[capacity];
    }

    // 桶内链表节点
    public static final class Entry<K, V> {
        public final K key;
        public V value;
        public final Entry<K, V> next;

        public Entry(K key, V value, int hash, Entry<K, V> next) {
            this.key = key;
            this.value = value;
            this.next = next;
        }
    }
}
