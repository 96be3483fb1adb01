/*
 * Maps each message kind to its string form through apiValue.
 */
package app.domain.entities

enum class MessageType(
    val apiValue: String
) {
    TEXT("text"),
    MEDIA("media"),
    PROCESSING("processing"),
    GENERATION_MODE("generation_mode"),
    TEMPLATES("templates"),
    SUGGESTIONS("suggestions"),
    AI_PROFILE("ai_profile"),
    NOT_SUPPORTED("not_supported");

    /**
     * The empty companion lets extensions be declared on MessageType.
     */
    companion object
}
