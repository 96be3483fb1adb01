package app.analytics.events

/** The two values an info screen shows. */
data class InfoState(val first: Any?, val second: Any?)
