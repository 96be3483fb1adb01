/*
 * Holds one page of a template preset, mapped by Gson: an id and path, optional metadata and
 * template items, plus the counters page, per_page, total_items and total_pages.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class RemoteTemplatesPreset(
  @SerializedName("id") val id: String,
  @SerializedName("path") val path: String,
  @SerializedName("metadata") val metadata: RemoteTemplatesPresetMetadata? = null,
  @SerializedName("templates") val templates: List<RemoteTemplatesPresetItem>? = null,
  @SerializedName("page") val page: Int,
  @SerializedName("per_page") val perPage: Int,
  @SerializedName("total_items") val totalItems: Int,
  @SerializedName("total_pages") val totalPages: Int,
)
