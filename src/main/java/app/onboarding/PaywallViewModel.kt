/*
 * Holds the onboarding and paywall state as flows: the question list, selected page, answers,
 * promocode, filter map and loading flags. The init block starts collectors that tie these
 * together. Filter changes re-filter the questions, and promocode changes re-tag Paywall2 items.
 * Non-zero pages are logged, and isLoadingFlow is mirrored into isLoading. Navigation moves
 * selectedPage back by one and hands forward steps to SuspendTaskLambda case 23. Selecting a page
 * past the last screen runs the finish body.
 */
package app.onboarding

import android.app.Activity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.account.AiFilledStatus
import app.account.AiProfileRepository
import app.account.ApplicationPropertiesRepository
import app.account.AuthorizationRepository
import app.account.AuthorizationState
import app.account.EnvironmentRepository
import app.account.ExperimentsRepository
import app.account.OnboardingRepositoryImpl
import app.account.OnboardingTranslations as OnboardingTranslationsRepository
import app.account.PaymentsRepository
import app.account.UserRepository
import app.data.repositories.CoinsRepository
import app.data.repositories.DashboardRepository
import app.account.OnboardingRepository
import app.analytics.events.BaseItem
import app.analytics.events.SurveyOnboardingStartItem as ChoiceQuestion
import app.analytics.events.FeatureFlag
import app.analytics.events.FilterableAnswer
import app.analytics.events.SurveyOnboardingImageWithTextItem as ImagesWithTextQuestion
import app.analytics.events.VideoSlide as IntroStep
import app.analytics.events.SurveyOnboardingMultipleChoiceItem as MultiSelectQuestion
import app.analytics.events.Paywall2
import app.analytics.events.OnboardingStepVisitedEvent as PaywallPageViewedEvent
import app.analytics.events.ContentItem as QuestionItem
import app.analytics.events.LoadingMessage as TextQuestion
import app.analytics.events.SurveyOnboardingImageTilesItem as TilesQuestion
import app.domain.repositories.AnalyticsRepository
import app.flow.StateFlows
import app.interop.PurchaseBridge
import app.sheet.PageSelectionOwner
import kotlinx.coroutines.coroutineScope
import app.media.DashboardActions
import app.interactors.GetOnboardingConfigInteractor
import app.auth.credentials.BlurHashImageLoader as BlurhashImageGenerator
import app.auth.credentials.LocalizationState as LocalizationProvider
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class PaywallViewModel(
    val analyticsRepository: AnalyticsRepository,
    val paymentsRepository: PaymentsRepository,
    val userRepository: UserRepository,
    val coinsRepository: CoinsRepository,
    val environmentRepository: EnvironmentRepository,
    applicationPropertiesRepository: ApplicationPropertiesRepository,
    val getOnboardingConfigInteractor: GetOnboardingConfigInteractor,
    translationsRepository: OnboardingTranslationsRepository,
    val onboardingRepository: OnboardingRepository,
    val dashboardRepository: DashboardRepository,
    val localeProvider: LocalizationProvider,
    authorizationRepository: AuthorizationRepository,
    val experimentRepository: ExperimentsRepository,
    private val blurhashImageGenerator: BlurhashImageGenerator,
    aiProfileRepository: AiProfileRepository
) : ViewModel(), PageSelectionOwner {

    private val onboardingConfig = getOnboardingConfigInteractor

    /**
     * The cast runs while the model is built, so any other OnboardingRepository type makes
     * construction throw.
     */
    val onboardingStatus = (onboardingRepository as OnboardingRepositoryImpl).error

    /**
     * Written only by the init collector that copies isLoadingFlow.
     */
    val isLoading = MutableStateFlow(false)

    /** The loading flag as the screen collects it. */
    val loadingState = isLoading.asStateFlow()

    /**
     * True only when the user is Anonymous and application properties are loaded. Eager sharing
     * makes it read true until both sources emit, and an Anonymous user with null properties gives
     * false.
     */
    val isLoadingFlow = authorizationRepository.authorizationState()
        .combine(applicationPropertiesRepository.propertiesState.asStateFlow().map { it != null }) { state, properties ->
            state == AuthorizationState.Anonymous && properties
        }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    val uiState = StateFlows.create<DashboardActions<Boolean>>()
    val uiStateFlow = uiState.asStateFlow()

    val promocode = MutableStateFlow("")
    val promocodeFlow = promocode.asStateFlow()

    val localizedStrings = MutableStateFlow<Map<String, String>>(emptyMap())

    /**
     * Page 0 is the first screen: back stops there and page-view events skip it.
     */
    val selectedPage = MutableStateFlow(0)

    /**
     * The names that the steps' handling (SuspendTaskLambda case 23, each step's next) reads: the analytics, the
     * answers given so far by step id, and the steps done, which is the selected page.
     */
    val analytics get() = analyticsRepository
    val answers = MutableStateFlow<Map<String, String>>(emptyMap())
    val completedSteps get() = selectedPage

    val translations = translationsRepository.onboardings

    val secondaryUiState = StateFlows.create<DashboardActions<Any?>>()

    /** The answers' one-off events as the screen collects them. */
    val answersState = secondaryUiState.asStateFlow()

    /**
     * questionsFlow only reports emptiness, and the fragment collects its distinct changes to
     * redraw.
     */
    val questions = MutableStateFlow<List<BaseItem>>(emptyList())
    val questionsFlow = questions.map { it.isNotEmpty() }

    val pageLimit = applicationPropertiesRepository.carouselPageLimit

    val paywallPricingFlow = paymentsRepository.products

    /**
     * True only when the feature flag is on and the AI status is NEW_USER. It reads false until
     * both sources emit.
     */
    val showAiProfileFlow = experimentRepository.featureEnabled(FeatureFlag.ShowAiProfileFlowAfterOnboarding)
        .combine(aiProfileRepository.aiFilledStatus.map { status -> status == AiFilledStatus.UserNotNew.NEW_USER }) { shouldShow, isNewUser ->
            when {
                !shouldShow -> false
                isNewUser -> true
                else -> false
            }
        }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Assigned in init and cancelled from the fragment by PaywallObserverLambda's non-zero case.
     */
    val pageViewedEventJob: Job

    init {
        // The page, item and user collections; the finish (3) and promocode (4) bodies start from their actions.
        for (case in 0..2) viewModelScope.launch { OnboardingStartLambda(this@PaywallViewModel, case)(this) }

        viewModelScope.launch {
            experimentRepository.initializeInstantFlags()
        }

        viewModelScope.launch {
            experimentRepository.initializeRemoteFlags()
        }

        // A StateFlow emits its current value first, so this filters once at start and again on
        // each change of the filter map.
        viewModelScope.launch {
            localizedStrings.collect {
                questions.value = filterByFilters(questions.value)
            }
        }

        // The first value is the empty code, so the rewrite first runs with false. collectLatest
        // cancels a rewrite still running when the code's emptiness is reported again.
        viewModelScope.launch {
            promocodeFlow.map { it.isNotEmpty() }.collectLatest { applied ->
                PaywallContentLambda(this@PaywallViewModel, 1, applied).invokeSuspend()
            }
        }

        // Keeps the Job so the page-view logging can be stopped on its own without cancelling the
        // other collectors.
        pageViewedEventJob = viewModelScope.launch {
            selectedPage.collect { page ->
                if (page != 0) {
                    analyticsRepository.trackEvent(
                        PaywallPageViewedEvent(page)
                    )
                }
            }
        }

        // Copies each isLoadingFlow value into isLoading, starting with its initial true.
        viewModelScope.launch {
            isLoadingFlow.collect {
                isLoading.value = it
            }
        }
    }

    /** Back from a step: the page before it (the first page stays). */
    fun onBackClicked(item: BaseItem, answer: String?) {
        // Example: page 3 becomes 2, and page 0 stays 0.
        selectedPage.value = maxOf(0, selectedPage.value - 1)
    }

    /** On from a step with its answer (SetupUiContent's next, ReferenceInvoker kind 2): SuspendTaskLambda case 23 keeps the answer and counts the step. */
    fun onNextClicked(item: BaseItem, answer: String?) {
        // The step runs in a new coroutine, so this returns before the answer is stored or the
        // page moves.
        viewModelScope.launch { app.chat.share.SuspendTaskLambda(item, this@PaywallViewModel, answer, 23)(this) }
    }

    /** A page past the last screen ends the onboarding (OnboardingStartLambda case 3). */
    override suspend fun onPageSelected(page: Int) {
        val screens = questions.value
        // Example: with 5 screens, page 5 finishes the onboarding and page 4 does nothing; with no
        // screens nothing finishes. coroutineScope waits for the finish body before returning.
        if (screens.isNotEmpty() && page >= screens.size) coroutineScope { OnboardingStartLambda(this@PaywallViewModel, 3)(this) }
    }

    /**
     * Buys the onboarding paywall's first product again (the upgrade popup's retry): nothing happens without a
     * paywall page or when its paywall doesn't load.
     */
    suspend fun makePurchase(activity: Activity) {
        // Uses the trigger of the first Paywall2 in the list, so later paywall pages are ignored.
        val trigger = questions.value.filterIsInstance<Paywall2>().firstOrNull()?.paywallTriggers ?: return
        // A failed load becomes null through getOrNull, and an empty product list also returns
        // early.
        val product = paymentsRepository.loadPaywall(trigger).getOrNull()?.products?.firstOrNull() ?: return
        (paymentsRepository.purchases as PurchaseBridge).makePurchase(activity, product, trigger, null, null) {}
    }

    /**
     * Drops answers that don't match the selected filters and removes questions left without answers.
     */
    fun filterByFilters(items: List<BaseItem>): List<BaseItem> {
        // The filter map is read once per call, so a change made during the call applies only on
        // the next run.
        val filters = localizedStrings.value
        // Each question type is copied with its answers filtered and text questions stay as they
        // are. The filter step after this drops questions left with no answers, while Paywall2,
        // text and intro items are always kept.
        return items.mapIndexed { _, item ->
            if (item is QuestionItem) {
                val question: QuestionItem = item
                when (question) {
                    is ChoiceQuestion -> question.copy(imagesWithText = filterAnswers(filters, question.imagesWithText))
                    is TilesQuestion -> question.copy(tiles = filterAnswers(filters, question.tiles))
                    is ImagesWithTextQuestion -> question.copy(imagesWithText = filterAnswers(filters, question.imagesWithText))
                    is MultiSelectQuestion -> question.copy(answers = filterAnswers(filters, question.answers))
                    is TextQuestion -> question
                }
            } else {
                item
            }
        }.filter { item ->
            when (item) {
                is MultiSelectQuestion -> item.answers.isNotEmpty()
                is ChoiceQuestion -> item.imagesWithText.isNotEmpty()
                is TilesQuestion -> item.tiles.isNotEmpty()
                is ImagesWithTextQuestion -> item.imagesWithText.isNotEmpty()
                is Paywall2, is TextQuestion, is IntroStep -> true
            }
        }
    }

    companion object {
        /**
         * An answer stays when every filter entry either names a key the answer lacks or has its
         * value in the answer's collection for that key. For example, filter {"age"→"18-24"} keeps
         * answers tagged ["18-24","25-34"] or untagged, and drops ["35+"]. An empty map keeps all
         * answers.
         */
        private fun <T : FilterableAnswer> filterAnswers(
            localizedStrings: Map<String, String>,
            questions: List<T>
        ): List<T> = questions.filter { question ->
            if (localizedStrings.isNotEmpty()) {
                localizedStrings.entries.all { (filterKey, filterValue) ->
                    val questionFilter = question.filters[filterKey] as Collection<*>?
                    (questionFilter != null && questionFilter.contains(filterValue)) || !question.filters.containsKey(
                        filterKey
                    )
                }
            } else true
        }
    }
}
