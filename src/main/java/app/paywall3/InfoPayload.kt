package app.paywall3

/** The two values an info screen is given. */
data class InfoPayload(val first: Any?, val second: Any?)
