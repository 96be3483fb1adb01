/*
 * Parameterless event logged as "search_on_home_tapped", while toString gives the shorter
 * "SearchTapped".
 */
package app.analytics.events;

public final class SearchTappedEvent extends AnalyticsEvent {
    public static final SearchTappedEvent instance = new SearchTappedEvent("search_on_home_tapped");
    public SearchTappedEvent(String displayName) {
        super(displayName);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchTappedEvent)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return -239464072;
    }
    @Override
    public String toString() {
        return "SearchTapped";
    }
}
