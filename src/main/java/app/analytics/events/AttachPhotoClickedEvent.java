/*
 * Parameterless event for the "attach_photo_button_clicked" name, exposed as one shared instance
 * that prints as "AttachPhotoClicked".
 */
package app.analytics.events;

public final class AttachPhotoClickedEvent extends AnalyticsEvent {
    public static final AttachPhotoClickedEvent instance = new AttachPhotoClickedEvent("attach_photo_button_clicked");
    public AttachPhotoClickedEvent(String displayName) {
        super(displayName);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AttachPhotoClickedEvent)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return 1303050398;
    }
    @Override
    public String toString() {
        return "AttachPhotoClicked";
    }
}
