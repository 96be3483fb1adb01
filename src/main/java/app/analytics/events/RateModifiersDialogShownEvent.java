/*
 * Parameterless event named "rate_modifiers_dialog_shown"; its single shared instance prints as
 * "RateModifiersDialogShown".
 */
package app.analytics.events;

public final class RateModifiersDialogShownEvent extends AnalyticsEvent {
    public static final RateModifiersDialogShownEvent instance = new RateModifiersDialogShownEvent("rate_modifiers_dialog_shown");
    public RateModifiersDialogShownEvent(String displayName) {
        super(displayName);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof RateModifiersDialogShownEvent)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return 76266673;
    }
    @Override
    public String toString() {
        return "RateModifiersDialogShown";
    }
}
