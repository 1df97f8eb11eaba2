// Stand-in for RxEasyHttp (com.zhouyou.http), which no registry serves here: how a request uses
// the answer cached on disk under its cacheKey (see request.BaseRequest for each mode's work).
package com.zhouyou.http.cache.model;

public enum CacheMode {
    /** Network only; nothing is read from or written to the cache. */
    NO_CACHE,
    /** Network only; a successful answer is still stored for later cache reads. */
    ONLYREMOTE,
    /** Cache only: the cached answer, or an error when there is none. */
    ONLYCACHE,
    /** The cached answer first (if any), then the network answer, which is stored. */
    CACHEANDREMOTE,
    /** As CACHEANDREMOTE, but the network answer is delivered only if it differs from the cached one. */
    CACHEANDREMOTEDISTINCT;

    /** The name of the mode's cache strategy; callers compare modes by it. */
    public String getClassName() {
        // Gives the constant's own name; the library returns its strategy class name.
        return name();
    }
}
