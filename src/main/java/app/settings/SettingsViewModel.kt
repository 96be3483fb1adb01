/*
 * Builds the settings screen's state once, in init, by combining repository flows in
 * viewModelScope into StateFlows that the fragment collects. It also offers action methods that
 * launch coroutines, update mutable flows or log analytics events. settingsState joins account,
 * daily-bonus, user-level and daily-rewards inputs through SettingsStateBuilder, and paywallState
 * joins the mapped paywall data with a daily-bonus flow. Every stateIn here except paywallState
 * starts eagerly and runs until viewModelScope is cancelled.
 */
package app.settings

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.domain.entities.GlamSocialNetwork
import app.domain.entities.PaywallProduct
import app.domain.repositories.AnalyticsRepository
import blocks.SuspendBlock
import combined.CombinedFlow
import combined.CombinedTransform
import domain.CoinsRepository
import domain.DashboardRepository
import app.interop.SupportRepository
import app.analytics.events.FeatureFlag
import entities.ScreenStatus
import flows.MappedFlow
import flows.TransformedFlow
import app.chat.ai.LoadEnvironmentUseCase
import interactors.OnPaywallOpeningInteractor
import interactors.UpgradeSubscriptionInteractor
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.ui.compose.MappingFlow
import repositories.ApplicationPropertiesRepository
import repositories.AuthorizationRepository
import app.account.CoinsRepositoryImpl
import app.account.FeatureFlagsStore
import repositories.PaymentsRepository
import repositories.SupportRepositoryImpl
import repositories.UserRepository
import app.subscription.FormState
import app.settings.SettingsStateMapper as SettingsCombiner
import app.analytics.events.AccountStatus
import state.InitialFormState
import app.subscription.SettingsPaywallLoading
import app.chat.components.SettingsPaywallState
import transforms.FlowTransform

