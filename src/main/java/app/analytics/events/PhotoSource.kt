package app.analytics.events

/**
 * Where a photo was picked from.
 */
enum class PhotoSource {
    PICKER
}
