/*
 * A weak reference used as a map key; it hashes and compares by the identity of its referent and
 * is enqueued on the owning WeakKeyCache once cleared.
 */
package app.refcache;

import java.lang.ref.WeakReference;

public final class IdentityWeakRef
extends WeakReference {
    public final int hash;

    public IdentityWeakRef(Object referent, WeakKeyCache weakKeyCache) {
        super(referent, weakKeyCache);
        // The hash is captured up front so it stays stable after the referent is collected and
        // get() returns null.
        this.hash = System.identityHashCode(referent);
    }

    @Override
    public final boolean equals(Object object) {
        boolean sameType = object instanceof IdentityWeakRef;
        if (sameType) {
            Object otherReferent = ((IdentityWeakRef) object).get();
            Object ownReferent = this.get();
            return otherReferent == ownReferent;
        }
        // For other types, such as LookupKey, the other object decides equality.
        return object.equals(this);
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }

    @Override
    public final String toString() {
        return String.valueOf(this.get());
    }
}
