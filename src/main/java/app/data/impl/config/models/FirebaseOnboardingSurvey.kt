/*
 * Gson model of the onboarding survey config, mapping JSON keys to properties and nesting the
 * screen models and answer deeplinks in one immutable value.
 */
package app.data.impl.config.models

import app.data.utils.FiltersDeserializer
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName

data class FirebaseOnboardingSurvey(
    @SerializedName("default_survey_onboarding")
    val defaultSurveyOnboarding: Boolean?,
    @SerializedName("start_screen")
    val startScreen: StartScreen?,
    @SerializedName("survey")
    val survey: List<Survey>?,
    @SerializedName("info_screens")
    val infoScreens: List<InfoScreen>,
    @SerializedName("preparing_screen")
    val preparingScreen: PreparingScreen?,
    @SerializedName("final_screen")
    val finalScreen: FinalScreen,
    @SerializedName("deeplink_by_answers")
    val deeplinkByAnswer: List<DeeplinkByAnswers>?,
) {

    /**
     * Pairs a URL with an optional filter that FiltersDeserializer builds into string keys mapped
     * to sets of strings.
     */
    data class DeeplinkByAnswers(
        @SerializedName("url")
        val url: String,
        @JsonAdapter(FiltersDeserializer::class)
        val filter: Map<String, Set<String>>?,
    )
}
