/*
 * Map built on ListenerMap's flat storage that adds the java.util.Map views. The key, value and
 * entry views all come from one MapCollections adapter, which is created on first use and cached
 * in mCollections. Each adapter callback reads or changes this map's size, array and index
 * lookups, so changes made through a view write straight into this map. Each view object is built
 * once and returned again on later calls.
 */
package com.zalnonix.palmtranslator;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class FragmentTransaction<K, V> extends ListenerMap<K, V> implements Map<K, V> {
    public MapCollections<K, V> mCollections;
    
    public FragmentTransaction() {
    }
    
    public FragmentTransaction(int capacity) {
        super(capacity);
    }
    
    /**
     * Copy constructor; a null source leaves the map empty instead of throwing.
     */
    public FragmentTransaction(ListenerMap map) {
        if (map != null) {
            putAll(map);
        }
    }
    
    /**
     * Builds the adapter only on the first call; every later call returns the same instance.
     */
    public final MapCollections<K, V> getCollection() {
        if (mCollections == null) {
            mCollections = new MapCollections<K, V>() {
                @Override
                public int colGetSize() {
                    return size;
                }
            
                @Override
                public Object colGetEntry(int index, int offset) {
                    // Keys and values are interleaved in array, with the key at 2*index and the
                    // value at 2*index+1; offset 0 selects the key and 1 the value, so index 3
                    // with offset 1 reads array[7].
                    return array[(index << 1) + offset];
                }
            
                @Override
                public int colIndexOfKey(Object key) {
                    return indexOfKey(key);
                }
            
                @Override
                public int colIndexOfValue(Object value) {
                    return indexOfValue(value);
                }
            
                @Override
                public Map<K, V> colGetMap() {
                    return FragmentTransaction.this;
                }
            
                @Override
                public void colPut(K k, V v) {
                    put(k, v);
                }
            
                @Override
                public V colSetValue(int location, V value) {
                    return setValueAt(location, value);
                }
            
                @Override
                public void colRemoveAt(int index) {
                    removeAt(index);
                }
            
                @Override
                public void colClear() {
                    clear();
                }
            };
        }
        return mCollections;
    }
    
    @Override
    public Set<Entry<K, V>> entrySet() {
        MapCollections<K, V> collections = getCollection();
        if (collections.mEntrySet == null) {
            collections.mEntrySet = collections.new EntrySet();
        }
        return collections.mEntrySet;
    }
    
    @Override
    public Set<K> keySet() {
        MapCollections<K, V> collections = getCollection();
        if (collections.mKeySet == null) {
            collections.mKeySet = collections.new KeySet();
        }
        return collections.mKeySet;
    }
    
    @Override
    public void putAll(Map<? extends K, ? extends V> map) {
        // Grows storage once for the case where every incoming key is new, so the puts below need
        // not grow it one at a time; duplicate keys just overwrite and leave spare room.
        ensureCapacity(size + map.size());
        for (Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }
    
    @Override
    public Collection<V> values() {
        MapCollections<K, V> collections = getCollection();
        if (collections.mValues == null) {
            collections.mValues = collections.new ValuesCollection();
        }
        return collections.mValues;
    }
}
