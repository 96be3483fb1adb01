package app.data.impl.api.models

import xp.b_2

/**
 * Reads the JSON array under key items into features.
 */
data class FeatureListResponseModel(
    @b_2("items")
    val features: List<FeatureListItemModel>,
)
