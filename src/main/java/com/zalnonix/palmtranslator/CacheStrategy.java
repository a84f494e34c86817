/*
 * Pairs an optional network request with an optional cached response. The static isCacheable check
 * sorts status codes into three groups. One group is always storable, one needs explicit expiry
 * information, and the rest are never stored. Storage is refused whenever either side sends
 * no-store.
 */
package com.zalnonix.palmtranslator;


import kotlin.jvm.internal.Intrinsics;
import okhttp3.Request;
import okhttp3.Response;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CacheStrategy {
    @Nullable
    public final Request networkRequest;
    @Nullable
    public final Response cacheResponse;

    public CacheStrategy(@Nullable Request networkRequest, @Nullable Response cacheResponse) {
        super();
        this.networkRequest = networkRequest;
        this.cacheResponse = cacheResponse;
    }

    // Decides from the status code and the cache headers whether a response may be stored.
    public static final boolean isCacheable(@NotNull Response response, @NotNull Request request) {
        Intrinsics.checkNotNull(response, "response");
        Intrinsics.checkNotNull(request, "request");
        int code = response.code();
        boolean cacheable = false;
        // Codes 200, 203, 204, 410, 414 and 501 skip every expiry test and go straight to the
        // no-store check at the end.
        if (code != 200 && code != 410 && code != 414 && code != 501 && code != 203 && code != 204) {
            if (code != 307) {
                // 308, 404, 405, 300 and 301 need only the absence of no-store; any code not
                // listed here or in the switch returns false.
                if (code == 308 || code == 404 || code == 405) {
                    return !response.cacheControl().noStore() && !request.cacheControl().noStore() ? true : cacheable;
                }
                switch (code) {
                    case 300:
                    case 301:
                        return !response.cacheControl().noStore() && !request.cacheControl().noStore() ? true : cacheable;
                    case 302:
                        break;
                    default:
                        return false;
                }
            }
            // Only 302 and 307 reach this test. For example, a 302 with no Expires header, max-age
            // -1 and neither private nor public returns false, while the same 302 with max-age=60
            // goes on to the no-store check.
            if (response.header("Expires") == null
                    && response.cacheControl().maxAgeSeconds() == -1
                    && !response.cacheControl().isPrivate()
                    && !response.cacheControl().isPublic()) {
                return false;
            }
        }
        // cacheable is never set to true, so this returns false whenever the response or the
        // request carries no-store.
        return !response.cacheControl().noStore() && !request.cacheControl().noStore() ? true : cacheable;
    }
}
