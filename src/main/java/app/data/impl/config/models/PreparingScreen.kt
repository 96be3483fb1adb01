/*
 * Holds preparing-screen settings read by Gson: a plain title and step list, their localized maps,
 * optional localization keys and an optional platform.
 */
package app.data.impl.config.models

import app.data.utils.LoadingStepsDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

/**
 * Only localizedSteps is parsed by LoadingStepsDeserializer instead of Gson's default map
 * handling.
 */
data class PreparingScreen(
    @JsonAdapter(LoadingStepsDeserializer::class)
    @SerializedName("localized_steps")
    val localizedSteps: Map<String, List<String>>,
    @SerializedName("localized_title")
    val localizedTitle: Map<String, String>,
    @SerializedName("steps")
    val steps: List<String>,
    @SerializedName("localized_steps_keys")
    val localizedStepsKey: List<String>?,
    @SerializedName("title")
    val title: String,
    @SerializedName("localized_title_key")
    val localizedTitleKey: String?,
    @SerializedName("platform")
    val platform: String?,
)
