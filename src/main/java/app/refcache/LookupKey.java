/*
 * A mutable probe key for WeakKeyCache lookups, holding a referent and its identity hash.
 */
package app.refcache;

public final class LookupKey {
    public Object referent;
    public int hash;

    public LookupKey() {
    }

    @Override
    public final boolean equals(Object object) {
        boolean sameType = object instanceof LookupKey;
        if (sameType) {
            Object otherReferent = ((LookupKey) object).referent;
            Object ownReferent = this.referent;
            return otherReferent == ownReferent;
        }
        // Any other argument is treated as an IdentityWeakRef and matches when it still refers to
        // the very same object.
        return ((IdentityWeakRef) object).get() == this.referent;
    }

    @Override
    public final int hashCode() {
        return this.hash;
    }
}
