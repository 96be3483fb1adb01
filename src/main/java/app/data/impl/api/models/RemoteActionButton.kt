/*
 * Gson model of an action button that can nest, since children holds further buttons of the same
 * type, so a whole button tree is read in one pass.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

/**
 * The icon is read from either the icon or icon_url key, and preset_feed fills templatesPreset.
 */
data class RemoteActionButton(
    @SerializedName("id") val id: String,
    @SerializedName("group_id") val groupId: String?,
    @SerializedName("label") val label: String,
    @SerializedName(value = "icon", alternate = ["icon_url"]) val icon: String? = null,
    @SerializedName("kind") val kind: String,
    @SerializedName("collapse_after") val collapseAfter: Int? = null,
    @SerializedName("children") val children: List<RemoteActionButton>? = null,
    @SerializedName("prompt") val prompt: String? = null,
    @SerializedName("action") val action: String? = null,
    @SerializedName("mode") val mode: String? = null,
    @SerializedName("show_on_share_screen") val showOnShareScreen: Boolean,
    @SerializedName("preset_feed") val templatesPreset: RemoteTemplatesPreset? = null,
)
