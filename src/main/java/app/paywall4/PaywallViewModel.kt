package app.paywall4

import android.app.Activity
import android.net.Uri
import app.analytics.events.PaywallLoadingError
import app.analytics.events.PaywallLoadingTimeout
import app.domain.entities.MagicBlurHashImageData
import com.selnodex.Selnodex
import com.selnodex.errors.SelnodexError
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexPurchaseResult
import app.callbacks.ResultCallbacks
import entities.PaywallPopup
import entities.PaywallStatus
import androidx.lifecycle.ViewModel
import app.media.DashboardActions
import androidx.lifecycle.viewModelScope
import app.account.AccountFlowMapper
import app.account.ApplicationPropertiesLoader
import app.account.CoinsRepositoryImpl
import app.account.DraftsRepository
import app.account.PaywallController
import app.account.StripeAccount
import app.account.StripeAccountSync
import app.account.UserRepositoryImpl
import app.aiprofile.viewmodel.ReplacementModeFlow
import app.analytics.events.AuthFlow
import app.analytics.events.PaymentStarted
import app.analytics.events.PaywallClosedEvent
import app.analytics.events.PaywallId
import app.analytics.events.PaywallTrigger
import app.analytics.events.PurchaseStatus
import app.analytics.events.UnauthenticatedAccount
import app.auth.credentials.BlurHashImageLoader
import app.chat.ai.PaywallTrackingInteractor
import app.chat.ai.PurchaseHandler
import app.domain.repositories.AnalyticsRepository
import app.flows.CoinsCountFlow
import app.interop.CallHelpers
import app.media.EmptyValue
import app.media.ValueMapping
import app.products.EmptyProducts
import app.tasks.CoinsRepositoryTask
import app.ui.compose3.FeatureCheckLambda
import app.ui.holder.Utils
import app.utils.ActivityUtils
import com.selnodex.models.SelnodexSubscriptionUpdateParameters
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.analytics.events.PaywallProduct
import app.analytics.events.PaywallSuccess
import model.PaywallType
import paywall.PaywallState as TrackedPaywall

