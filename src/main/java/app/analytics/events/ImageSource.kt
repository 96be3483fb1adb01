package app.analytics.events

/** Where a dashboard screen takes its items from: local tags or a remote path. */
sealed interface ImageSource
