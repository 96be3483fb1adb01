/*
 * Parameterless event named "settings_contact_us_tapped"; its shared instance prints as
 * "SettingsContactUsTapped".
 */
package app.analytics.events;

public final class SettingsContactUsTappedEvent extends AnalyticsEvent {
    public static final SettingsContactUsTappedEvent instance = new SettingsContactUsTappedEvent("settings_contact_us_tapped");
    public SettingsContactUsTappedEvent(String displayName) {
        super(displayName);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SettingsContactUsTappedEvent)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return 445996739;
    }
    @Override
    public String toString() {
        return "SettingsContactUsTapped";
    }
}
