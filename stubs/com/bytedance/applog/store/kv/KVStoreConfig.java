// Stand-in for ByteDance AppLog's key-value store settings (not served): the default store.
package com.bytedance.applog.store.kv;

public class KVStoreConfig {
    public static final KVStoreConfig DEFAULT_CONFIG = new KVStoreConfig();
}
