/*
 * Parameterless event named "search_menu_item_tapped"; its single shared instance prints as
 * "SearchMenuItemTapped".
 */
package app.analytics.events;

public final class SearchMenuItemTappedEvent extends AnalyticsEvent {
    public static final SearchMenuItemTappedEvent instance = new SearchMenuItemTappedEvent("search_menu_item_tapped");
    public SearchMenuItemTappedEvent(String displayName) {
        super(displayName);
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchMenuItemTappedEvent)) return false;
        return true;
    }
    @Override
    public int hashCode() {
        return -1405355734;
    }
    @Override
    public String toString() {
        return "SearchMenuItemTapped";
    }
}
