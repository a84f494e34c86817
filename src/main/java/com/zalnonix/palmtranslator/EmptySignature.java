/*
 * A Glide cache key that contributes nothing to disk cache key hashing, shared through one
 * instance.
 */
package com.zalnonix.palmtranslator;

import com.bumptech.glide.load.Key;

import java.security.MessageDigest;

public final class EmptySignature implements Key {
    public static final EmptySignature INSTANCE = new EmptySignature();

    /**
     * Writes no bytes, so the digest is left exactly as the caller passed it.
     */
    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
    }

    @Override
    public String toString() {
        return "EmptySignature";
    }
}
