/*
 * serializer() returns the shared GoogleAuthSerializer.instance, which AccountCompanion also
 * lists.
 */
package app.analytics.events;

public final class PromoCompanion {
    public PromoCompanion() {
    }
    public d30.a_2 serializer() {
        return GoogleAuthSerializer.instance;
    }
}
