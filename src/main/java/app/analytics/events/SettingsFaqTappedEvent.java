/*
 * Parameterless event named "settings_faq_tapped"; toString spells the label "SettingsFAQTapped",
 * with FAQ in capitals.
 */
package app.analytics.events;

public final class SettingsFaqTappedEvent extends AnalyticsEvent {
    public static final SettingsFaqTappedEvent instance = new SettingsFaqTappedEvent("settings_faq_tapped");
    public SettingsFaqTappedEvent(String displayName) {
        super(displayName);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SettingsFaqTappedEvent)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return -1295928389;
    }
    @Override
    public String toString() {
        return "SettingsFAQTapped";
    }
}
