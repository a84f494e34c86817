// Stand-in for PersistentCookieJar's SetCookieCache (library not served): cookies kept in memory, one per name/domain/path.
package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import okhttp3.Cookie;

public class SetCookieCache {
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public synchronized void addAll(List<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            // Cookies share a slot when the persistor's key matches, and that key leaves out
            // hostOnly. The library's cookie identity also compares hostOnly.
            cookies.put(SharedPrefsCookiePersistor.key(cookie), cookie);
        }
    }

    /** Drops expired cookies and returns the rest. */
    public synchronized List<Cookie> valid(long now, List<Cookie> expired) {
        List<Cookie> result = new ArrayList<>();
        for (Iterator<Cookie> it = cookies.values().iterator(); it.hasNext(); ) {
            Cookie cookie = it.next();
            if (cookie.expiresAt() < now) {
                expired.add(cookie);
                it.remove();
            } else {
                result.add(cookie);
            }
        }
        return result;
    }
}
