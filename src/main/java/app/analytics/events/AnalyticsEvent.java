package app.analytics.events;

import java.util.Map;

public abstract class AnalyticsEvent {
    public final String eventName;
    public final Map params;

    public AnalyticsEvent(String eventName, Map params) {
        this.eventName = eventName;
        this.params = params;
    }

    /**
     * Used by events with no parameters; params comes from q10.s0_2.d().
     */
    public AnalyticsEvent(String eventName) {
        this(eventName, q10.s0_2.d());
    }
}
