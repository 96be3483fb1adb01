/*
 * A map from weakly held keys to values, where the cache is also the ReferenceQueue its
 * IdentityWeakRef keys register with. put wraps each key in an IdentityWeakRef. get builds a
 * temporary LookupKey through the subclass and releases it afterwards. run can serve as a cleaner
 * thread body.
 */
package app.refcache;

import java.lang.ref.Reference;
import java.lang.ref.ReferenceQueue;
import java.util.Iterator;
import java.util.concurrent.ConcurrentHashMap;

import app.core.WeakEntryIterator;

public abstract class WeakKeyCache
extends ReferenceQueue
implements Runnable,
Iterable {
    public final ConcurrentHashMap map;

    public WeakKeyCache(ConcurrentHashMap concurrentHashMap) {
        this.map = concurrentHashMap;
    }

    public Object get(Object key) {
        // A null key fails here with a NullPointerException before any probe key is created.
        key.getClass();
        LookupKey lookupKey = this.createKey(key);
        Object value;
        try {
            value = this.map.get(lookupKey);
        }
        finally {
            this.releaseKey(lookupKey);
        }
        return value;
    }

    public Object put(Object key, Object value) {
        if (key != null) {
            IdentityWeakRef identityWeakRef = new IdentityWeakRef(key, this);
            return this.map.put(identityWeakRef, value);
        }
        // throw null raises a NullPointerException for a null key.
        throw null;
    }

    public abstract LookupKey createKey(Object key);

    public abstract void releaseKey(Object key);

    @Override
    public Iterator iterator() {
        WeakEntryIterator weakEntryIterator = new WeakEntryIterator(this, this.map.entrySet().iterator());
        return weakEntryIterator;
    }

    // Drops entries whose keys have been garbage collected until interrupted
    @Override
    public void run() {
        try {
            while (!Thread.interrupted()) {
                // remove blocks until a reference is enqueued. An interrupt while waiting throws
                // InterruptedException, which ends the method.
                Reference reference = this.remove();
                ConcurrentHashMap concurrentHashMap = this.map;
                concurrentHashMap.remove(reference);
            }
        }
        catch (InterruptedException interruptedException) {
            return;
        }
    }

    @Override
    public final String toString() {
        return this.map.toString();
    }
}
