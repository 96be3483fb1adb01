/*
 * Decides which paywall UI is shown for a trigger and reacts to how purchases, restores and
 * closing turn out. The stateful PaywallScreen gets a view model keyed by the trigger and collects
 * its flows. A LoadedPaywallState goes to NewPaywallScreen. Any other state goes to the stateless
 * PaywallScreen overload, which derives video, blur hash and action-button values for
 * PaywallLayout. Status dialogs, popups and one-shot events (close, error, popup upgrade, web
 * subscription) end in onBackClick, and the isClosing flag decides whether leaving the screen is
 * reported to the view model as a dismissal.
 */
@file:JvmName("PaywallScreenKt2")

package app.paywall4

import android.net.Uri
import android.widget.Toast
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.domain.entities.MagicBlurHashImageData
import app.valbeza.R
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexPurchaseResult
import com.google.android.gms.internal.mlkit_vision_face_bundled.le_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.me_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ne_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.pe_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.re_2
import components.PaywallStatusDialog
import components.rememberActionButtonColors
import dialogs.PaywallPopupDialog
import app.analytics.events.PaywallId
import entities.PaywallPopup
import entities.PaywallStatus
import app.analytics.events.PaywallTrigger
import app.analytics.events.AuthFlow
import app.analytics.events.PaywallProduct
import app.media.DashboardActions
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

/**
 * Set of paywall IDs that represent special offer paywalls.
 */
@JvmField
val specialOfferTypes: Set<PaywallId> = setOf(
    PaywallId.SKIP_OFFER,
    PaywallId.WELCOME_OFFER,
    PaywallId.WELCOME_OFFER_AFTER_WEEKLY_SUBSCRIBE,
    PaywallId.NEW_SKIP_OFFER,
    PaywallId.NEW_WELCOME_OFFER,
    PaywallId.NEW_WELCOME_OFFER_AFTER_WEEKLY_SUBSCRIBE,
)

/**
 * Progress indicator shown while the paywall is not ready yet.
 */
@Composable
fun LoadingPlaceholder(
    uiState: PaywallState,
    onImpressionNotPerformed: (String) -> Unit,
    onBackClick: () -> Unit,
    onCloseClick: () -> Unit,
) {
    // The box takes 90% of the available height, so the spinner is centred in that upper area
    // rather than on the whole screen.
    Box(
        modifier = Modifier
            .fillMaxWidth(1f)
            .fillMaxHeight(0.9f)
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = Color.White
        )
    }

    // Keyed on uiState, so each new state cancels the previous run and hands the latest state to
    // handleLoadingState with the same callbacks.
    LaunchedEffect(uiState) {
        handleLoadingState(uiState, onImpressionNotPerformed, onCloseClick, onBackClick)
    }
}

/**
 * Shows the layout that belongs to the paywall id of a loaded [PaywallLoadedState].
 */
@Composable
fun PaywallContent(
    uiState: PaywallLoadedState,
    screenWidthDp: Int,
    paywallTitleVisible: Boolean,
    onImpressionNotPerformed: () -> Unit,
    onPurchaseStarted: () -> Unit,
    onPurchaseFinished: () -> Unit,
    onNewProductSelected: (Int) -> Unit,
    modifier: Modifier,
) {
    // The caller's modifier sizes the box. Every layout below is aligned to the top centre inside
    // it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopCenter
    ) {
        // Layouts are grouped by the position of the paywall id in its enum
        when (uiState.getPaywallId().ordinal) {
            // The branches depend on the declaration order of PaywallId. Inserting or reordering
            // enum constants silently moves ids to a different layout. Ordinals 0, 10 and 12 get
            // the same full-width, 80%-height modifier as the next group and differ only in the
            // function called.
            0, 10, 12 -> {
                re_2.c(
                    uiState,
                    onPurchaseStarted,
                    Modifier
                        .fillMaxWidth(1f)
                        .fillMaxHeight(0.8f)
                )
            }

            1, 11, 13 -> {
                re_2.a(
                    uiState,
                    onPurchaseStarted,
                    Modifier
                        .fillMaxWidth(1f)
                        .fillMaxHeight(0.8f)
                )
            }

            // This group and ordinal 6 get a 32 dp horizontal padding instead of a fixed size, and
            // they receive the screen width so their content can adapt to it.
            2, 7, 9 -> {
                pe_2.a(
                    uiState,
                    screenWidthDp,
                    onNewProductSelected,
                    paywallTitleVisible,
                    onImpressionNotPerformed,
                    onPurchaseFinished,
                    Modifier.padding(horizontal = 32.dp)
                )
            }

            // These ordinals, and any ordinal above 14, render nothing inside the box because the
            // when has no else branch.
            3, 8, 14 -> Unit

            4 -> {
                le_2.a(uiState, onPurchaseFinished, screenWidthDp, onNewProductSelected)
            }

            5 -> {
                me_2.a(uiState)
            }

            6 -> {
                ne_2.a(
                    uiState,
                    screenWidthDp,
                    onNewProductSelected,
                    onPurchaseFinished,
                    Modifier.padding(horizontal = 32.dp)
                )
            }
        }
    }

    LaunchedEffect(Unit) {
        onPurchaseFinished()
    }
}

