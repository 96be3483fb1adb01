package app.data.impl.api.models

import xp.b_2

/**
 * Colors stay as raw strings; nothing here checks their format.
 */
data class PillBackgroundStyleConfig(
    @b_2("start_color")
    val startColor: String,
    @b_2("end_color")
    val endColor: String
)
