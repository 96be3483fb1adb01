package app.domain.entities

// MARK: - Feedback Enum

/**
 * Тип обратной связи.
 */
enum class Feedback(val apiValue: String) {
    LIKE("like"),
    DISLIKE("dislike"),
    NOT_SUPPORTED("not_supported");

    /**
     * The empty companion object lets extension functions be declared on Feedback.Companion.
     */
    companion object
}
