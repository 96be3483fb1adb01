package app.analytics.events

/**
 * The main medium of the viewer; key "main", position "0".
 */
data object MainMedia : ViewerType()
