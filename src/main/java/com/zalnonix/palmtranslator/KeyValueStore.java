package com.zalnonix.palmtranslator;

import com.zalnonix.palmtranslator.TranslationCache.CacheEntry;

/**
 * Interface for a simple key-value store.
 */
public interface KeyValueStore {

    CacheEntry get(String key);

    void put(String key, CacheEntry entry);
}
