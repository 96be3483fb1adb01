package app.analytics.events

/**
 * A magic result's fine-tune status, parcelled by name. The server's fine_tune_status values are named by no file, so
 * none is listed yet.
 */
enum class CategoryEnum
