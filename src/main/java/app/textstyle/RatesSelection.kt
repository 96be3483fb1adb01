package app.textstyle

import app.analytics.events.RateModifiers
import app.feature.screens.SelectedRatesModifier

/**
 * Whether a generation can start with [selected]: every modifier list that [category]'s rates offer needs one of
 * its own options chosen. With no rates known yet nothing is required.
 */
fun isRatesSelectionValid(category: String?, rates: RateModifiers?, selected: SelectedRatesModifier): Boolean {
    if (rates == null) return true
    val qualityValid = rates.quality.isEmpty() || selected.quality in rates.quality
    val durationValid = rates.duration.isEmpty() || selected.duration in rates.duration
    return qualityValid && durationValid
}
