package app.data.impl.api.models

import xp.b_2

/**
 * Nothing here enforces a single default entry within a list.
 */
data class RateModifier(
    @b_2("label") val label: String,
    @b_2("multiplier") val multiplier: Double,
    @b_2("default") val default: Boolean,
)
