package app.data.impl.api.models

import serialization.SerializedKey

/**
 * Every field defaults to null, so a caller passes only what it sends; for example, a text-only
 * message needs just text. Nullable lists keep absent distinct from empty.
 */
data class OutgoingContent(
	@SerializedKey("text") public val text: String? = null,
	@SerializedKey("urls") public val urls: List<String>? = null,
	@SerializedKey("preview_urls") public val previewUrls: List<String>? = null,
	@SerializedKey("templates") public val templates: List<Template>? = null,
	@SerializedKey("modifiers") public val modifiers: Map<String, String>? = null,
    @SerializedKey("mode") public val mode: String? = null,
    @SerializedKey("person_id") public val personId: String? = null,
    @SerializedKey("profile_name") public val profileName: String? = null,
    @SerializedKey("avatar_url") public val avatarUrl: String? = null,
    @SerializedKey("template_id") public val templateId: String? = null,
    @SerializedKey("action") public val action: OutgoingAction? = null,
)
