package app.analytics.events

/** The main result of a magic: its video, else its image. */
object MainMedia : ViewerType()

/** The reel made from a magic: its video only. */
object ReelViewerType : ViewerType()

/** The media the magic was made from. */
object MainMediaType : ViewerType()
