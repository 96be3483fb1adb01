package app.data.impl.api.models

import xp.b_2

/**
 * metadata and templates default to null, so callers must handle a preset without items; the
 * paging fields have no default.
 */
data class RemoteTemplatesPreset(
  @b_2("id") val id: String,
  @b_2("path") val path: String,
  @b_2("metadata") val metadata: RemoteTemplatesPresetMetadata? = null,
  @b_2("templates") val templates: List<RemoteTemplatesPresetItem>? = null,
  @b_2("page") val page: Int,
  @b_2("per_page") val perPage: Int,
  @b_2("total_items") val totalItems: Int,
  @b_2("total_pages") val totalPages: Int,
)
