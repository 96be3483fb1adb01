package app.data.impl.api.models

import xp.b_2

/**
 * Buttons can nest through children to any depth. groupId is nullable but has no default, so
 * callers must still pass it.
 */
data class RemoteActionButton(
    @b_2("id") val id: String,
    @b_2("group_id") val groupId: String?,
    @b_2("label") val label: String,
    @b_2(value = "icon", alternate = ["icon_url"]) val icon: String? = null,
    @b_2("kind") val kind: String,
    @b_2("collapse_after") val collapseAfter: Int? = null,
    @b_2("children") val children: List<RemoteActionButton>? = null,
    @b_2("prompt") val prompt: String? = null,
    @b_2("action") val action: String? = null,
    @b_2("mode") val mode: String? = null,
    @b_2("show_on_share_screen") val showOnShareScreen: Boolean,
    @b_2("preset_feed") val templatesPreset: RemoteTemplatesPreset? = null,
)
