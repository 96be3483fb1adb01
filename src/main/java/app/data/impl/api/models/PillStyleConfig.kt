package app.data.impl.api.models

import xp.b_2

/**
 * The text color is a raw string, like the background colors.
 */
data class PillStyleConfig(
    val background: PillBackgroundStyleConfig,
    @b_2("text_color")
    val textColor: String
)
