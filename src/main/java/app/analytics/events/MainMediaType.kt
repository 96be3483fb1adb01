package app.analytics.events

/**
 * The original medium; key and position "original".
 */
data object MainMediaType : ViewerType()
