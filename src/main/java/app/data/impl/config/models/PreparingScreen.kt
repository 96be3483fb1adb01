package app.data.impl.config.models

import app.data.utils.LoadingStepsDeserializer
import serialization.DeserializedBy
import serialization.SerializedKey

/**
 * Steps are parsed by LoadingStepsDeserializer rather than by default mapping. The key fields and
 * platform are nullable, so those keys may be absent.
 */
data class PreparingScreen(
    @DeserializedBy(LoadingStepsDeserializer::class)
    @SerializedKey("localized_steps")
    val localizedSteps: Map<String, List<String>>,
    @SerializedKey("localized_title")
    val localizedTitle: Map<String, String>,
    @SerializedKey("steps")
    val steps: List<String>,
    @SerializedKey("localized_steps_keys")
    val localizedStepsKey: List<String>?,
    @SerializedKey("title")
    val title: String,
    @SerializedKey("localized_title_key")
    val localizedTitleKey: String?,
    @SerializedKey("platform")
    val platform: String?,
)
