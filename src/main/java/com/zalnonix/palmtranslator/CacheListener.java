package com.zalnonix.palmtranslator;

import android.content.Context;

/** Told when a cached file is complete; holds the app it belongs to. */
public final class CacheListener {
    public final Context context;

    /**
     * Holds the given context for as long as the listener lives.
     */
    public CacheListener(Context context) {
        this.context = context;
    }
}
