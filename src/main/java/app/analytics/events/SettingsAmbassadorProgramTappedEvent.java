/*
 * Parameterless event named "settings_ambassador_program_tapped"; its single shared instance
 * prints as "SettingsAmbassadorProgramTapped".
 */
package app.analytics.events;

public final class SettingsAmbassadorProgramTappedEvent extends AnalyticsEvent {
    public static final SettingsAmbassadorProgramTappedEvent instance = new SettingsAmbassadorProgramTappedEvent("settings_ambassador_program_tapped");
    public SettingsAmbassadorProgramTappedEvent(String displayName) {
        super(displayName);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SettingsAmbassadorProgramTappedEvent)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return -2033432680;
    }
    @Override
    public String toString() {
        return "SettingsAmbassadorProgramTapped";
    }
}