/**
 * Paywall screen for [trigger]. A [LoadedPaywallState] state is shown with the Selnodex paywall,
 * every other state with the app's own paywall layouts.
 */
@Composable
fun PaywallScreen(
    trigger: PaywallTrigger,
    showCloseButton: Boolean,
    openWebSubscription: (String) -> Unit,
    showPopupUpgradePaywall: (PaywallTrigger, PaywallProduct) -> Unit,
    onBackClick: () -> Unit,
    webSubscriptionResult: DashboardActions<Boolean>,
    popUpUpgradeResult: DashboardActions<Boolean>,
    isUserPremium: Boolean = true,
    onPaywallEvent: (AuthFlow) -> Unit = {},
    onPurchaseResult: (SelnodexPurchaseResult?, SelnodexPaywallProduct?) -> Any? = { _, _ -> },
    onNewProductSelected: (PaywallPopup) -> Unit = { showPopupUpgradePaywall(it.trigger, it.product) },
) {
    // This alias of the caller's callback is used only for web-subscription results and dismissal
    // reporting. The Selnodex screen reports to viewModel::onPurchaseFinished instead.
    val onPurchaseFinished = onPurchaseResult
    var isClosing by remember { mutableStateOf(false) }
    // The key is trigger.value, so each distinct trigger gets its own view model instance in the
    // current store owner. The trigger and showCloseButton parameters are used only when that
    // instance is first created.
    val viewModel = koinViewModel<PaywallViewModel>(
        key = trigger.value,
        parameters = { parametersOf(trigger, showCloseButton) }
    )
    // This cast throws if the composition is not hosted by a ComponentActivity. The activity is
    // needed for purchase and popup-upgrade calls and for toasts.
    val activity = LocalContext.current as ComponentActivity

    val paywallState by viewModel.state.collectAsState()
    val paywallStatusEvent by viewModel.paywallStatus.collectAsState()
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // The title is shown only on screens at least 640 dp tall. For example, a 600 dp high screen
    // hides it and a 640 dp one shows it.
    val titleVisible = LocalConfiguration.current.screenHeightDp >= 640
    val webSubscription by viewModel.webSubscription.collectAsState()
    val isAppAuthorized by viewModel.isAppAuthorized.collectAsState()
    val currentProductId by viewModel.currentProductId.collectAsState()
    val replacementMode by viewModel.replacementMode.collectAsState()
    val closeEvent by viewModel.closeEvent.collectAsState()
    val errorEvent by viewModel.errorEvent.collectAsState()
    val pendingPopup by viewModel.pendingPopup.collectAsState()
    // This is the popup currently on screen. It is kept separate from pendingPopup, which is only
    // the popup the view model offers next.
    var popup by remember { mutableStateOf<PaywallPopup?>(null) }

    // The check is re-evaluated on every recomposition, so the screen switches between the
    // Selnodex and app layouts as the view model's state changes.
    if (paywallState is LoadedPaywallState) {
        // Keying on trigger.value drops all remembered state of the Selnodex content when the
        // trigger changes.
        key(trigger.value) {
            // The web-subscription lambda reads webSubscription when it is clicked, not when it is
            // composed. orEmpty turns a missing link into an empty string.
            NewPaywallScreen(
                paywallState as LoadedPaywallState,
                currentProductId,
                replacementMode,
                onBackClick,
                viewModel::onPaywallShown,
                viewModel::onRestoreStarted,
                viewModel::onRestoreFinished,
                { openWebSubscription(webSubscription.orEmpty()) },
                viewModel::onPaywallErrorLoading,
                viewModel::onPurchaseStarted,
                viewModel::onPurchaseFinished,
                viewModel::onPurchaseFailed,
            )
        }
    } else {
        // This resolves to the stateless overload below through its named parameters. It is not a
        // recursive call.
        PaywallScreen(
            uiState = paywallState,
            isUserPremium = isUserPremium,
            onSubscribeClick = {
                viewModel.purchase(activity)
            },
            screenWidthDp = screenWidth,
            paywallTitleVisible = titleVisible,
            onNewProductSelected = viewModel::onNewProductSelected,
            onRestoreClick = viewModel::restorePurchases,
            onPaywallShown = viewModel::onPaywallShown,
            onBlurHashRequest = viewModel::getBlurHashUri,
            onPopupDismiss = { popup = null },
            onPaywallErrorLoading = viewModel::onPaywallErrorLoading,
            onPaywallLoadingTimeout = viewModel::onPaywallLoadingTimeout,
            onBackClick = onBackClick,
        )
    }

    // Confirming the popup forwards it to onNewProductSelected, which by default opens the upgrade
    // paywall for the popup's trigger and product. Dismissing it clears the popup and leaves the
    // screen.
    popup?.let { shownPopup ->
        PaywallPopupDialog(
            shownPopup,
            { onNewProductSelected(shownPopup) },
            {
                // The popup is cleared before onBackClick so the dialog is not composed again if
                // the screen stays in the composition.
                popup = null
                onBackClick()
            }
        )
    }

    // Purchase and restore progress of the current paywall
    paywallStatusEvent.content()?.let { status ->
        PaywallStatusOverlay(
            paywallStatus = status,
            showProductStateDialog = isAppAuthorized,
            rememberPremiumNavigation = { openWebSubscription(webSubscription.orEmpty()) },
            onFinish = {
                val nextPopup = pendingPopup
                if (isAppAuthorized) onPaywallEvent(AuthFlow.AFTER_PAYMENT)
                if (nextPopup != null) popup = nextPopup else onBackClick()
            }
        )
    }

    // Keyed on the event object, so each new close event reruns this block. Only the app-layout
    // state with a pending popup shows that popup instead of closing. Otherwise isClosing is set
    // before leaving, so disposal does not report a dismissal.
    LaunchedEffect(closeEvent) {
        if (closeEvent.content() == true) {
            val nextPopup = pendingPopup
            if (paywallState is PaywallLoadedState && nextPopup != null) {
                popup = nextPopup
            } else {
                isClosing = true
                onBackClick()
            }
        }
    }

    // An error shows the message as a short toast and leaves the screen. isClosing stays false
    // here, so disposal still reports a dismissal.
    LaunchedEffect(errorEvent) {
        errorEvent.content()?.let { message ->
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
            onBackClick()
        }
    }

    // A successful popup upgrade marks the screen as closing before the view model is notified and
    // the screen is left, so onDispose skips the dismissal report.
    LaunchedEffect(popUpUpgradeResult) {
        if (popUpUpgradeResult.content() == true) {
            isClosing = true
            viewModel.onPopUpUpgradeSucceeded(activity)
            onBackClick()
        }
    }

    // There is no Selnodex result or product for a web purchase, so both arguments are null.
    LaunchedEffect(webSubscriptionResult) {
        // Like the popup-upgrade path, isClosing is set first so leaving the screen is not also
        // reported as a dismissal.
        if (webSubscriptionResult.content() == true) {
            isClosing = true
            onPurchaseFinished(null, null)
            onBackClick()
        }
    }

    // onDispose reads the latest isClosing value. Only exits that went through the close,
    // popup-upgrade or web-subscription paths skip onPaywallDismissed. Other exits report it,
    // including back navigation, errors and finished status dialogs.
    DisposableEffect(Unit) {
        onDispose {
            if (!isClosing) viewModel.onPaywallDismissed(onPurchaseFinished)
        }
    }
}

