package app.ui.dialog

/**
 * Data model for displaying dialog information.
 */
data class DialogInfo(
    val title: String,
    val message: String,
    val neutralButton: String
)
