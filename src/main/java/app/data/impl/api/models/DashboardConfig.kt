/*
 * Pairs the pill and banner configs; either may be null.
 */
package app.data.impl.api.models

import androidx.annotation.Keep

@Keep
data class DashboardConfig(
    val pill: PillConfig?,
    val banners: BannersConfig?
)
