/*
 * Describes one template inside a preset; animationLarge is the only field declared nullable, so a
 * missing animation_large key stays null.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class RemoteTemplatesPresetItem(
  @SerializedName("id") val id: String,
  @SerializedName("item_id") val itemId: String,
  @SerializedName("name") val name: String,
  @SerializedName("animation") val animation: String,
  @SerializedName("animation_large") val animationLarge: String? = null,
)
