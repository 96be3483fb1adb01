/*
 * A weak-keyed identity map that may borrow its probe keys from the shared pool. Each get, put and
 * iterator call first drains the reference queue, which is this cache itself, removing entries
 * whose keys were collected, then defers to WeakKeyCache.
 */
package app.refcache;

import java.lang.ref.Reference;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

public final class IdentityCache
extends PooledKeyCache {
    public IdentityCache() {
        // Pooling is on only when LookupKey was loaded by the bootstrap loader (null), the system
        // loader or that loader's parent. Any other loader, or a Throwable while asking, turns it
        // off.
        super(IdentityCache.isSystemOrNullLoader(LookupKey.class.getClassLoader()), new ConcurrentHashMap());
    }

    private static boolean isSystemOrNullLoader(ClassLoader classLoader) {
        if (classLoader == null) {
            return true;
        }
        try {
            if (classLoader == ClassLoader.getSystemClassLoader()
                    || classLoader == ClassLoader.getSystemClassLoader().getParent()) {
                return true;
            }
        }
        catch (Throwable throwable) {
            return false;
        }
        return false;
    }

    @Override
    public final Object get(Object key) {
        while (true) {
            // poll does not block, so each drain stops as soon as no cleared reference is waiting.
            Reference reference = this.poll();
            if (reference == null) break;
            ConcurrentHashMap concurrentHashMap = this.map;
            concurrentHashMap.remove(reference);
        }
        return super.get(key);
    }

    @Override
    public final LookupKey createKey(Object referent) {
        LookupKey lookupKey;
        boolean pooled = this.pooled;
        if (pooled) {
            lookupKey = (LookupKey)keyPool.get();
        } else {
            lookupKey = new LookupKey();
        }
        lookupKey.referent = referent;
        // identityHashCode matches the hash IdentityWeakRef records, so the probe lands in the
        // same bucket as the stored reference to the same object.
        int hash = System.identityHashCode(referent);
        lookupKey.hash = hash;
        return lookupKey;
    }

    @Override
    public final Object put(Object key, Object value) {
        while (true) {
            Reference reference = this.poll();
            if (reference == null) break;
            ConcurrentHashMap concurrentHashMap = this.map;
            concurrentHashMap.remove(reference);
        }
        return super.put(key, value);
    }

    @Override
    public final void releaseKey(Object key) {
        LookupKey lookupKey = (LookupKey)key;
        lookupKey.referent = null;
        lookupKey.hash = 0;
    }

    @Override
    public final Iterator iterator() {
        while (true) {
            Reference reference = this.poll();
            if (reference == null) break;
            ConcurrentHashMap concurrentHashMap = this.map;
            concurrentHashMap.remove(reference);
        }
        return super.iterator();
    }
}
