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
    NONE("none");
}
