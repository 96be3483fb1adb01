/*
 * Holds the state of a storyboard ad-building screen as a ViewModel: text inputs, template and
 * option choices, the generation state, selected shots and prices. Each value is exposed as a
 * read-only StateFlow over a MutableStateFlow that this class writes. Coins, config and prices are
 * derived flows started eagerly in viewModelScope and seeded with current repository values. A
 * generation runs through runGeneration, which hands each StoryboardResult to applyResult to set a
 * Pending, Ready or Failed state, then launches a ResultTask with the job id. Affordability
 * combines an ACTIVE subscription with the coin balance and the prices taken from the "ads_studio"
 * generation mode.
 */
package app.ui.compose

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.analytics.events.StoryboardShot
import app.analytics.events.StoryboardShotSelected
import app.analytics.events.StoryboardShotUnselected
import app.domain.entities.ChatGenerationMode
import app.domain.repositories.AnalyticsRepository
import app.navigation.CacheTask
import cache.CacheManager
import coins.CoinsRepository
import data.AdsRepository
import data.AiChatRepository
import data.ApplicationPropertiesRepository
import app.account.CoinsRepositoryImpl
import data.PaymentsRepository
import events.Event
import flowutils.createEventFlow
import app.chat.ai.StartStoryboardGenerationInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import messages.GenerationErrorMessage
import messages.GenerationStartedMessage
import models.AdsBuilderOpenedEvent
import models.AdsTemplate
import models.Feature
import models.GenerationErrorEvent
import models.PurchaseScreen
import models.StoryboardPending
import models.StoryboardPendingEvent
import models.StoryboardReady
import models.StoryboardReadyEvent
import models.StoryboardRejected
import models.StoryboardRejectedEvent
import models.StoryboardResult
import models.SubscriptionStatus
import app.analytics.events.UserFlow
import results.suspendRunCatching
import state.FailedState
import state.IdleState
import state.InitialFormat
import state.InitialSelection
import state.PendingState
import state.ReadyState
import state.RunningState
import tasks.ResultTask
import transforms.FlowTransform

