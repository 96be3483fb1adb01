/*
 * Drives the app's start and its main screen. On creation it registers debug agent commands in
 * debug and beta builds, then launches many independent coroutines: bootstrap and preload steps,
 * session and subscription refreshes, stored debug overrides, cache cleanup, and collectors that
 * turn repository flows into one-shot Event values for the activity. Deep links from the agent,
 * pushes and deferred sources all go through handleDeepLink. It matches the link's host and then
 * sets an event holder, dispatches a startup event or launches a coroutine, and it returns whether
 * the link was taken. Startup events go through handleEvent, where a StartupAction reduces the
 * state and its effects go to effectChannel. The event bus subscriber is added in init and removed
 * in onCleared.
 */
package app.deeplink

import app.agent.CommandAgent as AgentCommands
import app.agent.AmountArgs
import app.agent.ClearPaymentDebugOverridesCommand
import app.agent.ClearPaywallShowAmountOverrideCommand
import app.agent.ClearSubscriptionOverrideCommand
import app.agent.ClearUserHasPurchasesOverrideCommand
import app.agent.DebugOverrideArgs
import app.agent.EnabledArgs
import app.agent.HandleDeeplinkArgs
import app.agent.HandleDeeplinkCommand
import app.agent.PushOpenCommand
import app.agent.PushOpenResult
import app.agent.SetDebugOverrideCommand
import app.agent.SetPaywallShowAmountOverrideCommand
import app.agent.SetSubscriptionOverrideCommand
import app.agent.SetUserHasPurchasesCommand
import app.agent.SubscriptionOverrideArgs
import analytics.AnalyticsBus
import android.net.Uri
import android.os.SystemClock
import android.util.Log
import androidx.lifecycle.viewModelScope
import app.domain.entities.Magic
import app.domain.entities.MagicItem
import app.dashboard.events.LaunchState
import app.dashboard.events.StartupState
import app.domain.repositories.AnalyticsRepository
import app.valbeza.R
import appstate.AppStartupEffect
import appstate.AppStartupEvent
import appstate.AppStartupState
import appstate.CommunityTabSelected
import appstate.DelayedStart
import appstate.Launching
import appstate.OpenCommunity
import appstate.OpenDailyRewards
import appstate.Resumed
import appstate.StartupAction
import app.startup.AppStartupTracker
import app.startup.StartupDependencies as BootstrapApp
import app.startup.RepositoryProvider as PreloadApp
import media.BuildType as AppBuild
import app.media2.MediaFileStore as CacheManager
import app.media.ChatMessageWrapper as Event
import app.chat.components.appBuild
import app.chat.components.isInternal
import dashboard.DashboardUiState
import dashboard.Hidden
import dashboard.Loading
import app.account.ChatRepository as AiChatRepository
import app.account.StripeAccountSync as AuthorizationRepository
import app.account.DailyShotsRepository
import app.account.DashboardRepositoryImpl
import app.account.DraftsRepository
import app.account.UserIdentityProvider as EnvironmentRepository
import app.account.FeatureFlagsStore as ExperimentsRepository
import app.account.OnboardingRepository as OnboardingRepositoryImpl
import app.account.PaywallController as PaymentsRepository
import app.account.AppStartupConfig as UpdateRepository
import app.account.UserRepositoryImpl as UserRepository
import eventbus.AppEventBus
import compose.ComposeNodeCreator.emit as emitEvent
import flows.eventFlow
import app.chat.ai.EmailChangeHandler as AuthInteractor
import app.chat.ai.RewardsFeature as DailyBonusAvailability
import app.chat.ai.AnalyticsHolder as DeepLinkHandler
import app.chat.ai.AuthorizationInteractor as MigrateAuthenticatedUserInteractor
import app.chat.ai.OnboardingInteractor as OnboardingInitInteractor
import app.chat.ai.PaywallChecker as PaymentDebugOverrideInteractor
import app.chat.ai.AiProfileSyncUseCase as ReadyAiProfileId
import app.chat.ai.LoadEnvironmentUseCase as RestoreProfileInteractor
import app.chat.ai.FeatureFlagsHolder as SetDebugOverrideInteractor
import app.chat.ai.FeatureFlagsInteractor as SkipPaywallOnPushExp
import app.chat.ai.RewardsDependencies as StartupPaywallTrigger
import app.chat.ai.RedeemPromoCodeUseCase as UsePromoCodeInteractor
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.channels.Channel
import app.ui.dialog.DialogInfo
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds
import app.auth.credentials.LocalizationState as LocaleProvider
import app.navigation.StatsUpdater as AppLaunchManager
import app.navigation.PreferenceCleanupCoroutine
import app.navigation.VersionChecker as AppUpdateManager
import app.analytics.events.DeepLinkDetected
import app.analytics.events.DeeplinkDraftStatus
import app.analytics.events.DeeplinkNotHandled
import models.EmptyPromoCodeEvent
import app.analytics.events.FeatureFlag
import app.analytics.events.FeedClickedEvent
import app.analytics.events.MagicProcessingStatus
import app.analytics.events.PaywallTrigger
import mvi.MVIViewModel
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import operations.launchOperation
import app.interop.StateHelper as DashboardRepository
import app.interop.FriendsRepository
import app.interop.ItemPreferences as OnboardingRepository
import app.dashboard.events.ReadyEvent

