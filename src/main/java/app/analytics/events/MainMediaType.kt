package app.analytics.events

/**
 * The media the user gave for a magic, before generation (key "original"). IMAGE names this
 * source; MAIN names the generated result beside it.
 */
object MainMediaType : ViewerType() {
    val IMAGE: ViewerType get() = this
    val MAIN: ViewerType get() = MainMedia
}
