package app.ui.magic

/**
 * The check of a style's inputs before a generation starts: Valid, or InvalidResult with every
 * input that is missing.
 */
interface SettingsUiStateLoaded

object Valid : SettingsUiStateLoaded {
    override fun toString() = "Valid"
}
