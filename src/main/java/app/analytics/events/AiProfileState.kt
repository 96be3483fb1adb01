package app.analytics.events

/** The user's rating of a chat result, as message feedback shows it. */
enum class AiProfileState {
    LIKE,
    DISLIKE,
}
