/*
 * Supplies createKey and releaseKey for WeakKeyCache. It takes LookupKey instances from a static
 * pool shared by all subclasses when pooled is set, and allocates new ones otherwise.
 */
package app.refcache;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

import pool.ObjectPool;

public abstract class PooledKeyCache
extends WeakKeyCache {
    public final boolean pooled;
    public static final ObjectPool keyPool;

    static {
        new AtomicLong();
        keyPool = new ObjectPool(4);
    }

    public PooledKeyCache(boolean pooled, ConcurrentHashMap concurrentHashMap) {
        super(concurrentHashMap);
        this.pooled = pooled;
    }

    @Override
    public LookupKey createKey(Object referent) {
        LookupKey lookupKey;
        boolean pooled = this.pooled;
        if (pooled) {
            lookupKey = (LookupKey)keyPool.get();
        } else {
            lookupKey = new LookupKey();
        }
        lookupKey.referent = referent;
        int hash = System.identityHashCode(referent);
        lookupKey.hash = hash;
        return lookupKey;
    }

    @Override
    public void releaseKey(Object key) {
        LookupKey lookupKey = (LookupKey)key;
        // Clearing the referent keeps a released key from holding the looked-up object strongly.
        lookupKey.referent = null;
        lookupKey.hash = 0;
    }
}
