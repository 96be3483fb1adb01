/*
 * One pricing option with a display label, a rate multiplier and a default flag.
 */
package app.analytics.events

data class RateModifier(
	val label: String,
	val multiplier: Double,
	val default: Boolean

)
