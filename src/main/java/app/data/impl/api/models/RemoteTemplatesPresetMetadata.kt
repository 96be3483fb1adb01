/*
 * Optional title and description of a preset; either one may be null.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class RemoteTemplatesPresetMetadata(
  @SerializedName("title") val title: String? = null,
  @SerializedName("description") val description: String? = null,
)
