/*
 * Gson model of one onboarding info screen. Title, subtitle, hint and continue button text can
 * each come as a plain string, a map of localized strings or a key field. FiltersDeserializer
 * parses the filter, and experiment and platform strings are optional.
 */
package app.data.impl.config.models

import app.data.impl.api.models.BlurHashImageDataModel
import app.data.utils.FiltersDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * The Kotlin types declare contentUrl, title, subtitle and the localized title and continue button
 * maps as non-null. Blurhash, the filter, the localized subtitle and hint maps, hint, type,
 * experiment, platform and the four key fields are nullable.
 */
data class InfoScreen (
    @SerializedName("blurhash")
    val blurhash: BlurHashImageDataModel?,
    @SerializedName("content_url")
    val contentUrl: String,
    @JsonAdapter(FiltersDeserializer::class)
    @SerializedName("filter")
    val filter: Map<String, Set<String>>?,
    @SerializedName("localized_continue_button_title")
    val localizedContinueButtonTitle: Map<String, String>,
    @SerializedName("localized_subtitle")
    val localizedSubtitle: Map<String, String>?,
    @SerializedName("localized_title")
    val localizedTitle: Map<String, String>,
    @SerializedName("localized_hint")
    val localizedHint: Map<String, String>?,
    @SerializedName("subtitle")
    val subtitle: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("hint")
    val hint: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("experiment_id")
    val experimentId: String?,
    @SerializedName("platform")
    val platform: String?,
    @SerializedName("localized_title_key")
    val localizedTitleKey: String?,
    @SerializedName("localized_subtitle_key")
    val localizedSubtitleKey: String?,
    @SerializedName("localized_hint_key")
    val localizedHintKey: String?,
    @SerializedName("localized_continue_button_title_key")
    val localizedContinueButtonTitleKey: String?,
)
