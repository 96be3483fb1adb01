/*
 * Gson payload for outgoing content where every field is optional and defaults to null, so a
 * sender sets only the parts it needs, such as text, urls with previews, templates, modifiers,
 * profile details or an OutgoingAction.
 */
package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class OutgoingContent(
	@SerializedName("text") public val text: String? = null,
	@SerializedName("urls") public val urls: List<String>? = null,
	@SerializedName("preview_urls") public val previewUrls: List<String>? = null,
	@SerializedName("templates") public val templates: List<Template>? = null,
	@SerializedName("modifiers") public val modifiers: Map<String, String>? = null,
    @SerializedName("mode") public val mode: String? = null,
    @SerializedName("person_id") public val personId: String? = null,
    @SerializedName("profile_name") public val profileName: String? = null,
    @SerializedName("avatar_url") public val avatarUrl: String? = null,
    @SerializedName("template_id") public val templateId: String? = null,
    @SerializedName("action") public val action: OutgoingAction? = null,
)
