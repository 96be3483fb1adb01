package app.analytics.events

/**
 * The generated result of a magic: its video when there is one, else its image (key "main").
 */
object MainMedia : ViewerType() {
    val RESULT: ViewerType get() = this
}
