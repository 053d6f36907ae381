// Stand-in for PersistentCookieJar (com.franmontiel.persistentcookiejar), which no registry serves: the jar's
// cookies in memory.
package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

public interface CookieCache extends Iterable<Cookie> {
    void addAll(Collection<Cookie> cookies);

    void clear();
}
