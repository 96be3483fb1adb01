/*
 * Abstract Account base that adds a display name and an active flag, and whose companion reads the
 * shared cachedSerializerDelegate.
 */
package app.analytics.events;

import app.common.IndexedLambda;

@d30.g_2
public abstract class BaseAccount implements Account {
    public BaseAccount() {
    }
    public abstract String getDisplayName();
    public abstract boolean isActive();
    /**
     * BaseAccountCompanion casts the Object-typed delegate field to p10.l, so that field's value
     * must stay of that type.
     */
    public static final BaseAccountCompanion Companion = new BaseAccountCompanion();
    // Lazily created serializer, read by BaseAccountCompanion.serializer().
    public static final Object cachedSerializerDelegate = p10.m.b(p10.n_2.PUBLICATION, new IndexedLambda(27));
}
