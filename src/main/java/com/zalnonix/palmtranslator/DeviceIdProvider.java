package com.zalnonix.palmtranslator;

import android.text.TextUtils;

import com.bytedance.applog.store.kv.IKVStore;

import java.util.UUID;

/**
 * Provides the cdid kept in the given [IKVStore], creating and storing a random UUID when none is set.
 */
final public class DeviceIdProvider {
    public static SingletonProvider<String> deviceIdProvider =
            new SingletonProvider() {
        @Override
        public Object create(Object[] args) {
            IKVStore store = (IKVStore) args[0];
            String deviceId = store.getString("cdid", "");
            if (TextUtils.isEmpty(deviceId)) {
                deviceId = UUID.randomUUID().toString();
                store.putString("cdid", deviceId);
            }
            return deviceId;
        }
    };
}
