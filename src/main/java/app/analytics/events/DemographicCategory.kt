package app.analytics.events

/**
 * A demographic a fine-tune is keyed by; parcelled by name.
 */
enum class DemographicCategory {
    GENDER,
    ETHNICITY,
    AGE,
    CREATOR
}
