package app.analytics.events

/**
 * Where an ads generation ran; value is sent as source.
 */
enum class AdsSource(val value: String) {
    ADS("ads");
}