/**
 * App-made paywall for every state that is not a [LoadedPaywallState].
 */
@Composable
fun PaywallScreen(
    uiState: PaywallState,
    isUserPremium: Boolean,
    onSubscribeClick: () -> Unit,
    screenWidthDp: Int,
    paywallTitleVisible: Boolean,
    onNewProductSelected: (Int) -> Unit,
    onRestoreClick: () -> Unit,
    onPaywallShown: () -> Unit,
    onBlurHashRequest: suspend (MagicBlurHashImageData) -> Uri?,
    onPopupDismiss: () -> Unit,
    onPaywallErrorLoading: (String) -> Unit,
    onPaywallLoadingTimeout: () -> Unit,
    onBackClick: () -> Unit,
) {
    val resources = LocalContext.current.resources
    // remember(uiState) rebuilds each derived value when a new state instance arrives. The
    // resources captured with that state are used for the video URI.
    val videoUri by remember(uiState) {
        derivedStateOf { uiState.videoUri(resources) }
    }
    val blurHashImageData by remember(uiState) {
        derivedStateOf { uiState.blurHashImageData() }
    }
    // stringResource can only be read during composition, so the default text is resolved here and
    // passed into the derivedStateOf lambda.
    val defaultActionButtonText = stringResource(R.string.grab_the_deal)
    val actionButtonText by remember(uiState) {
        derivedStateOf { uiState.actionButtonText(defaultActionButtonText) }
    }
    val actionButtonColors by uiState.rememberActionButtonColors()
    val actionButtonTextColor by remember(uiState) {
        derivedStateOf { uiState.actionButtonTextColor() }
    }
    // Only the yearly 65% discount paywall shows a subtitle below the action button
    val actionButtonSubtitle: String? = if (uiState is PaywallLoadedState) {
        // The subtitle uses the first product only. With no products, the discount falls back to 0
        // and the price to an empty string.
        if (uiState.getPaywallId() == PaywallId.DISCOUNT_YEARLY_65) {
            stringResource(
                R.string.price_year_discount,
                uiState.getProducts().getOrNull(0)?.discount ?: 0,
                uiState.getProducts().getOrNull(0)?.price?.localizedString.orEmpty(),
            )
        } else {
            null
        }
    } else {
        null
    }

    // A full-size black surface sits behind PaywallLayout, so any area the layout leaves uncovered
    // stays black.
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = Color.Black
    ) {
        PaywallLayout(
            uiState = uiState,
            onBackClick = onBackClick,
            onBlurHashRequest = onBlurHashRequest,
            isUserPremium = isUserPremium,
            videoUri = videoUri,
            blurHashImageData = blurHashImageData,
            screenWidthDp = screenWidthDp,
            paywallTitleVisible = paywallTitleVisible,
            onPopupDismiss = onPopupDismiss,
            onPaywallShown = onPaywallShown,
            onNewProductSelected = onNewProductSelected,
            onSubscribeClick = onSubscribeClick,
            onRestoreClick = onRestoreClick,
            onPaywallErrorLoading = onPaywallErrorLoading,
            onPaywallLoadingTimeout = onPaywallLoadingTimeout,
            actionButtonColors = actionButtonColors,
            actionButtonSubtitle = actionButtonSubtitle,
            actionButtonText = actionButtonText,
            actionButtonTextColor = actionButtonTextColor,
        )
    }
}

