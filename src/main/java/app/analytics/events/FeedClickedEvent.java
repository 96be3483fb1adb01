/*
 * Parameterless event named "feed_clicked"; its shared instance prints as "FeedClicked".
 */
package app.analytics.events;

public final class FeedClickedEvent extends AnalyticsEvent {
    public static final FeedClickedEvent instance = new FeedClickedEvent("feed_clicked");
    public FeedClickedEvent(String displayName) {
        super(displayName);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FeedClickedEvent)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return 726560005;
    }
    @Override
    public String toString() {
        return "FeedClicked";
    }
}
