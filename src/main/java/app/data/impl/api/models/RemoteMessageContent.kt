package app.data.impl.api.models

import serialization.SerializedKey

/**
 * Wire model for one message's content. Every field is nullable with a null default, so readers
 * must handle any key being absent. The SerializedKey strings, not the property names, set the
 * wire mapping. Several properties differ from their keys, such as generationApi for "api" and
 * suggestionsContent for "suggestions". A property can be renamed while its key stays, but
 * changing a key string breaks existing payloads.
 */
data class RemoteMessageContent(
    @field:SerializedKey("text") val text: String? = null,
    @field:SerializedKey("url") val url: String? = null,
    @field:SerializedKey("urls") val urls: List<String>? = null,
    @field:SerializedKey("preview_urls") val previewUrls: List<String>? = null,
    @field:SerializedKey("price") val price: Int? = null,
    @field:SerializedKey("template_id") val templateId: String? = null,
    @field:SerializedKey("api") val generationApi: String? = null,
    @field:SerializedKey("prompt") val prompt: String? = null,
    @field:SerializedKey("source_urls") val sourceUrls: List<String>? = null,
    @field:SerializedKey("eta") val eta: String? = null,
    @field:SerializedKey("event_id") val eventId: String? = null,
    @field:SerializedKey("reset_at") val resetAt: Long? = null,
    @field:SerializedKey("status") val status: String? = null,
    @field:SerializedKey("style_title") val styleTitle: String? = null,
    @field:SerializedKey("templates") val templates: List<Template>? = null,
    @field:SerializedKey("mode") val mode: String? = null,
    @field:SerializedKey("modifiers") val modifiers: Map<String, String>? = null,
    @field:SerializedKey("caption") val caption: String? = null,
    @field:SerializedKey("actions") val actions: List<Action>? = null,
    @field:SerializedKey("follow_up_text") val followUpText: String? = null,
    @field:SerializedKey("blurhash") val blurHashImageDataModel: BlurHashImageDataModel? = null,
    @field:SerializedKey("suggestions") val suggestionsContent: List<Suggestion>? = null,
    @field:SerializedKey("person_id") val personId: String? = null,
    @field:SerializedKey("action") val action: RemoteMessageAction? = null,
    @field:SerializedKey("initiate_action") val initiateAction: String? = null,
    @field:SerializedKey("profile_name") val profileName: String? = null,
    @field:SerializedKey("avatar_url") val avatarUrl: String? = null,
    @field:SerializedKey("action_buttons") val actionButtons: RemoteActionButtons? = null,
)