class ListUtils(
    val userFlow: UserFlow,
    applicationPropertiesRepository: ApplicationPropertiesRepository,
    val coinsRepository: CoinsRepository,
    val paymentsRepository: PaymentsRepository,
    val aiChatRepository: AiChatRepository,
    val adsRepository: AdsRepository,
    val cacheManager: CacheManager,
    val analyticsRepository: AnalyticsRepository,
    val startStoryboardGenerationInteractor: StartStoryboardGenerationInteractor,
) : ViewModel() {

    /**
     * The cast requires the injected repository to be a CoinsRepositoryImpl, and any other
     * implementation throws while the view model is built. The flow is started eagerly with 0, so
     * coins reads 0 until the balance flow emits.
     */
    val coins: StateFlow<Int> =
        CoinsFlow(FlowTransform((coinsRepository as CoinsRepositoryImpl).balance, 1), 0)
            .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    val promptState = MutableStateFlow("")

    val prompt: StateFlow<String> = promptState.asStateFlow()

    val descriptionState = MutableStateFlow("")

    val description: StateFlow<String> = descriptionState.asStateFlow()

    /**
     * Seeded with the config read synchronously at construction, so the properties below can use
     * adsBuilderConfig.value at once. They must stay declared after this one, because Kotlin
     * initialises properties in declaration order.
     */
    val adsBuilderConfig =
        ConfigFlow(applicationPropertiesRepository.propertiesRepository.asStateFlow(), 0)
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                applicationPropertiesRepository.propertiesRepository.value.adsBuilderConfig,
            )

    // Every configured template starts without a selection.
    val templateSelectionsState =
        MutableStateFlow<Map<AdsTemplate, Any?>>((adsBuilderConfig.value.storyboardAdsInput as List<AdsTemplate>).associateWith { null })

    /**
     * The template keys are fixed from the config at construction, and a later config change does
     * not rebuild this map.
     */
    val templateSelections = templateSelectionsState.asStateFlow()

    val primarySelectionState = MutableStateFlow(InitialSelection)

    val primarySelection = primarySelectionState.asStateFlow()

    val secondarySelectionState = MutableStateFlow(InitialSelection)

    val secondarySelection = secondarySelectionState.asStateFlow()

    /**
     * Typed Any so it can hold the IdleState, RunningState and FailedState objects as well as the
     * PendingState and ReadyState instances built by applyResult.
     */
    val generationState = MutableStateFlow<Any>(IdleState)

    val generation = generationState.asStateFlow()

    val formatState = MutableStateFlow(InitialFormat)

    val format = formatState.asStateFlow()

    val messageEvents = createEventFlow<Any>()

    val messages = messageEvents.asStateFlow()

    /**
     * Selected storyboard shots: onShotClicked toggles entries, and runGeneration empties the list
     * when a new generation starts.
     */
    val itemsState = MutableStateFlow<List<Any?>>(emptyList())

    val items = itemsState.asStateFlow()

    val subscriptionStatus = paymentsRepository.subscriptionStatus

    /**
     * Defaults to the first configured storyboard id, or an empty string when the list is null or
     * empty. secondaryOptionState does the same with adIds.
     */
    val primaryOptionState = MutableStateFlow(adsBuilderConfig.value.storyboardIds?.firstOrNull() ?: "")

    val primaryOption = primaryOptionState.asStateFlow()

    val secondaryOptionState = MutableStateFlow(adsBuilderConfig.value.adIds?.firstOrNull() ?: "")

    val secondaryOption = secondaryOptionState.asStateFlow()

    /**
     * The initial value is generationPriceOf over the current modes snapshot, or an empty list
     * when it is null, so a price is readable before the flow emits. completionPrice below seeds
     * itself the same way with completionPriceOf.
     */
    val generationPrice: StateFlow<Int> =
        ModePriceFlow(aiChatRepository.generationModes, this, 0)
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                generationPriceOf(aiChatRepository.generationModes.value ?: emptyList()),
            )

    val completionPrice: StateFlow<Int> =
        ModePriceFlow(aiChatRepository.generationModes, this, 1)
            .stateIn(
                viewModelScope,
                SharingStarted.Eagerly,
                completionPriceOf(aiChatRepository.generationModes.value ?: emptyList()),
            )

    init {
        // The launch returns at once, so the opened event below may be tracked before this action
        // has run.
        viewModelScope.launch(block = ViewModelAction(this, null, 0))
        analyticsRepository.trackEvent(AdsBuilderOpenedEvent(userFlow))
    }

    /** Purchase screen to open for the current subscription status. */
    fun paywallScreen(): PurchaseScreen =
        when (subscriptionStatus.value.ordinal) {
            // Branches on the declaration position of the status constant, so reordering
            // SubscriptionStatus changes the screen chosen. Ordinals above 3 throw.
            0, 1 -> PurchaseScreen.SUBSCRIPTION
            2, 3 -> PurchaseScreen.COINS
            else -> throw NoWhenBranchMatchedException()
        }

    suspend fun runGeneration() {
        // The running state and started message are set before the request, so the screen reacts
        // at once. Previously selected shots are dropped.
        generationState.value = RunningState
        messageEvents.value = Event(GenerationStartedMessage)
        itemsState.value = emptyList()
        // suspendRunCatching turns any exception from the step into a failed Result instead of
        // letting it leave runGeneration. The cast expects a successful value to be a
        // StoryboardResult.
        val outcome: Result<StoryboardResult> = suspendRunCatching(GenerationStep(this, null, 3)) as Result<StoryboardResult>
        outcome.onSuccess { result ->
            applyResult(result)
            // The outcome of this follow-up step is ignored, so its failure leaves the state that
            // applyResult just set unchanged.
            suspendRunCatching(GenerationStep(this, null, 4))
            // Only a pending result is tracked here, with coins and generation price as they are
            // at this moment. Ready and rejected results are tracked inside applyResult.
            val pending = result as? StoryboardPending
            if (pending != null) {
                analyticsRepository.trackEvent(
                    StoryboardPendingEvent(pending, coins.value, generationPrice.value, userFlow),
                )
            }
            val id = result.jobId
            // Launched with the job id for every kind of successful result. Because it runs in
            // viewModelScope, it is cancelled when the view model is cleared.
            viewModelScope.launch(block = ResultTask(this, id, null, 1))
        }
        outcome.onFailure { error ->
            messageEvents.value = Event(GenerationErrorMessage)
            // The error message is logged and tracked under Feature.ADS, and that message may be
            // null.
            generationState.value = FailedState
            analyticsRepository.logError(null, error)
            analyticsRepository.trackEvent(GenerationErrorEvent(Feature.ADS, error.message))
        }
    }

    /**
     * A list with no "ads_studio" mode, including an empty list, yields 0.
     */
    fun completionPriceOf(modes: List<ChatGenerationMode>): Int =
        modes.firstOrNull { it.id == "ads_studio" }?.completionPrice ?: 0

    // Price of the "ads_studio" default model (or its first model), else the mode's base price.
    fun generationPriceOf(modes: List<ChatGenerationMode>): Int {
        // Without an "ads_studio" mode the price is 0, and no models are looked at.
        val mode = modes.firstOrNull { it.id == "ads_studio" } ?: return 0
        // Example: with defaultModel "m2" and models m1(5) and m2(8), m2 is chosen and the price
        // is 8. If "m2" is not listed, m1 is chosen and the price is 5.
        val model = mode.models.firstOrNull { it.id == mode.defaultModel } ?: mode.models.firstOrNull()
        // basePrice is returned when no model was found or when the model's technologyPrice is
        // null.
        return model?.technologyPrice ?: mode.basePrice
    }

    /**
     * Both checks need an ACTIVE subscription, and an equal balance is enough: 10 coins against a
     * price of 10 gives true. Any other status gives false whatever the balance.
     */
    fun canAffordCompletion(): Boolean =
        subscriptionStatus.value == SubscriptionStatus.ACTIVE && coins.value >= completionPrice.value

    /**
     * With no "ads_studio" mode the price reads 0, so only the subscription status decides.
     */
    fun canAffordGeneration(): Boolean =
        subscriptionStatus.value == SubscriptionStatus.ACTIVE && coins.value >= generationPrice.value

    fun generate() {
        viewModelScope.launch(block = ViewModelAction(this, null, 1))
    }

    /** The preset screen's Generate (generateStoryboard, as the screen binds it): the storyboard's generation runs. */
    fun generateStoryboard() {
        // Calls runGeneration directly, while generate goes through ViewModelAction.
        viewModelScope.launch { runGeneration() }
    }

    /** Updates the generation state for [result]; returns true once the result is final. */
    fun applyResult(result: StoryboardResult?): Boolean =
        when (result) {
            is StoryboardReady -> {
                analyticsRepository.trackEvent(StoryboardReadyEvent(result, userFlow))
                val id = result.jobId
                // The ratio must be two numbers joined by a colon: "9:16" gives 9 / 16 = 0.5625.
                // Any other shape throws from the destructuring or from toFloat.
                val (width, height) = result.ratio.split(":")
                val ratio = width.toFloat() / height.toFloat()
                // The storyboards are copied into a new ArrayList before being stored in
                // ReadyState.
                generationState.value = ReadyState(id, ratio, ArrayList(result.storyboards))
                true
            }

            is StoryboardRejected -> {
                generationState.value = FailedState
                analyticsRepository.trackEvent(StoryboardRejectedEvent(result.jobId, result.error))
                true
            }

            is StoryboardPending -> {
                // Not final, so this returns false. The eta, progress and total values are passed
                // through as received.
                generationState.value = PendingState(result.eta, result.progress, result.total)
                false
            }

            // A null result changes no state and counts as not final.
            null -> false
        }

    override fun onCleared() {
        super.onCleared()
        val cache = cacheManager
        // viewModelScope is cancelled when the view model is cleared, so this cache work is
        // launched in the cache manager's own scope, which outlives this view model.
        cache.scope.launch(block = CacheTask(cache, null, 2))
    }

    /** The screen's state after an input's image is picked (screens.ImagePickedState), as the photo result sets it. */
    val screenState = MutableStateFlow<Any?>(null)

    /** The screen's action button (ActionRouter kind 2): the generation runs, as the generate button starts it. */
    fun onActionClicked() = generate()

    /**
     * A storyboard shot's tap on the generation screen (its card's grid or its selected shots): a selected shot is taken
     * off the selection, another one is added; each is tracked.
     */
    fun onShotClicked(shot: StoryboardShot) {
        val selected = itemsState.value
        // The membership check keeps the list free of duplicates. Example: with [a, b], tapping b
        // gives [a], and tapping c then gives [a, c].
        if (shot in selected) {
            itemsState.value = selected - shot
            analyticsRepository.trackEvent(StoryboardShotUnselected(shot))
        } else {
            itemsState.value = selected + shot
            analyticsRepository.trackEvent(StoryboardShotSelected(shot))
        }
    }
}
