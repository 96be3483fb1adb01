package app.textselection

/** What carries out a screen's one-off effects (navigation, dialogs) as its view model sends them. */
interface ConfigSource {
    fun handle(effect: Any?)
}
