package app.alerts

/** The paywall's alert shown, as the paywall's alert switch sets it. */
object AlertOn

/** The paywall's alert hidden. */
object AlertOff
