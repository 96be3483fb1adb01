/*
 * serializer() returns the shared EmailCredentialsSerializer.INSTANCE, the object AccountCompanion
 * lists first.
 */
package app.analytics.events;

public final class FirstSubtypeCompanion {
    public FirstSubtypeCompanion() {
    }
    public d30.a_2 serializer() {
        return EmailCredentialsSerializer.INSTANCE;
    }
}
