package analytics

/**
 * The screen an action starts from, as analytics and the graph's "user_flow" route arguments name
 * it: key is the value written into a route and sent with events.
 */
enum class AnalyticsScreen(val key: String) {
    NONE("none"),
    MAIN("main"),
    FEED("feed"),
    SEARCH("search"),
    SAVED("saved"),
    VIEWER("viewer"),
    DEEPLINK("deeplink"),
    BOTTOM_MENU("bottom_menu"),
    FEATURE_LIST("feature_list"),
    CHAT_SIMILAR_SHOTS("chat_similar_shots"),
    STYLE_PROCESSING("style_processing"),
}
