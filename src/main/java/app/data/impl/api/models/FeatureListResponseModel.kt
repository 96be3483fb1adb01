/*
 * Wraps the JSON "items" array as a list of feature entries.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class FeatureListResponseModel(
    @SerializedName("items")
    val features: List<FeatureListItemModel>,
)
