package app.data.impl.api.models

import serialization.SerializedKey

data class AIProfileData(
    @SerializedKey("avatar_url") val avatarUrl: String,
    @SerializedKey("created_at") val createdAt: String,
    @SerializedKey("eta") val eta: String,
    @SerializedKey("event_id") val eventId: String,
    @SerializedKey("flux_lora_url") val fluxLoraUrl: String,
    @SerializedKey("flux_unique_tag") val fluxUniqueTag: String,
    @SerializedKey("media_urls") val mediaUrls: List<String>,
    @SerializedKey("person_id") val personId: String,
    @SerializedKey("person_info") val personInfo: PersonInfo,
    @SerializedKey("status") val status: String,
    @SerializedKey("user_id") val userId: String,
) {
    data class PersonInfo(
        @SerializedKey("age") val age: Any?,
        @SerializedKey("ethnicity") val ethnicity: Any?,
        @SerializedKey("gender") val gender: Any?,
        @SerializedKey("name") val name: String?,
        @SerializedKey("person_id") val personId: String
    )
}