/**
 * Dialog for the purchase or restore progress given by [paywallStatus], shown once the status arrives.
 */
@Composable
fun PaywallStatusOverlay(
    paywallStatus: PaywallStatus,
    showProductStateDialog: Boolean,
    rememberPremiumNavigation: () -> Unit,
    onFinish: () -> Unit,
) {
    // The dialog starts hidden. The effect below shows it after composition and again whenever a
    // different status arrives. A status equal to the previous one does not reopen a dialog the
    // user has closed.
    var isVisible by remember { mutableStateOf(false) }

    if (isVisible) {
        // Branches follow the declaration order of PaywallStatus. Ordinal 0 shows nothing. The
        // payment-in-progress dialog ignores its button, while the restore-in-progress one hides
        // itself.
        when (paywallStatus.ordinal) {
            0 -> Unit

            1 -> PaywallStatusDialog(
                title = stringResource(R.string.payment_in_progress),
                isLoading = true,
                onButtonClick = {},
                onDismissRequest = { isVisible = false },
            )

            // Only the two success dialogs call onFinish from their button. Dismissing any dialog,
            // or closing a failure dialog, only hides it and does not finish the flow.
            2 -> PaywallStatusDialog(
                title = stringResource(R.string.payment_successful),
                isLoading = false,
                iconRes = 2131231122,
                buttonText = stringResource(R.string.continue_text),
                onButtonClick = {
                    isVisible = false
                    onFinish()
                },
                onDismissRequest = { isVisible = false },
            )

            3 -> PaywallStatusDialog(
                title = stringResource(R.string.payment_failed),
                isLoading = false,
                iconRes = 2131231131,
                buttonText = stringResource(R.string.continue_text),
                onButtonClick = { isVisible = false },
                onDismissRequest = { isVisible = false },
            )

            4 -> PaywallStatusDialog(
                title = stringResource(R.string.restore_in_progress),
                isLoading = true,
                onButtonClick = { isVisible = false },
                onDismissRequest = { isVisible = false },
            )

            5 -> PaywallStatusDialog(
                title = stringResource(R.string.restore_successful),
                isLoading = false,
                iconRes = 2131231122,
                buttonText = stringResource(R.string.continue_text),
                onButtonClick = {
                    isVisible = false
                    onFinish()
                },
                onDismissRequest = { isVisible = false },
            )

            6 -> PaywallStatusDialog(
                title = stringResource(R.string.restore_failed),
                isLoading = false,
                iconRes = 2131231131,
                buttonText = stringResource(R.string.continue_text),
                onButtonClick = { isVisible = false },
                onDismissRequest = { isVisible = false },
            )
        }
    }

    // Keyed on the status, so a new status makes the matching dialog visible even after an earlier
    // one was hidden.
    LaunchedEffect(paywallStatus) {
        isVisible = true
    }
}

/** Sets a remembered flag of the paywall's composables from a callback (DismissStateAction's kinds 0-8 clear it). */
fun setFlag(state: androidx.compose.runtime.MutableState<Boolean>, value: Boolean) {
    // Writing the value goes through the MutableState, so composables that read it recompose.
    state.value = value
}
