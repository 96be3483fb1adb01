/*
 * Pairs an optional quality modifier with an optional duration modifier.
 */
package app.feature.screens

import app.analytics.events.RateModifier

data class SelectedRatesModifier(
    val quality: RateModifier?,
    val duration: RateModifier?,
)
