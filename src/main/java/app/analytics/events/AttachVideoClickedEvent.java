/*
 * Parameterless event for the "attach_video_button_clicked" name, exposed as one shared instance
 * that prints as "AttachVideoClicked".
 */
package app.analytics.events;

public final class AttachVideoClickedEvent extends AnalyticsEvent {
    public static final AttachVideoClickedEvent instance = new AttachVideoClickedEvent("attach_video_button_clicked");
    public AttachVideoClickedEvent(String displayName) {
        super(displayName);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AttachVideoClickedEvent)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return -510710219;
    }
    @Override
    public String toString() {
        return "AttachVideoClicked";
    }
}
