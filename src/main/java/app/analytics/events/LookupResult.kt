package app.analytics.events

/** Whether a web (Stripe) account was found for the signed-in user. */
enum class LookupResult {
    Detected,
    NotDetected,
}
