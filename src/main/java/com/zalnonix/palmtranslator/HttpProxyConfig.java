package com.zalnonix.palmtranslator;

import java.io.File;

/** Settings of the video cache: where files go, how they are named, and what limits the cache. */
public final class HttpProxyConfig {
    /**
     * Every field is final, so changing the cache folder, limiter or listener needs a new config.
     */
    public final File cacheRoot;
    public final Md5FileNameGenerator fileNameGenerator;
    public final ConnectionLimiter limiter;
    public final CacheListener listener;
    public final HeaderGenerator headerGenerator;

    public HttpProxyConfig(File cacheRoot, Md5FileNameGenerator fileNameGenerator, ConnectionLimiter limiter,
                           CacheListener listener, HeaderGenerator headerGenerator) {
        this.cacheRoot = cacheRoot;
        this.fileNameGenerator = fileNameGenerator;
        this.limiter = limiter;
        this.listener = listener;
        this.headerGenerator = headerGenerator;
    }
}