class PaywallViewModel(
    val trigger: PaywallTrigger,
    val blurhashImageGenerator: BlurHashImageLoader,
    val analyticsRepository: AnalyticsRepository,
    val upgradeSubscriptionInteractor: PurchaseHandler,
    val paymentsRepository: PaywallController,
    val coinsRepository: CallHelpers,
    userRepository: UserRepositoryImpl,
    val draftsRepository: DraftsRepository,
    authorizationRepository: StripeAccountSync,
    applicationPropertiesRepository: ApplicationPropertiesLoader,
    val onPaywallOpeningInteractor: PaywallTrackingInteractor,
) : ViewModel() {
    /**
     * combine emits only after every source has emitted once, so this stays false until then;
     * repeated equal results are dropped.
     */
    val paywallState = combine(
        authorizationRepository.getState(),
        applicationPropertiesRepository.propertiesRepository.asStateFlow().map { it.activatedAuthFlows },
        FeatureCheckLambda(2) as suspend (StripeAccount, Set<AuthFlow>) -> Boolean,
    ).distinctUntilChanged().stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Must stay declared above timerSource: initializers run in order, and timerSource reads
     * paywallTimeout.value during construction.
     */
    private val paywallTimeout = applicationPropertiesRepository
        .propertiesRepository
        .asStateFlow()
        .map { it.paywallLoadingTimeout }
        .stateIn(
            viewModelScope,
            SharingStarted.Eagerly,
            applicationPropertiesRepository.propertiesRepository.value.paywallLoadingTimeout,
        )

    /**
     * Throws ClassCastException if a CallHelpers other than CoinsRepositoryImpl is injected; the
     * same cast is repeated below.
     */
    val coinsBalance =
        AccountFlowMapper((coinsRepository as CoinsRepositoryImpl).selectedProduct, 15)
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    val subscriptionUpdate =
        ReplacementModeFlow((coinsRepository as CoinsRepositoryImpl).selectedProduct, this, 27)
            .stateIn(viewModelScope, SharingStarted.Eagerly, SelnodexSubscriptionUpdateParameters.ReplacementMode.CHARGE_FULL_PRICE)

    val trialEligibility =
        applicationPropertiesRepository
            .propertiesRepository
            .asStateFlow()
            .map { it.manageWebSubscriptionUrl }
            .stateIn(viewModelScope, SharingStarted.Eagerly, null)

    /**
     * Stays false until both the properties and the authorization state have emitted.
     */
    val authorizationState =
        combine(
            applicationPropertiesRepository.propertiesRepository.asStateFlow(),
            authorizationRepository.getState(),
            { properties, account -> properties.enableLoginButton && account is UnauthenticatedAccount },
        ).stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val coinsCount =
        CoinsCountFlow(AccountFlowMapper((coinsRepository as CoinsRepositoryImpl).coins, 14), 25)
            .stateIn(viewModelScope, SharingStarted.Eagerly, 0)

    val productsSource = MutableStateFlow(EmptyProducts.EMPTY)
    val filteredProducts =
        ValueMapping(productsSource, 0)
            .stateIn(viewModelScope, SharingStarted.Eagerly, EmptyValue())
    val pageIndexSource = MutableStateFlow(0)
    val pageIndex = pageIndexSource.asStateFlow()
    val alertSource = Utils.createScope()
    val alerts = alertSource.asStateFlow()
    val purchaseStatusSource = MutableStateFlow(PurchaseStatus.NONE)
    val purchaseStatus = purchaseStatusSource.asStateFlow()
    val visibleProducts =
        ValueMapping(purchaseStatusSource, 0)
            .stateIn(viewModelScope, SharingStarted.Eagerly, EmptyValue())
    /**
     * The timeout is read once here, so later changes to the configured timeout do not affect this
     * load.
     */
    val timerSource = MutableStateFlow<PaywallState>(LoadingState(paywallTimeout.value))
    val timer = timerSource.asStateFlow()
    /**
     * Products are null until the timer holds a PaywallLoadedState.
     */
    val selectedPage = combine(pageIndex, timer.map { (it as? PaywallLoadedState)?.getProducts() }) { page, products -> products?.getOrNull(page) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    /**
     * Stays false until both trial eligibility and the selected page have emitted.
     */
    val canPurchase = combine(trialEligibility, selectedPage) { url, selected -> url != null && selected != null && selected.hasSubscriptionPeriod }
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Declared after all flows, so the load job starts only once every property above is
     * initialized.
     */
    init {
        viewModelScope.launch { PaywallLoadJob() }
    }

    /**
     * The upgrade popup's names (PopupUpgradePaywallFragment) for this paywall: its state, the purchase's status and
     * each change of it as a one-off event, the product on the selected page, whether the web subscription is offered.
     */
    val uiState get() = timer
    val purchaseResult get() = purchaseStatus
    val purchaseResultEvent = purchaseStatus.map { DashboardActions(it.takeIf { status -> status != PurchaseStatus.NONE }) }
        .stateIn(viewModelScope, SharingStarted.Eagerly, DashboardActions<PurchaseStatus?>(null))
    val resultState get() = selectedPage
    val isWebPurchase get() = canPurchase

    /** The popup's start (the paywall is shown) and its end (the paywall is closed). */
    fun b() = onPaywallShown()
    fun finish() = trackPaywallClose()

    fun trackPaywallClose() {
        // Not loaded or failed paywalls fall back to PaywallId.NONE, an empty name and no trial,
        // so a close is always tracked.
        val paywallState = timer.value as? PaywallLoadedState
        val source = ActivityUtils.toPaywallSource(trigger)
        val trialAvailable = paywallState?.isTrialAvailable() ?: false
        val paywallId = paywallState?.getPaywallId() ?: PaywallId.NONE
        val name = paywallState?.getName() ?: ""
        analyticsRepository.trackEvent(PaywallClosedEvent(source, paywallId, trialAvailable, name))
        val coinsRepository = coinsRepository as CoinsRepositoryImpl
        // Runs in the repository's own scope, so clearing this view model does not cancel it.
        coinsRepository.scope.launch(block = CoinsRepositoryTask(coinsRepository, null, 10))
    }

    fun onPaywallShown() {
        System.currentTimeMillis()
        // The state is captured before launching, so the job uses the state current at this call
        // even if timer changes later.
        val paywallState = timer.value
        viewModelScope.launch { trackPaywallShown(paywallState) }
    }

    fun purchase(activity: Activity) {
        // While a purchase is in progress further calls do nothing, not even the analytics event.
        if (purchaseStatusSource.value != PurchaseStatus.PURCHASE_IN_PROGRESS) {
            val paywallState = timer.value as? PaywallLoadedState
            // Null when the paywall is not loaded or the page index is outside the product list.
            val paywallProduct = paywallState?.getProducts()?.getOrNull(pageIndex.value)
            val vendorProductId = paywallProduct?.vendorProductId
            val count = coinsCount.value

            // Tracked even when no product is found, with a null product id.
            analyticsRepository.trackEvent(PaymentStarted(vendorProductId, count, trigger))

            if (paywallProduct != null) {
                // Set before launching so a repeated call is rejected by the check above while the
                // job runs.
                purchaseStatusSource.value = PurchaseStatus.PURCHASE_IN_PROGRESS
                viewModelScope.launch { purchaseProduct(activity, paywallProduct) }
            }
        }
    }

    /**
     * The paywall screen's names (PaywallScreenKt2): the state, the purchase or restore in progress and its outcome as
     * one-off events, the plan the user holds (the upgrade's old subscription), whether the screen is to close, and a
     * loading error to show before it closes.
     */
    val state get() = timer
    val paywallStatus = MutableStateFlow(DashboardActions<PaywallStatus?>(null))
    val currentProductId = (coinsRepository as CoinsRepositoryImpl).selectedProduct.map { it?.productId }
        .stateIn(viewModelScope, SharingStarted.Eagerly, null)
    val replacementMode get() = subscriptionUpdate
    val webSubscription get() = trialEligibility
    val isAppAuthorized get() = authorizationState
    val closeEvent = MutableStateFlow(DashboardActions(false))
    val errorEvent = MutableStateFlow(DashboardActions<String?>(null))

    /** An upgrade offered when the paywall closes; none is offered by this version's paywall states. */
    val pendingPopup = MutableStateFlow<PaywallPopup?>(null)

    fun onNewProductSelected(index: Int) {
        pageIndexSource.value = index
    }

    fun onPurchaseStarted(product: SelnodexPaywallProduct) {
        paywallStatus.value = DashboardActions(PaywallStatus.PAYMENT_IN_PROGRESS)
    }

    /**
     * A purchase that went through is read back from the store (the success dialog's button closes the paywall); a
     * cancelled one ends the purchase in progress; a pending one stays in progress.
     */
    fun onPurchaseFinished(result: SelnodexPurchaseResult, product: SelnodexPaywallProduct) {
        when (result) {
            is SelnodexPurchaseResult.Success -> {
                paywallStatus.value = DashboardActions(PaywallStatus.PAYMENT_SUCCESSFUL)
                viewModelScope.launch { paymentsRepository.refreshSubscription() }
            }
            SelnodexPurchaseResult.UserCanceled -> paywallStatus.value = DashboardActions(PaywallStatus.NONE)
            SelnodexPurchaseResult.Pending -> Unit
        }
    }

    fun onPurchaseFailed(error: SelnodexError, product: SelnodexPaywallProduct) {
        paywallStatus.value = DashboardActions(PaywallStatus.PAYMENT_FAILED)
    }

    fun onRestoreStarted() {
        paywallStatus.value = DashboardActions(PaywallStatus.RESTORE_IN_PROGRESS)
    }

    fun onRestoreFinished(restored: Boolean) {
        paywallStatus.value = DashboardActions(if (restored) PaywallStatus.RESTORE_SUCCESSFUL else PaywallStatus.RESTORE_FAILED)
        if (restored) viewModelScope.launch { paymentsRepository.refreshSubscription() }
    }

    /** Restores the store's purchases: restored when the profile holds an active access level. */
    fun restorePurchases() {
        onRestoreStarted()
        Selnodex.restorePurchases(ResultCallbacks(this, 11))
    }

    /** The store paywall's names (PaywallActionReference): its analytics, and its close (tracked, then the screen closes). */
    val analytics get() = analyticsRepository

    fun dismiss() {
        trackPaywallClose()
        closeEvent.value = DashboardActions(true)
    }

    /** A paywall that failed to load is tracked, and its message shown before the screen closes. */
    fun onPaywallErrorLoading(message: String) {
        analyticsRepository.trackEvent(PaywallLoadingError(ActivityUtils.toPaywallSource(trigger), message, null))
        errorEvent.value = DashboardActions(message)
    }

    fun onPaywallErrorLoading(error: SelnodexError) = onPaywallErrorLoading(error.message.orEmpty())

    fun onPaywallLoadingTimeout() {
        analyticsRepository.trackEvent(PaywallLoadingTimeout(ActivityUtils.toPaywallSource(trigger)))
        closeEvent.value = DashboardActions(true)
    }

    /** The upgrade popup's purchase went through: the subscription is read again. */
    fun onPopUpUpgradeSucceeded(activity: Activity) {
        viewModelScope.launch { paymentsRepository.refreshSubscription() }
    }

    /** The screen left without a purchase: the close is tracked and the caller told that nothing was bought. */
    fun onPaywallDismissed(onPurchaseFinished: (SelnodexPurchaseResult?, SelnodexPaywallProduct?) -> Any?) {
        trackPaywallClose()
        onPurchaseFinished(null, null)
    }

    suspend fun getBlurHashUri(data: MagicBlurHashImageData): Uri? = blurhashImageGenerator.loadBlurHash(data) as Uri?
}

/**
 * The paywall view model's jobs that the recovered code starts through merged classes (MagicStateMachine kind 20,
 * SuspendTaskLambda kind 26), written out here.
 */

/**
 * Tracks the paywall as shown with the coins balance: a loaded native paywall under its id and name, a no-code one
 * under PaywallId.NONE and its flow's name, an error under "error"; only the no-code paywall is tracked as NO_CODE.
 */
internal suspend fun PaywallViewModel.trackPaywallShown(state: PaywallState) {
    val tracked = when (state) {
        is PaywallLoadedState -> PaywallSuccess(state.getPaywallId(), state.getName())
        is LoadedPaywallState -> PaywallSuccess(PaywallId.NONE, state.paywall.name)
        is ErrorState -> TrackedPaywall("error", null, null)
        else -> TrackedPaywall("loading", null, null)
    }
    val type = if (state is LoadedPaywallState) PaywallType.NO_CODE else PaywallType.NATIVE
    onPaywallOpeningInteractor.trackPaywallShown(coinsCount.value, trigger, tracked, type)
}

/** Buys [product] through the upgrade handler; a failed purchase ends the purchase in progress, so it can be tried again. */
internal suspend fun PaywallViewModel.purchaseProduct(activity: Activity, product: PaywallProduct) {
    upgradeSubscriptionInteractor.purchase(activity, product, trigger) {
        purchaseStatusSource.value = PurchaseStatus.NONE
    }
}

/** The coins repository's own scope (the repository is a CoinsRepositoryImpl, as the view model's other casts take it). */
internal val CallHelpers.scope get() = (this as CoinsRepositoryImpl).scope
