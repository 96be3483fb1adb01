package app.analytics.events

data class SelectedRateModifiers(
    val quality: RateModifier?,
    val duration: RateModifier?
) : AnalyticsEvent(
    name = "select_rate_modifiers",
    params = buildMap<String, String> {
        /**
         * A key is left out when its modifier or paramName is null.
         */
        quality?.paramName?.let { put("rate_quality", it) }
        duration?.paramName?.let { put("rate_duration", it) }
    },
)
