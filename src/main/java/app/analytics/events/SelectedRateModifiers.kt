package app.analytics.events

data class SelectedRateModifiers(
    val quality: RateModifier?,
    val duration: RateModifier?
) : AnalyticsEvent(
    name = "select_rate_modifiers",
    params = buildMap<String, String> {
        /**
         * A key is left out when its modifier is null.
         */
        quality?.label?.let { put("rate_quality", it) }
        duration?.label?.let { put("rate_duration", it) }
    },
)
