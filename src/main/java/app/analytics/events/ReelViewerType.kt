package app.analytics.events

/**
 * The reel made of a magic's videos (key "reel").
 */
object ReelViewerType : ViewerType() {
    val Default: ViewerType get() = this
}
