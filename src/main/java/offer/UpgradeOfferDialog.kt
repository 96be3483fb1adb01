package offer

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.analytics.events.PaywallProduct
import app.paywall4.PaywallState
import app.valbeza.paywall.UpgradePaywallKt

/**
 * The upgrade popup's offer (app.paywall.dialog.PopupUpgradePaywallFragment): the paywall's state and the product the
 * user upgrades from, shown by UpgradePaywallKt's PopupUpgradePaywallContent.
 */
@Composable
fun UpgradeOfferDialog(state: PaywallState, product: PaywallProduct, onUpgrade: () -> Unit, onDismiss: () -> Unit) =
    UpgradePaywallKt.PopupUpgradePaywallContent(state, product, onUpgrade, onDismiss, currentComposer, 0)
