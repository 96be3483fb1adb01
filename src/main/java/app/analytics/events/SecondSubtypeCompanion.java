/*
 * serializer() returns the shared LoggedOutSerializer.instance, which both account companions also
 * list.
 */
package app.analytics.events;

public final class SecondSubtypeCompanion {
    public SecondSubtypeCompanion() {
    }
    public d30.a_2 serializer() {
        return LoggedOutSerializer.instance;
    }
}
