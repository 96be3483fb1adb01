package app.analytics.events

/**
 * The reel viewer; key and position "reel".
 */
data object ReelViewerType : ViewerType()