/**
 * Some constructor parameters are plain parameters and not properties (cacheManager,
 * authorizationRepository, experimentsRepository, dailyShotsRepository, analyticsBus), because
 * only init and the field initializers use them. The initial state is the Launching phase, with
 * every dashboard section Loading except the last, which is Hidden.
 */
class AppStartupViewModel(
    val usePromoCodeInteractor: UsePromoCodeInteractor,
    val dashboardRepository: DashboardRepository,
    val appUpdateManager: AppUpdateManager,
    val paymentsRepository: PaymentsRepository,
    val analyticsRepository: AnalyticsRepository,
    val draftsRepository: DraftsRepository,
    val aiChatRepository: AiChatRepository,
    val appLaunchManager: AppLaunchManager,
    cacheManager: CacheManager,
    val onboardingInitInteractor: OnboardingInitInteractor,
    val migrateAuthenticatedUserInteractor: MigrateAuthenticatedUserInteractor,
    authorizationRepository: AuthorizationRepository,
    val restoreProfileInteractor: RestoreProfileInteractor,
    val onboardingRepository: OnboardingRepository,
    val authInteractor: AuthInteractor,
    val updateRepository: UpdateRepository,
    val deepLinkHandler: DeepLinkHandler,
    experimentsRepository: ExperimentsRepository,
    val setDebugOverrideInteractor: SetDebugOverrideInteractor,
    val paymentDebugOverrideInteractor: PaymentDebugOverrideInteractor,
    val localeProvider: LocaleProvider,
    val userRepository: UserRepository,
    val friendsRepository: FriendsRepository,
    val environmentRepository: EnvironmentRepository,
    dailyShotsRepository: DailyShotsRepository,
    val appStartupTracker: AppStartupTracker,
    val startupPaywallTrigger: StartupPaywallTrigger,
    val dailyBonusAvailability: DailyBonusAvailability,
    val readyAiProfileId: ReadyAiProfileId,
    val skipPaywallOnPushExp: SkipPaywallOnPushExp,
    val bootstrapApp: BootstrapApp,
    val preloadApp: PreloadApp,
    val agentCommands: AgentCommands,
    analyticsBus: AnalyticsBus,
) : MVIViewModel<AppStartupState, AppStartupEvent, AppStartupEffect>(
    AppStartupState(
        Launching,
        DashboardUiState(false, false, Loading, null, Loading, null, Loading, Loading, Loading, Hidden),
    ),
    analyticsBus,
) {
    // A nullable flag flow; menuVisibility drops its nulls, so the menu waits until the flag has a
    // value.
    val showDailyShotsInsteadOfFeatureList =
        experimentsRepository.observeFlag(FeatureFlag.ShowDailyShotsInsteadOfFeatureList)
    // The cast throws a ClassCastException if any other DashboardRepository is injected; init and
    // the priority deep link make the same cast.
    val dashboardFeed = (dashboardRepository as DashboardRepositoryImpl).feedState
    // Emits only when the phase actually changes, so dashboard-only state updates do not reach
    // phase collectors.
    val phaseFlow = state.map { it.phase }.distinctUntilChanged()
    // replay = 1 with DROP_OLDEST means emit never suspends, and a collector that subscribes late
    // still receives the last Unit; repeated emissions collapse into the one replayed value.
    val _startupCommands = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    // Same buffering as _startupCommands, and a collector in init holds it. Each Resumed event
    // emits here after RESUME_REFRESH_DELAY, and that collector then disables the dashboard
    // repository.
    val _pendingRefresh = MutableSharedFlow<Unit>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    // Subscribed to AppEventBus in init and unsubscribed in onCleared, so it does not outlive this
    // view model.
    val eventBusSubscriber = NotificationEventHandler(this)
    val isResumed = appLaunchManager.isResumed
    // Holds the latest Event wrapping a bottom-menu item id. openMagicFromDraft, select_tab links
    // and openPromptEditor all write it, and resumedCommands exposes it without its null start
    // value.
    val _selectedTab = eventFlow<Int>()
    val selectedTab = _selectedTab.asStateFlow()
    val _showUpdate = eventFlow<Unit>()
    val showUpdate = _showUpdate.asStateFlow()
    val startupCommands = _startupCommands.asSharedFlow()
    val user = userRepository.userState
    val subscription = paymentsRepository.paywallState
    val authState = authorizationRepository.authorizationState()
    val isStartupBlocked = MutableStateFlow(false).asStateFlow()
    val _promoCodeApplied = eventFlow<String>()
    val promoCodeApplied = _promoCodeApplied.asStateFlow()
    val _openPaywall = eventFlow<PaywallTrigger>()
    // filterNotNull drops the holder's empty start, so paywallEvents carries only triggers that
    // were actually set.
    val paywallEvents = _openPaywall.filterNotNull()
    val _openCategory = eventFlow<String>()
    val magicFullScreenEvents = _openCategory.filterNotNull()
    val _openMagic = eventFlow<Magic>()
    val viewerEvents = _openMagic.filterNotNull()
    val _openAdsStudio = eventFlow<Unit>()
    val presetStoryboardEvents = _openAdsStudio.filterNotNull()
    val _promoCodeFailed = eventFlow<String>()
    val promoCodeFailed = _promoCodeFailed.asStateFlow()
    val _openDailyShots = eventFlow<Unit>()
    val openDailyShots = _openDailyShots.asStateFlow()
    val dailyShots = dailyShotsRepository.dailyShots
    val aiChatState = aiChatRepository.chatState
    val drafts = draftsRepository.drafts
    val _isProcessing = MutableStateFlow(false)
    val isProcessing = _isProcessing.asStateFlow()
    val _openFriends = eventFlow<Unit>()
    val openFriends = _openFriends.asStateFlow()
    /** MainActivity keeps its splash screen while the start is loading and builds its graph once it is launched. */
    val startupController = StartupController()
    val launchState = startupController.launchState
    /** True once the start is launched: MainActivity's graph is then built, and its events may navigate. */
    val navigationReady = startupController.state.map { (it as StartupState).destination is LaunchState }
    val promoCodeNavigation = eventFlow<Pair<MagicItem, String>>()
    val openMagicItemEvents = promoCodeNavigation.filterNotNull()
    /** True once the community tab can be shown (the graph that holds its route is built); MainActivity waits for it before opening the tab. */
    val communityReady = navigationReady
    val aiChatReselected = eventFlow<Unit>()
    /** The bottom menu: the daily shots item instead of the feature list, and the badges of the daily shots and AI chat items. */
    val menuVisibility = showDailyShotsInsteadOfFeatureList.filterNotNull()
    /** Dialogs for the activity to show, each once (a deep link in debug builds, alerts). */
    val intentFlow = Channel<DialogInfo>(Channel.BUFFERED)
    // receiveAsFlow hands each buffered dialog to a single collector, so a dialog is not shown
    // twice when the activity re-collects.
    val uiState = intentFlow.receiveAsFlow()
    /** The bottom menu item to select, taken by the activity while it is resumed and its graph is set. */
    val resumedCommands = _selectedTab.filterNotNull()
    /** Whether an app update is to be offered: MainActivity then asks Play for the update info. */
    val updates = updateRepository.updateAvailable
    /** The dashboard's requests, each carried out by MainActivity in turn. */
    val commands = effects
    val menuItemUpdates = dailyShotsRepository.dailyShotsStore
    val menuItemState = aiChatRepository.unreadCount
    /** The profile item's state: the training status of the user's AI profile. */
    val profileItemState = readyAiProfileId.profileStatus
    /** A push was opened through the debug agent (before its link, if any, is handled). */
    val effectFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /** The daily shots tag, as the dashboard reads it. */
    val dashboardFlow = dailyShots.tag
    /** A daily_rewards link asked for the daily rewards: the dashboard enters full screen. */
    val dailyRewardsSignalFlow = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    /** The AI chat item was tapped again: the chat scrolls to its top. */
    val scrollToTopEvent = aiChatReselected
    /** Debug side effects for the activity to show once (a token, as a toast). */
    val sideEffects = MutableSharedFlow<String>()

    /** A screen that MainActivity opened for an event was closed: the start's state takes it in. */
    fun updateState(event: Any) = startupController.reduce(event)

    // viewModelScope runs on Dispatchers.Main.immediate, so each launch below starts at once, in
    // this order, until its first suspension; the coroutines are otherwise independent of each
    // other.
    init {
        // Debug agent commands are only registered in debug and beta builds.
        val build = appBuild ?: throw IllegalStateException("AppBuild has not been initialized")
        if (build == AppBuild.DEBUG ||
            (appBuild ?: throw IllegalStateException("AppBuild has not been initialized")) == AppBuild.BETA
        ) {
            // The agent's deep-link command takes the same path as real links, with source
            // "agent", and reports handleDeepLink's Boolean back.
            agentCommands.register(
                { command: HandleDeeplinkArgs -> handleDeepLink(command.deeplink, "agent") },
                HandleDeeplinkCommand,
            )
            // A push without a deep link yields false; otherwise the link is handled with source
            // "push".
            agentCommands.register(
                { command: PushOpenResult -> command.deeplink?.let { handleDeepLink(it, "push") } ?: false },
                PushOpenCommand,
            )
            // Each of the remaining registrations maps one payment or flag debug command onto
            // PaymentDebugOverrideInteractor or SetDebugOverrideInteractor, one call per command.
            agentCommands.register(
                { command: DebugOverrideArgs -> setDebugOverrideInteractor(command.flag, command.enabled) },
                SetDebugOverrideCommand,
            )
            agentCommands.register(
                { command: SubscriptionOverrideArgs ->
                    paymentDebugOverrideInteractor.setSubscriptionOverride(command.subscription)
                },
                SetSubscriptionOverrideCommand,
            )
            agentCommands.register(
                { _: Unit -> paymentDebugOverrideInteractor.clearSubscriptionOverride() },
                ClearSubscriptionOverrideCommand,
            )
            agentCommands.register(
                { command: EnabledArgs ->
                    paymentDebugOverrideInteractor.setHasPurchasesOverride(command.enabled)
                },
                SetUserHasPurchasesCommand,
            )
            agentCommands.register(
                { _: Unit -> paymentDebugOverrideInteractor.clearHasPurchasesOverride() },
                ClearUserHasPurchasesOverrideCommand,
            )
            agentCommands.register(
                { command: AmountArgs ->
                    paymentDebugOverrideInteractor.setPaywallShowAmountOverride(command.amount)
                },
                SetPaywallShowAmountOverrideCommand,
            )
            agentCommands.register(
                { _: Unit ->
                    paymentDebugOverrideInteractor.clearPaywallShowAmountOverride()
                },
                ClearPaywallShowAmountOverrideCommand,
            )
            agentCommands.register(
                { _: Unit -> paymentDebugOverrideInteractor.clearAll() },
                ClearPaymentDebugOverridesCommand,
            )
        }
        // The bootstrap step is timed as phase "bootstrap_app". Its result, wrapped in ReadyEvent,
        // is reduced into startupController, whose state navigationReady and launchState are
        // derived from.
        viewModelScope.launch { launchMeasured("bootstrap_app") { updateState(ReadyEvent(bootstrapApp().value)) } }
        AppEventBus.instance().subscribe(eventBusSubscriber)
        viewModelScope.launch { launchMeasured("preload_app") { preloadApp() } }
        viewModelScope.launch { authInteractor.ensureSession() }
        // Runs a StartupTaskRunner with argument 4 as soon as the view model starts; a second
        // runner with argument 1 waits for the user refresh below.
        viewModelScope.launch { StartupTaskRunner(this@AppStartupViewModel, 4).run() }
        viewModelScope.launch {
            // Only true values raise the update event; a later false leaves an earlier event in
            // place.
            updateRepository.updateAvailable.collect { available ->
                if (available) _showUpdate.value = Event(Unit)
            }
        }
        val onboarding = onboardingRepository as OnboardingRepositoryImpl
        // combine emits only after all three flows have emitted once, and then on every change to
        // any of them; the value that update returns is discarded.
        val startupInputs = combine(
            onboarding.onboardingState,
            onboarding.onboardingConfig,
            userRepository.userProfileFlow,
        ) { onboardingState, onboardingConfig, profile ->
            startupPaywallTrigger.update(onboardingState, onboardingConfig, profile)
        }
        // Collecting with no action keeps the combine above running, so the paywall trigger is
        // updated for the whole life of viewModelScope.
        viewModelScope.launch { startupInputs.collect() }
        viewModelScope.launch {
            // Waits PAYWALL_WAIT_TIMEOUT (3000 ms) before loading the push paywall experiment.
            delay(PAYWALL_WAIT_TIMEOUT)
            skipPaywallOnPushExp.load()
        }
        // Launched in appLaunchManager.scope rather than viewModelScope, so clearing this view
        // model does not cancel the cleanup.
        appLaunchManager.scope.launch(block = PreferenceCleanupCoroutine(appLaunchManager))
        // Every locale emission, including the first, disables the dashboard repository.
        viewModelScope.launch { localeProvider.locale.collect { DashboardRepository.disable(dashboardRepository) } }
        // Every emission of pendingInvites, whatever its value, raises the open-friends event.
        viewModelScope.launch { friendsRepository.pendingInvites.collect { _openFriends.value = Event(Unit) } }
        viewModelScope.launch { paymentsRepository.refreshSubscription() }
        viewModelScope.launch {
            dailyBonusAvailability.isAvailable.collect { available ->
                if (available) _openDailyShots.value = Event(Unit)
            }
        }
        viewModelScope.launch { readyAiProfileId.preload() }
        // Each paywall that the startup trigger decides on is wrapped into _openPaywall, the same
        // holder that paywall deep links use.
        viewModelScope.launch { startupPaywallTrigger.paywalls.collect { _openPaywall.value = Event(it) } }
        // Deferred deep links take the normal path with source "deferred"; the Boolean result is
        // ignored here.
        viewModelScope.launch { deepLinkHandler.pendingDeepLinks.collect { handleDeepLink(it, "deferred") } }
        // Passing a null category completes the default onboarding; a custom_onboarding link calls
        // the same method with its category.
        viewModelScope.launch { onboardingInitInteractor.completeOnboarding(null) }
        // The replay buffer keeps this Unit, so collectors of startupCommands that subscribe after
        // start-up still receive it.
        viewModelScope.launch { _startupCommands.emit(Unit) }
        viewModelScope.launch { (dashboardRepository as DashboardRepositoryImpl).loadDashboardSchemes() }
        viewModelScope.launch {
            // refresh suspends, so the second StartupTaskRunner starts only after the user refresh
            // returns, and it does not run if the refresh throws.
            userRepository.refresh()
            StartupTaskRunner(this@AppStartupViewModel, 1).run()
        }
        viewModelScope.launch { paymentDebugOverrideInteractor.applyStoredOverrides() }
        viewModelScope.launch { setDebugOverrideInteractor.applyStoredOverrides() }
        // This is the consumer of _pendingRefresh; because that flow replays one value, an
        // emission made before this collector subscribes is still seen.
        viewModelScope.launch { _pendingRefresh.collect { DashboardRepository.disable(dashboardRepository) } }
        viewModelScope.launch { cacheManager.cleanTempFiles() }
    }

    private suspend fun openMagicFromDraft(magicId: String) {
        val magic = draftsRepository.getMagic(magicId)
        analyticsRepository.trackEvent(
            DeeplinkDraftStatus(magicId, magic?.magicStatus ?: "missing", magic?.imageUrl, magic?.videoUrl),
        )
        if (magic != null && magic.status == MagicProcessingStatus.DONE) {
            val mediaUrl = magic.mediaUri().toString()
            if (mediaUrl.toHttpUrlOrNull() != null) {
                _openMagic.value = Event(magic)
                return
            }
        }
        _selectedTab.value = Event(R.id.menu_ai_chat)
    }

    // Wraps block in launchOperation with hooks that begin, end or fail the tracker phase named
    // step, so each startup step is timed under its own name; a failure is recorded with the
    // error's toString.
    private suspend fun launchMeasured(step: String, block: suspend () -> Unit): Job {
        var startedAt = 0L
        return launchOperation(
            block,
            {
                startedAt = SystemClock.elapsedRealtime()
                appStartupTracker.beginPhase(step)
            },
            { appStartupTracker.endPhase(step) },
            { error: Throwable -> appStartupTracker.failPhase(step, error.toString()) },
        )
    }

    // Resumed sets isResumed, waits RESUME_REFRESH_DELAY (1000 ms) and then emits a pending
    // refresh. The early return keeps Resumed away from the checks below.
    override fun onEvent(event: AppStartupEvent) {
        if (event == Resumed) {
            appLaunchManager.isResumed.value = true
            viewModelScope.launch {
                delay(RESUME_REFRESH_DELAY)
                _pendingRefresh.emit(Unit)
            }
            return
        }
        if (event == CommunityTabSelected) {
            // This only tracks the feed click; handleEvent separately sends the OpenCommunity
            // effect for the same event.
            analyticsRepository.trackEvent(FeedClickedEvent.instance)
        }
    }

    // The checks run in order: OpenDailyRewards signals the dashboard, CommunityTabSelected sends
    // OpenCommunity, and any StartupAction is reduced. Other events do nothing here.
    override fun handleEvent(event: AppStartupEvent) {
        if (event == OpenDailyRewards) {
            // tryEmit on a flow with no replay: if nothing is collecting at that moment, the
            // signal is lost rather than kept.
            dailyRewardsSignalFlow.tryEmit(Unit)
            return
        }
        if (event == CommunityTabSelected) {
            trackEffect(OpenCommunity)
            // trySend's result is ignored, so an effect the channel does not accept is dropped
            // without notice.
            effectChannel.trySend(OpenCommunity)
            return
        }
        val action = event as? StartupAction
        if (action != null) {
            // The effects are captured inside the reducer lambda so they can be sent only after
            // the new state has been stored.
            var producedEffects: List<AppStartupEffect> = emptyList()
            updateState { current ->
                val result = action.reduce(current)
                producedEffects = result.effects
                result.state
            }
            val build = appBuild ?: throw IllegalStateException("AppBuild has not been initialized")
            if (build == AppBuild.DEBUG ||
                (appBuild ?: throw IllegalStateException("AppBuild has not been initialized")) == AppBuild.BETA
            ) {
                // Logs the action, the dashboard as it stands after the update, and the effects it
                // produced, in debug and beta builds only.
                Log.d("AppStartup", "$action -> ${state.value.dashboard}; effects=$producedEffects")
            }
            for (effect in producedEffects) {
                // DelayedStart never reaches effectChannel. After STARTUP_EFFECT_DELAY (2000 ms)
                // it only notifies the tracker, and every other effect is tracked and sent.
                if (effect == DelayedStart) {
                    // A new delayed start replaces the one still pending under the same tag.
                    launchTagged("startup_effect_delay") {
                        delay(STARTUP_EFFECT_DELAY)
                        appStartupTracker.onStartupDelayed()
                    }
                    continue
                }
                trackEffect(effect)
                effectChannel.trySend(effect)
            }
        }
    }

    // Returns true when the link was taken and false when a required parameter is missing or the
    // host is unknown. Only the unknown-host case is tracked as DeeplinkNotHandled. Some known
    // hosts return true even when nothing acts on them, such as magic_video with no usable
    // parameters or select_tab with an unrecognised tab.
    fun handleDeepLink(deepLink: Uri, source: String): Boolean {
        if (isInternal()) {
            if (deepLink.scheme == "exampleapp-debug" && deepLink.host == "command") {
                viewModelScope.launch { agentCommands.handleUri(deepLink) }
                return true
            }
        }
        analyticsRepository.trackEvent(DeepLinkDetected(source, deepLink.toString()))
        if (isInternal()) {
            viewModelScope.launch { deepLinkHandler.recordDebugDeepLink(deepLink, source) }
        }
        // The code is the last path segment: a promocode link ending in /ABC redeems "ABC". A link
        // with no path returns false.
        if (deepLink.host == "promocode") {
            val lastPathSegment = deepLink.lastPathSegment ?: return false
            viewModelScope.launch { applyPromoCode(lastPathSegment, null) }
            return true
        }
        if (deepLink.host == "magic_video") {
            val categoryId = deepLink.getQueryParameter("category_id")
            val itemId = deepLink.getQueryParameter("item_id")
            val templateId = deepLink.getQueryParameter("template_id")
            val eventId = deepLink.getQueryParameter("event_id")
            // Parameters are tried in priority order: category_id with item_id, then template_id,
            // then event_id, the last of which opens a draft through openMagicFromDraft.
            if (categoryId != null && itemId != null) {
                viewModelScope.launch { deepLinkHandler.openMagicVideo(categoryId, itemId) }
                return true
            }
            if (templateId != null) {
                viewModelScope.launch { MagicItemOpener(this@AppStartupViewModel, templateId).openItem() }
                return true
            }
            if (eventId != null) {
                viewModelScope.launch { openMagicFromDraft(eventId) }
                return true
            }
            // A magic_video link with none of these parameters still counts as handled.
            return true
        }
        if (deepLink.host == "select_tab") {
            // A missing tab parameter returns false, while an unknown tab value falls through to
            // the true below with no tab change.
            val tab = deepLink.getQueryParameter("tab") ?: return false
            when (tab) {
                "community" -> {
                    dispatch(CommunityTabSelected)
                    return true
                }
                "ai_chat" -> {
                    _selectedTab.value = Event(R.id.menu_ai_chat)
                    return true
                }
                "shots" -> {
                    _selectedTab.value = Event(R.id.menu_daily_shots)
                    return true
                }
            }
            return true
        }
        if (deepLink.host == "prompt_editor") {
            // Any of these parameters may be null; openPromptEditor passes them on as they are.
            openPromptEditor(
                deepLink.getQueryParameter("prompt"),
                deepLink.getQueryParameter("api_id"),
                deepLink.getQueryParameter("model"),
                deepLink.getQueryParameter("template_id"),
            )
            return true
        }
        if (deepLink.host == "restore_profile") {
            viewModelScope.launch { restoreProfileInteractor.applyEnvironment() }
            return true
        }
        if (deepLink.host == "priority") {
            val categoryId = deepLink.getQueryParameter("category_id")
            val templateId = deepLink.getQueryParameter("template_id")
            // Both ids are assigned before the load is launched, so loadPriorityItems sees the new
            // values. A missing parameter sets its id to null, and the load runs in the
            // repository's own scope rather than viewModelScope.
            val repository = dashboardRepository as DashboardRepositoryImpl
            repository.priorityTemplateId = templateId
            repository.priorityCategoryId = categoryId
            repository.coroutineScope.launch { repository.loadPriorityItems() }
            return true
        }
        // The host must match exactly and "funnelfox" may appear anywhere in the full URI. When
        // the host matches but the text is absent, the checks continue and the link ends as
        // unhandled.
        if (deepLink.host == "brand.onelink.example") {
            if (deepLink.toString().contains("funnelfox")) {
                val funnelUserId = deepLink.getQueryParameter("deep_link_sub3")
                // deep_link_sub3 may be absent, in which case the migration interactor is called
                // with null.
                viewModelScope.launch { migrateAuthenticatedUserInteractor(funnelUserId) }
                return true
            }
        }
        if (deepLink.host == "select_segment") {
            val tags = deepLink.getQueryParameter("tags")
            // A missing tags parameter passes null to the segment selection.
            userRepository.segments.select(tags)
            return true
        }
        if (deepLink.host == "paywall") {
            val paywallId = deepLink.getQueryParameter("paywall_id") ?: return false
            // An id that PaywallTrigger.fromValue does not recognise returns false, and no paywall
            // opens.
            val paywall = PaywallTrigger.fromValue(paywallId) ?: return false
            _openPaywall.value = Event(paywall)
            return true
        }
        if (deepLink.host == "custom_onboarding") {
            val category = deepLink.getQueryParameter("category")
            viewModelScope.launch { onboardingInitInteractor.completeOnboarding(category) }
            return true
        }
        if (deepLink.host == "category") {
            val categoryId = deepLink.getQueryParameter("id") ?: return false
            _openCategory.value = Event(categoryId)
            return true
        }
        if (deepLink.host == "ads_studio") {
            emitEvent(Unit, _openAdsStudio, null)
            return true
        }
        if (deepLink.host == "daily_rewards") {
            // The link does not open the rewards itself; it dispatches OpenDailyRewards as a
            // startup event.
            dispatch(OpenDailyRewards)
            return true
        }
        analyticsRepository.trackEvent(DeeplinkNotHandled(deepLink.toString()))
        return false
    }

    /** handleDeepLink as the onboarding's deep-link rules call it. */
    fun openDeeplink(deepLink: Uri, source: String) = handleDeepLink(deepLink, source)

    /** The main screen's tab selections as the chat collects them (it brings its list down to the newest message). */
    fun getController() = control.EventController(selectedTab)

    // Comparing with == true makes a null isEnabled count as disabled.
    suspend fun isEnvironmentEnabled(): Boolean =
        environmentRepository.loadPreferences(2000L).isEnabled == true

    // A null or blank code, such as "   ", is tracked as EmptyPromoCodeEvent and never redeemed.
    // Otherwise the redeem runs through launchOperation, and its success or failure hook raises
    // the applied or failed event carrying the same code.
    suspend fun applyPromoCode(code: String?, source: String?) {
        if (code != null && !code.isBlank()) {
            launchOperation(
                { usePromoCodeInteractor.redeemPromoCode(code) },
                null,
                { _promoCodeApplied.value = Event(code) },
                { _: Throwable -> _promoCodeFailed.value = Event(code) },
            )
            return
        }
        analyticsRepository.trackEvent(EmptyPromoCodeEvent())
    }

    // The chat tab is selected at once, before the editor is opened in a coroutine. The handler
    // takes templateId first, unlike this method's parameter order.
    fun openPromptEditor(prompt: String?, apiId: String?, model: String?, templateId: String?) {
        _selectedTab.value = Event(R.id.menu_ai_chat)
        viewModelScope.launch { deepLinkHandler.openPromptEditor(templateId, prompt, apiId, model) }
    }

    // Unsubscribes from the global bus before the base class clears, so the bus no longer holds
    // this view model afterwards.
    override fun onCleared() {
        AppEventBus.instance().unsubscribe(eventBusSubscriber)
        super.onCleared()
    }

    /** What the main screen hands the open chat (a text for its input); the chat takes each once. */
    val chatEvent = eventFlow<Any>()

    /** The chat is on screen: its unread count is cleared. */
    fun onChatOpened() { aiChatRepository.unreadCount.value = 0 }

    /** True once the start is launched (navigationReady), as the onboarding waits for it. */
    fun readyFlow() = navigationReady

    // Delays used above: STARTUP_EFFECT_DELAY for DelayedStart effects, PAYWALL_WAIT_TIMEOUT
    // before the push paywall experiment loads, and RESUME_REFRESH_DELAY between Resumed and the
    // dashboard refresh.
    companion object {
        val STARTUP_EFFECT_DELAY = 2000L.milliseconds
        val PAYWALL_WAIT_TIMEOUT = 3000L.milliseconds
        val RESUME_REFRESH_DELAY = 1000L.milliseconds
    }
}
