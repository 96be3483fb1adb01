package app.paywall4

import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import app.analytics.events.UserFlow
import app.analytics.events.AccountStatus
import app.analytics.events.PaywallTrigger
import app.identity.AgeGroup
import app.identity.ActionBarSpec
import app.identity.Gender
import app.navigation2.AppNavigator
import app.paywall.viewmodel.ComposeFragment
import app.paywall.viewmodel.UpgradeViewModel
import app.ui.compose.ActionRouter
import app.valbeza.paywall.PhotoPreviewScreen
import app.valbeza.screen.identity.IdentityOption

/**
 * The photo preview (ComposeFragment) over [UpgradeViewModel]: the fragment's photo, the identity (automatic until
 * chosen in its sheet), the item's rates and their price. The corner button is the upgrade (ActionRouter kind 11,
 * whose close and paywall events are followed here); Generate opens the processing with the photo when the rates can
 * be paid, else the paywall.
 */
@Composable
fun PaywallScreen(viewModel: UpgradeViewModel, fragment: ComposeFragment) {
    val rates by viewModel.ratesState.collectAsState()
    val selection by viewModel.selectedRatesFlow.collectAsState()
    val price by viewModel.coinsState.collectAsState()
    val canGenerate by viewModel.purchaseStatus.collectAsState()
    var identities by remember { mutableStateOf<List<IdentityOption>>(listOf(Gender.AUTO, ActionBarSpec.AUTO, AgeGroup.AUTO)) }
    val close by viewModel.closeEvents.collectAsState()
    val paywall by viewModel.navigationEvents.collectAsState()
    LaunchedEffect(close) { close?.getContentIfNotHandled()?.let { fragment.navigator.back() } }
    LaunchedEffect(paywall) { paywall?.getContentIfNotHandled()?.let { (fragment.navigator as AppNavigator).openPaywall(it, false) } }
    PhotoPreviewScreen(
        photoUri = fragment.uri.value as Uri,
        coins = price as Int,
        isEnabled = canGenerate as Boolean,
        selectedRates = selection,
        rateModifiers = rates,
        identities = identities,
        onSelectRates = { viewModel.selectedRatesModifier.value = it },
        onIdentitySelect = { identities = it },
        onRateModifiersDialogShown = remember(viewModel) { ActionRouter(viewModel, 12) }::invoke,
        onUpgrade = remember(viewModel) { ActionRouter(viewModel, 11) }::invoke,
        onGenerate = {
            if (viewModel.purchaseStatus.value == true) {
                fragment.navigator.openProcessing(listOf(fragment.uri.value as Uri), fragment.userFlow.value as UserFlow, viewModel.magicItem)
            } else {
                val trigger = when (viewModel.paymentsRepository.paywallState.value) {
                    AccountStatus.LOADING, AccountStatus.NONE -> PaywallTrigger.FREE_PHOTO_LIMIT
                    else -> PaywallTrigger.PAID_PHOTO_LIMIT
                }
                (fragment.navigator as AppNavigator).openPaywall(trigger, false)
            }
        },
    )
}
