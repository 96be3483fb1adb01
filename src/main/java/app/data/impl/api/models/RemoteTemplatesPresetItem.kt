package app.data.impl.api.models

import xp.b_2

/**
 * Only animationLarge is optional and defaults to null; every other field is required.
 */
data class RemoteTemplatesPresetItem(
  @b_2("id") val id: String,
  @b_2("item_id") val itemId: String,
  @b_2("name") val name: String,
  @b_2("animation") val animation: String,
  @b_2("animation_large") val animationLarge: String? = null,
)
