package com.zalnonix.palmtranslator;

import android.net.Uri;

import java.io.File;

/**
 * The app's media cache: a URL whose file is already in the cache is played from that file,
 * any other URL is played from the network as it is.
 */
public final class VideoCacheProxy {
    public final HttpProxyConfig config;

    public VideoCacheProxy(HttpProxyConfig config, Object pinger) {
        this.config = config;
    }

    public String getProxyUrl(String url) {
        // A null URL gives null, with no cache lookup.
        if (url == null) {
            return null;
        }
        File cached = new File(config.cacheRoot, config.fileNameGenerator.generate(url));
        return cached.exists() ? Uri.fromFile(cached).toString() : url;
    }
}
