// Stand-in: the Facebook SDK's LoggingBehavior under a made-up package and short name (the behaviours the app turns on
// in debug and beta builds).
package app.media.parcel;

public enum h0_2 {
    APP_EVENTS,
    GRAPH_API_DEBUG_INFO,
    GRAPH_API_DEBUG_WARNING
}
