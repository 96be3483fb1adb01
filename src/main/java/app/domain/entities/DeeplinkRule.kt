/*
 * Gson maps url and filter JSON keys here; filters hold string value sets keyed by string.
 */
package app.domain.entities

import com.google.gson.annotations.SerializedName

data class DeeplinkRule(
    @field:SerializedName("url") val url: String,
    @field:SerializedName("filter") val filters: Map<String, Set<String>>,
)
