/*
 * Groups the rate options offered for quality and for duration.
 */
package app.analytics.events

data class RateModifiers(
	val quality: List<RateModifier>,
	val duration: List<RateModifier>,
)
