/*
 * Stateless final class with a public no-argument constructor; each instance is distinct by
 * identity.
 */
package app.analytics.events;

public final class Sentinel {
    public Sentinel() {
    }
}