class SettingsViewModel(
    val paymentsRepository: PaymentsRepository,
    val analyticsRepository: AnalyticsRepository,
    val coinsRepository: CoinsRepository,
    val dashboardRepository: DashboardRepository,
    experimentsRepository: FeatureFlagsStore,
    val userRepository: UserRepository,
    val authorizationRepository: AuthorizationRepository,
    val supportRepository: SupportRepository,
    applicationPropertiesRepository: ApplicationPropertiesRepository,
    val upgradeSubscriptionInteractor: UpgradeSubscriptionInteractor,
    val restoreProfileInteractor: LoadEnvironmentUseCase,
    val onPaywallOpeningInteractor: OnPaywallOpeningInteractor,
) : ViewModel() {

    /**
     * Starts at InitialFormState. restoreProfile replaces it with a RestoredFormState, and
     * onRestoreProfileFinished puts the initial value back.
     */
    val mutableFormState = MutableStateFlow<FormState>(InitialFormState)
    val formState: StateFlow<FormState> = mutableFormState.asStateFlow()

    val coinsBalance: StateFlow<Int>
    val paywallData: StateFlow<Any?>
    val authorizationState: StateFlow<Any?>
    val settingsState: StateFlow<SettingsState>
    val paywallState: StateFlow<SettingsPaywallState>

    /**
     * Kotlin runs this block before the property initializers declared after it. Properties from
     * screenStatus down are therefore still unset while it runs, even though this is handed to
     * SuspendBlock, SettingsStateBuilder and CombinedFlow here.
     */
    init {
        val properties = applicationPropertiesRepository.properties
        val propertiesState = properties.asStateFlow()
        val propertiesFlag = MappedFlow(propertiesState, 12)
        val scope = viewModelScope
        val started = SharingStarted.Eagerly
        // Eagerly starts collecting at once and keeps going until viewModelScope is cancelled.
        // false is the value seen before the first mapped emission.
        val propertiesFlagState = propertiesFlag.stateIn(scope, started, false)

        val coinsRepositoryImpl = coinsRepository as CoinsRepositoryImpl
        val balance = coinsRepositoryImpl.balance
        val balanceFlow = app.viewer.MappedFlow(balance, 14)
        // coinsBalance is 0 until the transformed balance first emits.
        coinsBalance = TransformedFlow(balanceFlow, 6).stateIn(viewModelScope, started, 0)

        val propertiesStateForAccount = properties.asStateFlow()
        val paywallDataBlock = SuspendBlock(this, null, 26)
        // paywallData is null until the block emits, and its mapped form feeds paywallState.
        paywallData = flow(paywallDataBlock).stateIn(viewModelScope, started, null)
        val mappedPaywallData = MappedFlow(paywallData, 13)

        val subscriptionStatus = paymentsRepository.isSubscribed
        val dailyRewardsFlag = experimentsRepository.observe(FeatureFlag.DailyRewards)
        authorizationState = authorizationRepository.observeAuthorization()
        // combine waits until each source has emitted once, then emits on every change of any
        // source. The same holds for the other combines below.
        val accountFlow = combine(
            propertiesStateForAccount,
            subscriptionStatus,
            authorizationState,
            SettingsCombiner(0) as suspend (Any?, Any?, Any?) -> Triple<*, *, *>,
        )

        val dailyBonus = coinsRepositoryImpl.selectedProduct
        val dailyBonusFlow = combine(
            dailyBonus,
            coinsRepositoryImpl.profilesSharingAccess,
            propertiesFlagState,
            SettingsCombiner(1) as suspend (Any?, Any?, Any?) -> Triple<*, *, *>,
        )

        val userLevel = paymentsRepository.userLevel
        // True only when the DailyRewards flag is exactly true and the level is not LOADING. A
        // null or false flag gives false.
        val userLevelFlow = combine(dailyRewardsFlag, userLevel) { dailyRewards, level -> dailyRewards == true && level != AccountStatus.LOADING }
        // Collectors see InitialSettingsState until all four sources have emitted and
        // SettingsStateBuilder has produced a state.
        settingsState = combine(
            accountFlow,
            dailyBonusFlow,
            userLevel,
            userLevelFlow,
            SettingsStateBuilder(this, null) as suspend (Any?, Any?, AccountStatus, Any?) -> SettingsState,
        ).stateIn(viewModelScope, started, InitialSettingsState)

        val dailyBonusPaywallFlow = CombinedFlow(dailyBonus, this, 8)
        // WhileSubscribed() with no timeout stops upstream as soon as the last subscriber leaves
        // and restarts it on the next one. SettingsPaywallLoading holds only until the first
        // combined emission, and the last value is kept across restarts.
        paywallState = combine(mappedPaywallData, dailyBonusPaywallFlow, CombinedTransform(6))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), SettingsPaywallLoading)
    }

    val screenStatus = MutableStateFlow(ScreenStatus.NONE)

    /**
     * A plan's "Subscribe" (CoroutineBlock's case 25, written out): the purchase goes through the paywall SDK; one that
     * didn't complete is reported as SwitchingFunction1's kind 17 reads it (the error the screen shows, its analytics).
     */
    fun purchase(activity: Activity, product: PaywallProduct) {
        // Resetting to NONE before launching clears an earlier attempt's error, so a new failure
        // changes the value again.
        paywallError.value = app.analytics.events.PaywallError.NONE
        viewModelScope.launch {
            // Runs in viewModelScope, so clearing the view model cancels the wait. Each reported
            // error gets a new SwitchingFunction1 carrying this product.
            upgradeSubscriptionInteractor.purchase(activity, product, app.analytics.events.PaywallTrigger.SETTINGS_PAYWALL) { error ->
                app.ui.callbacks.SwitchingFunction1(17, this@SettingsViewModel, product)
                    .invoke(app.analytics.events.PurchaseNotCompleted(error.errorName, error.message, false))
            }
        }
    }

    /** The banner's "Log out": the signed-in account is kept as signed out (LoggedOut), so the banner offers "Log in" again. */
    fun logout() {
        // Does nothing unless authorizationState currently holds a BaseAccount. That account is
        // wrapped in LoggedOut and stored, and authorizationRepository must be the concrete type
        // cast to, or the launched coroutine throws.
        val account = authorizationState.value as? app.analytics.events.BaseAccount ?: return
        viewModelScope.launch { (authorizationRepository as app.account.StripeAccountSync).storeAccount(app.analytics.events.LoggedOut(account)) }
    }

    fun restoreProfile() {
        // If applyEnvironment throws, the assignment never happens and the form state stays as it
        // was.
        viewModelScope.launch { mutableFormState.value = state.RestoredFormState(restoreProfileInteractor.applyEnvironment()) }
    }

    fun onRestoreProfileFinished() {
        mutableFormState.value = InitialFormState
    }

    fun onSocialNetworkTapped(network: GlamSocialNetwork) {
        analyticsRepository.logEvent(app.analytics.events.SettingsSocialNetworkTappedEvent(network))
    }

    fun onAmbassadorProgramClicked() {
        analyticsRepository.trackEvent(app.analytics.events.SettingsAmbassadorProgramTappedEvent.instance)
    }

    fun onFAQClicked() {
        analyticsRepository.trackEvent(app.analytics.events.SettingsFaqTappedEvent.instance)
    }

    fun onDailyBonusButtonTappedClicked() {
        analyticsRepository.trackEvent(app.analytics.events.DailyRewardsButtonTappedEvent.instance)
    }

    fun onPaywallShown() {
    }

    fun openSupport(activity: FragmentActivity) {
        // The level is read synchronously, so it may still be LOADING. The same name goes into the
        // metadata map and the tag list, metadata is updated before the conversation opens, and
        // supportRepository must be a SupportRepositoryImpl.
        val userLevel = paymentsRepository.userLevel.value.name
        val attributes = mapOf("user_level" to userLevel)
        val support = supportRepository as SupportRepositoryImpl
        support.updateMetadata(attributes)
        support.showConversation(activity, attributes, listOf(userLevel))
    }

    fun onWebLoginResult() {
        // Returns at once; SettingsSuspendBlock variant 2 finishes later in viewModelScope.
        viewModelScope.launch(block = SettingsSuspendBlock(this, null, 2))
    }

    /** The outcome of the settings' last request (MultiStepSuspendLambda variant 13): null, auth.RequestSucceeded or auth.RequestFailed. */
    val uiState = MutableStateFlow<Any?>(null)

    /** The error the settings paywall shows after a purchase that didn't complete (SwitchingFunction1's kind 17). */
    val paywallError = MutableStateFlow(app.analytics.events.PaywallError.NONE)

    /**
     * Another name for analyticsRepository; both give the same object.
     */
    val analytics: AnalyticsRepository get() = analyticsRepository

    /** The subscription offer the settings paywall shows; its identifier goes with the purchase events. */
    val subscriptionSource = app.analytics.events.SubscriptionSource()

    /** The settings paywall as a completed purchase reports it (MultiStepSuspendLambda variant 3): the subscription refreshed, the paywall shown and its plan's index, the purchase's outcome. */
    val premiumRepository get() = paymentsRepository
    val currentPaywall = MutableStateFlow<app.analytics.events.Paywall?>(null)
    val paywallIndex = MutableStateFlow(0)
    val paywallEvents = MutableStateFlow<app.analytics.events.PurchaseStatus?>(null)
}
