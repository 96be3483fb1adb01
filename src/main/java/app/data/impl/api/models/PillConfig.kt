/*
 * Gson-mapped pill title, subtitle and style, with names kept by @Keep.
 */
package app.data.impl.api.models

import androidx.annotation.Keep

@Keep
data class PillConfig(
    val title: String,
    val subtitle: String,
    val style: PillStyleConfig
)
