package app.viewer

/** Where preparing a result for sharing stands: idle, or running. */
enum class BarcodeSpec {
    INITIAL,
    IN_PROGRESS,
}
