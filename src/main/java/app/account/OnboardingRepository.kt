package app.account

import android.content.Context
import app.analytics.events.BaseItem
import app.analytics.events.CustomOnboardingResolved
import app.analytics.events.CustomSurveyResolved
import app.analytics.events.LocalizedText
import app.analytics.events.Platform
import app.analytics.events.VideoSlide
import app.auth.credentials.LocalizationState
import app.data.impl.api.OnboardingApi
import app.data.impl.config.models.FirebaseOnboardingConfigurationItem
import app.data.impl.config.models.toOnboardingScreens
import app.di.modules.RemoteConfigRepository
import app.domain.repositories.AnalyticsRepository
import com.google.gson.Gson
import hd.toBlurHashImageData
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import media.runSuspendCatching

/**
 * The onboarding that the app's server serves: the default survey's screens, and for a custom tag (a deep link's or
 * a campaign's) its own survey or its own intro slides. Every text is read in the current locale.
 */
class OnboardingRepository(
    val context: Context,
    val remoteConfig: RemoteConfigRepository,
    val scope: CoroutineScope,
    @JvmField val analytics: AnalyticsRepository,
    val localeProvider: LocalizationState,
    val onboardingApi: OnboardingApi,
    val gson: Gson,
) {
    val analyticsRepository: AnalyticsRepository get() = analytics

    /** The survey's screens: null until the default survey, or a custom tag's, is loaded. */
    @JvmField
    val surveyFlow = MutableStateFlow<List<BaseItem>?>(null)

    /** What the onboarding shows when no survey could be loaded: no screens (only the paywall is added). */
    @JvmField
    var defaultConfig: List<BaseItem> = emptyList()

    /** A custom tag's intro slides; empty when no custom onboarding was loaded. */
    @JvmField
    var config: List<BaseItem> = emptyList()

    var answers: List<BaseItem>
        get() = config
        set(value) { config = value }

    /** The custom tag whose onboarding or survey was loaded last; null while only the default one is. */
    @JvmField
    val errorFlow = MutableStateFlow<String?>(null)

    @JvmField
    val loadingFlow = MutableStateFlow(false)

    /** Screens set in place of all others; none is set (null). */
    private val overrides = MutableStateFlow<List<BaseItem>?>(null)

    /**
     * The three inputs of the onboarding's screen list (ListMergeSuspendLambda): the custom tag resolved (its slides,
     * [config], are shown), the survey's screens, and the screens set in place of all others.
     */
    val primaryItems: StateFlow<String?> get() = errorFlow

    /** The custom tag resolved, as the onboarding's view model reads it (its onboardingStatus). */
    val error: StateFlow<String?> get() = errorFlow
    val secondaryItems: StateFlow<List<BaseItem>?> get() = surveyFlow
    val extraItems: StateFlow<List<BaseItem>?> get() = overrides

    /** The start's inputs (AppStartupViewModel's startup paywall): whether the onboarding is still loading, and its screens. */
    val onboardingState: StateFlow<Boolean> get() = loadingFlow
    val onboardingConfig: StateFlow<List<BaseItem>?> get() = surveyFlow

    private val locale: String get() = localeProvider.localizationEnabled.value

    /** The startup's step: loads the default survey; a failure is logged and leaves the survey empty. */
    suspend fun prepare() {
        loadingFlow.value = true
        runSuspendCatching { fetchSurvey() }.onFailure { analytics.logError(null, it) }
        loadingFlow.value = false
    }

    suspend fun fetchSurvey() {
        surveyFlow.value = onboardingApi.getOnboardingSurvey().toOnboardingScreens(locale)
    }

    /** Loads a custom tag's onboarding: kind 9 its intro slides, any other kind its survey. A failure throws. */
    suspend fun loadPaywallsKey(tag: String, kind: Int) {
        if (kind == 9) {
            answers = onboardingApi.getCustomOnboarding(tag).map { it.toVideoSlide(locale) }
            errorFlow.value = tag
            analytics.trackEvent(CustomOnboardingResolved(tag))
        } else {
            val survey = onboardingApi.getCustomOnboardingSurvey(tag)
            // The server answers with the default survey when the tag has none of its own.
            surveyFlow.value = requireNotNull(survey.takeIf { it.defaultSurveyOnboarding != true }).toOnboardingScreens(locale)
            errorFlow.value = tag
            analytics.trackEvent(CustomSurveyResolved(tag))
        }
    }

    /** Texts in [locale], else in English; a missing localization key or English text throws. */
    private fun FirebaseOnboardingConfigurationItem.toVideoSlide(locale: String) = VideoSlide(
        afterImageUrl,
        beforeImageUrl,
        localVideoName,
        LocalizedText(localizedSubtitle["key"]!!, localizedSubtitle[locale] ?: subtitle[locale] ?: subtitle["en"]!!),
        LocalizedText(localizedTitle["key"]!!, localizedTitle[locale] ?: title[locale] ?: title["en"]!!),
        subtitle[locale] ?: subtitle["en"]!!,
        tintColor,
        title[locale] ?: title["en"]!!,
        Platform.findPlatformByName(platform),
        videoUrl,
        blurHash?.toBlurHashImageData(),
    )

    /** A category's custom onboarding, its intro slides (OnboardingInteractor); null when it has none or the request fails. */
    suspend fun prefetchTemplates(category: String): List<BaseItem>? =
        runSuspendCatching { onboardingApi.getCustomOnboarding(category).map { it.toVideoSlide(locale) } }.getOrNull()

    /** A category's own survey; null when the server has none for it (it answers with the default one) or it can't be loaded. */
    suspend fun prefetchFeed(category: String): List<BaseItem>? =
        runSuspendCatching {
            onboardingApi.getCustomOnboardingSurvey(category).takeIf { it.defaultSurveyOnboarding != true }?.toOnboardingScreens(locale)
        }.getOrNull()

    /** Puts what was prefetched for the category in place, as loadPaywallsKey does: its slides and its survey, each when loaded. */
    fun onPrefetched(feed: List<BaseItem>?, templates: List<BaseItem>?, category: String) {
        if (templates != null) {
            answers = templates
            errorFlow.value = category
            analytics.trackEvent(CustomOnboardingResolved(category))
        }
        if (feed != null) {
            surveyFlow.value = feed
            errorFlow.value = category
            analytics.trackEvent(CustomSurveyResolved(category))
        }
    }
}
