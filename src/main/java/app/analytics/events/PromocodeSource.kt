package app.analytics.events

/**
 * Where a promocode was entered; sent by name.
 */
enum class PromocodeSource {
    ONBOARDING
}
