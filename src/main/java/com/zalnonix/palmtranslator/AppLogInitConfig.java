/*
 * Holds the settings an AppLog setup is built from. These are the fixed app id and a channel, plus
 * tracking switches that start with event and auto tracking on and debug and heat map off. The KV
 * store config starts at KVStoreConfig.DEFAULT_CONFIG.
 */
package com.zalnonix.palmtranslator;

import android.text.TextUtils;

import com.bytedance.applog.store.kv.KVStoreConfig;

import java.util.HashSet;
import java.util.Set;

/*  AppLog Configurations *  */
public class AppLogInitConfig {
    public final String appId;
    public String channel;
    public int versionCode = 0;
    public boolean enableEventTrack = true;
    public boolean enableAutoTrack = true;
    public boolean enableDebug = false;
    public boolean enableHeatMap = false;
    public final Set<String> disabledEvents = new HashSet<>(4);
    public boolean enabled;
    public String sessionId;
    public ChannelProvider encryptor;
    public boolean encryptEnabled = true;
    public boolean logEnabled = false;
    public String appName;
    public KVStoreConfig storeConfig = KVStoreConfig.DEFAULT_CONFIG;

    public AppLogInitConfig(String appId, String channel) {
        this.appId = appId;
        this.channel = channel;
    }

    public String getKey() {
        // TextUtils.isEmpty(null) is true, so this early return is never taken and the key is
        // always the sanitized appId turned into a String.
        if (!TextUtils.isEmpty(null)) {
            return null;
        }
        return AppLogGuard.sanitize(appId) + "";
    }
}
