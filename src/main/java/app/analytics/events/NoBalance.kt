package app.analytics.events

/** No balance known yet: shown as a dash. */
object NoBalance : Balance2()
