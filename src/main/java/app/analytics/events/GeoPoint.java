/*
 * Immutable latitude and longitude pair; any double is accepted, and equality is by identity.
 */
package app.analytics.events;

public final class GeoPoint {
    public final double latitude;
    public final double longitude;

    public GeoPoint(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
