package app.data.impl.config.models

import app.data.impl.api.models.BlurHashImageDataModel
import app.data.utils.FiltersDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/** One question of the onboarding survey in remote config, with its answers. */
data class Survey(
    @SerializedName("question_id")
    val questionId: String,
    @SerializedName("experiment_id")
    val experimentId: String?,
    @SerializedName("title")
    val title: String,
    @SerializedName("localized_title")
    val localizedTitle: Map<String, String>,
    @SerializedName("localized_title_key")
    val localizedTitleKey: String?,
    @SerializedName("answers_type")
    val answersType: AnswerType,
    @SerializedName("answers")
    val answers: List<Answer>,
    @SerializedName("platform")
    val platform: String?,
) {
    data class Answer(
        @SerializedName("id")
        val id: String,
        @SerializedName("title")
        val title: String,
        @SerializedName("localized_title")
        val localizedTitle: Map<String, String>,
        @SerializedName("localized_title_key")
        val localizedTitleKey: String?,
        @SerializedName("subtitle")
        val subtitle: String?,
        @SerializedName("localized_subtitle")
        val localizedSubtitle: Map<String, String>?,
        @SerializedName("localized_subtitle_key")
        val localizedSubtitleKey: String?,
        @SerializedName("content")
        val content: String?,
        @SerializedName("content_v2")
        val contentV2: String?,
        @SerializedName("blurhash")
        val blurhash: BlurHashImageDataModel?,
        @JsonAdapter(FiltersDeserializer::class)
        @SerializedName("filter")
        val filter: Map<String, Set<String>>?,
    )
}
