package app.data.impl.api.models

import com.google.gson.annotations.SerializedName

data class AIProfileData(
    @SerializedName("avatar_url") val avatarUrl: String,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("eta") val eta: String,
    @SerializedName("event_id") val eventId: String,
    @SerializedName("flux_lora_url") val fluxLoraUrl: String,
    @SerializedName("flux_unique_tag") val fluxUniqueTag: String,
    @SerializedName("media_urls") val mediaUrls: List<String>,
    @SerializedName("person_id") val personId: String,
    @SerializedName("person_info") val personInfo: PersonInfo,
    @SerializedName("status") val status: String,
    @SerializedName("user_id") val userId: String,
) {
    /**
     * Age, ethnicity and gender are typed Any?, so Gson keeps whichever JSON type arrives; only
     * personId is non-null.
     */
    data class PersonInfo(
        @SerializedName("age") val age: Any?,
        @SerializedName("ethnicity") val ethnicity: Any?,
        @SerializedName("gender") val gender: Any?,
        @SerializedName("name") val name: String?,
        @SerializedName("person_id") val personId: String
    )
}
