/*
 * Hashes the whole URL, query included, so URLs that differ only in their query get different
 * names.
 */
package com.zalnonix.palmtranslator;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** Names a cached file by the MD5 of its URL, keeping the URL's extension. */
public final class Md5FileNameGenerator {

    public String generate(String url) {
        int dot = url.lastIndexOf('.');
        int slash = url.lastIndexOf('/');
        // The extension counts only if it comes after the last slash and is at most five
        // characters including the dot. For example, a.jpeg keeps .jpeg, while a.json?x=1 keeps
        // nothing.
        String extension = dot > slash && url.length() - dot <= 5 ? url.substring(dot) : "";
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(url.getBytes(StandardCharsets.UTF_8));
            // %032x pads with leading zeros, because BigInteger drops leading zero bytes.
            return String.format("%032x", new BigInteger(1, digest)) + extension;
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
