package app.analytics.events

/**
 * The flow a screen or event came from; value is what analytics sends.
 */
enum class UserFlow(val value: String) {
    MAIN("main"),
    AI_CHAT("ai_chat"),
    VIEWER("viewer"),
    SIMILAR_SHOTS("similar_shots"),
    FEATURE_LIST("feature_list"),
    AI_PROFILE_BANNER("ai_profile_banner"),
    NONE("none"),
    FEED("feed"),
    SEARCH("search"),
    SAVED("saved"),
    DEEPLINK("deeplink"),
    BOTTOM_MENU("bottom_menu"),
    CHAT_SIMILAR_SHOTS("chat_similar_shots"),
    STYLE_PROCESSING("style_processing");

    /** The name written into a route's "user_flow" argument; the same as value. */
    val key: String get() = value

    companion object {
        /** Case-sensitive; no match, or null, gives NONE. */
        @JvmStatic
        fun findQuestionTypeByValue(value: String?): UserFlow = entries.firstOrNull { it.value == value } ?: NONE
    }
}
