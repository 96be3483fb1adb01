// Stand-in: an owner of a cached result under the short name the recovered code uses: Y its cache.ResultCache, y
// its cache.CacheKey; a(touch) records when the cache was last used.
package com.google.android.gms.internal.measurement;

public final class a5_2 {
    public Object Y, y;
    public volatile long lastUsed;

    public a5_2(Object cache, Object key) {
        this.Y = cache;
        this.y = key;
    }

    public void a(boolean touch) {
        if (touch) lastUsed = System.currentTimeMillis();
    }
}
