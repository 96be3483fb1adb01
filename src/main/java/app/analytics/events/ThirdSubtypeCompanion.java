/*
 * serializer() returns the shared NotAuthenticatedSerializer.instance, which both account
 * companions also list.
 */
package app.analytics.events;

public final class ThirdSubtypeCompanion {
    public ThirdSubtypeCompanion() {
    }
    public d30.a_2 serializer() {
        return NotAuthenticatedSerializer.instance;
    }
}
