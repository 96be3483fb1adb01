package app.analytics.events

/**
 * The flow a magic item was selected from; value is sent as from_flow.
 */
enum class MagicFlow(val value: String) {
    PHOTO("photo"),
    TWO_PHOTOS("two_photos"),
    VIDEO("video"),
    EDIT_STYLE("edit_style"),
    AI_PROFILE("ai_profile"),
    ENHANCE("enhance"),
    GROUP_PHOTOS("group_photos");
}
