/*
 * Parameterless event named "profile_clicked"; its one shared instance prints as "ProfileClicked".
 */
package app.analytics.events;

public final class ProfileClickedEvent extends AnalyticsEvent {
    public static final ProfileClickedEvent instance = new ProfileClickedEvent("profile_clicked");
    public ProfileClickedEvent(String displayName) {
        super(displayName);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ProfileClickedEvent)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return 169138274;
    }
    @Override
    public String toString() {
        return "ProfileClicked";
    }
}
