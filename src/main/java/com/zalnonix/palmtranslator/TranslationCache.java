/*
 * Keeps translated strings in a static, process-wide map keyed by string, each entry expiring one
 * day after its last put. Expiry is checked lazily: get returns the value while it is younger than
 * its TTL, and otherwise removes the entry and returns null. A put on an existing key reuses the
 * entry and restarts its clock.
 */
package com.zalnonix.palmtranslator;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * @description: ttl 缓存
 */
public class TranslationCache {
    public static final Map<String, CacheEntry> cache = new ConcurrentHashMap<>();
    /**
     * 3600 * 1000 * 24 = 86,400,000 milliseconds.
     */
    private static final long ONE_DAY = 3600 * 1000L * 24;

    public static void put(String key, String value) {
        // A null value is stored as "", so a later get returns "" rather than null for that key.
        if (value == null) value = "";
        // An existing entry is updated in place rather than replaced, and the final put writes the
        // same object back.
        CacheEntry entry = cache.get(key);
        if (entry == null) {
            entry = new CacheEntry();
        }
        entry.value = value;
        entry.ttlMillis = ONE_DAY;
        entry.timestampMillis = System.currentTimeMillis();
        cache.put(key, entry);
    }

    public static String get(String key) {
        if (cache == null) {
            return null;
        }
        CacheEntry entry = cache.get(key);
        if (entry == null) {
            return null;
        }
        long timestamp = entry.timestampMillis;
        long ttl = entry.ttlMillis;
        // Stored at time t, a get at t + 86,399,999 returns the value, while a get at t +
        // 86,400,000 fails the strict less-than and drops the entry.
        if (System.currentTimeMillis() - timestamp < ttl && entry.value != null) {
            return entry.value;
        }
        // Expired entries are removed here on read; nothing else evicts them.
        cache.remove(key);
        return null;
    }

    public static class CacheEntry {
        public long timestampMillis;
        public long ttlMillis;
        public String value;
    }
}
