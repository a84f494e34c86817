/*
 * OkHttp cookie jar that keeps nothing: it drops cookies from responses and returns an empty list
 * for every request, so it adds no cookies.
 */
package com.zalnonix.palmtranslator;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

import java.util.List;

import kotlin.collections.EmptyList;

import org.jetbrains.annotations.NotNull;

public final class EmptyCookieJar implements CookieJar {
    @Override
    public void saveFromResponse(@NotNull HttpUrl httpUrl, @NotNull List<Cookie> cookies) {
    }

    @NotNull
    @Override
    public List<Cookie> loadForRequest(@NotNull HttpUrl httpUrl) {
        return EmptyList.INSTANCE;
    }
}
