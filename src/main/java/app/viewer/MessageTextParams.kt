package app.viewer

/** Where saving a result to the gallery stands: not started, running, or done. */
enum class MessageTextParams {
    INITIAL,
    IN_PROGRESS,
    SAVED,
}
