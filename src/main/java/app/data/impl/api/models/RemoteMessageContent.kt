package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

/**
 * Wire model for one message's content. Every field is nullable with a null default, so readers
 * must handle any key being absent. The SerializedName strings, not the property names, set the
 * wire mapping. Several properties differ from their keys, such as generationApi for "api" and
 * suggestionsContent for "suggestions". A property can be renamed while its key stays, but
 * changing a key string breaks existing payloads.
 */
data class RemoteMessageContent(
    @field:SerializedName("text") val text: String? = null,
    @field:SerializedName("url") val url: String? = null,
    @field:SerializedName("urls") val urls: List<String>? = null,
    @field:SerializedName("preview_urls") val previewUrls: List<String>? = null,
    @field:SerializedName("price") val price: Int? = null,
    @field:SerializedName("template_id") val templateId: String? = null,
    @field:SerializedName("api") val generationApi: String? = null,
    @field:SerializedName("prompt") val prompt: String? = null,
    @field:SerializedName("source_urls") val sourceUrls: List<String>? = null,
    @field:SerializedName("eta") val eta: String? = null,
    @field:SerializedName("event_id") val eventId: String? = null,
    @field:SerializedName("reset_at") val resetAt: Long? = null,
    @field:SerializedName("status") val status: String? = null,
    @field:SerializedName("style_title") val styleTitle: String? = null,
    @field:SerializedName("templates") val templates: List<Template>? = null,
    @field:SerializedName("mode") val mode: String? = null,
    @field:SerializedName("modifiers") val modifiers: Map<String, String>? = null,
    @field:SerializedName("caption") val caption: String? = null,
    @field:SerializedName("actions") val actions: List<Action>? = null,
    @field:SerializedName("follow_up_text") val followUpText: String? = null,
    @field:SerializedName("blurhash") val blurHashImageDataModel: BlurHashImageDataModel? = null,
    @field:SerializedName("suggestions") val suggestionsContent: List<Suggestion>? = null,
    @field:SerializedName("person_id") val personId: String? = null,
    @field:SerializedName("action") val action: RemoteMessageAction? = null,
    @field:SerializedName("initiate_action") val initiateAction: String? = null,
    @field:SerializedName("profile_name") val profileName: String? = null,
    @field:SerializedName("avatar_url") val avatarUrl: String? = null,
    @field:SerializedName("action_buttons") val actionButtons: RemoteActionButtons? = null,
)
