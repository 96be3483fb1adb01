/*
 * Renders a loaded paywall by handing its view configuration and products to the Selnodex flow
 * screen, along with a listener that turns flow events into the caller's callbacks. The old
 * subscription id and replacement mode travel into the listener, so a purchase can be set up as an
 * update of an existing subscription.
 */
package app.paywall4

import androidx.compose.runtime.Composable
import com.selnodex.errors.SelnodexError
import com.selnodex.models.SelnodexPaywallProduct
import com.selnodex.models.SelnodexPurchaseResult
import com.selnodex.models.SelnodexSubscriptionUpdateParameters
import com.selnodex.ui.SelnodexFlowScreen

@Composable
fun NewPaywallScreen(
    uiState: LoadedPaywallState,
    oldSubscriptionId: String?,
    replacementMode: SelnodexSubscriptionUpdateParameters.ReplacementMode,
    popBackStack: () -> Unit,
    onPaywallShown: () -> Unit,
    onRestoreStarted: () -> Unit,
    onRestoreFinished: (Boolean) -> Unit,
    onBuyWebSubscriptionClick: () -> Unit,
    onPaywallError: (SelnodexError) -> Unit,
    onPurchaseStated: (SelnodexPaywallProduct) -> Unit,
    onPurchaseFinished: (SelnodexPurchaseResult, SelnodexPaywallProduct) -> Unit,
    onPurchaseFailure: (SelnodexError, SelnodexPaywallProduct) -> Unit,
) {
    // The listener is rebuilt on every recomposition. onClose is wired to popBackStack, so a Close
    // action leaves the screen.
    val paywallListener = PaywallFlowListener(
        onClose = popBackStack,
        onError = onPaywallError,
        onRestoreResult = onRestoreFinished,
        onPurchaseStarted = onPurchaseStated,
        onPurchaseFinished = onPurchaseFinished,
        onPurchaseFailure = onPurchaseFailure,
        oldSubscriptionId = oldSubscriptionId,
        replacementMode = replacementMode,
        onPaywallShown = onPaywallShown,
        onRestoreStarted = onRestoreStarted,
    )

    SelnodexFlowScreen(
        uiState.viewConfiguration,
        uiState.paywallProducts,
        paywallListener,
    )
}
