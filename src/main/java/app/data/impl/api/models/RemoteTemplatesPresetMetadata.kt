package app.data.impl.api.models

import xp.b_2

/**
 * Both fields default to null, so a metadata object may carry no text at all.
 */
data class RemoteTemplatesPresetMetadata(
  @b_2("title") val title: String? = null,
  @b_2("description") val description: String? = null,
)
