/*
 * Returns the value held by BaseAccount.cachedSerializerDelegate, cast through p10.l to d30.a_2.
 */
package app.analytics.events;

public final class BaseAccountCompanion {
    public BaseAccountCompanion() {
    }
    public d30.a_2 serializer() {
        return (d30.a_2) ((p10.l) BaseAccount.cachedSerializerDelegate).getValue();
    }
}
