/*
 * Shows the subscription upgrade sheet opened from settings. The dialog reads the paywall state
 * from the settings view model and passes it, with the close, shown and purchase callbacks, to a
 * stateless content function. That content always draws a header with a close button and the
 * upgrade title. Below the header it shows a spinner while loading or the plan list once plans
 * arrive. The header's button and a dismiss of the sheet both call the same onClose.
 */
@file:JvmName("SettingsPaywallDialogKt")
package app.chat.components

import android.app.Activity
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.valbeza.R
import common.Palette
import app.composables.AppBottomSheet
import components.AppText
import org.koin.compose.viewmodel.koinViewModel
import app.settings.SettingsViewModel
import app.subscription.FormModel
import app.subscription.SettingsPaywallLoading
import app.analytics.events.PaywallProduct as SubscriptionPlan
import app.subscription.SubscriptionPlansSuccess
import theme.AppColors

@Composable
fun SettingsPaywallDialog(
    onClose: () -> Unit,
    onPaywallShown: () -> Unit,
    viewModel: SettingsViewModel = koinViewModel()
) {
    // The delegate re-reads the state on each recomposition, so the sheet switches from spinner to
    // plans when the view model emits a new form model.
    val state by viewModel.paywallState.collectAsUiState()

    AppBottomSheet(
        onDismissRequest = onClose,
        containerColor = AppColors.primary
    ) {
        // The view model's purchase is passed as a plain callback, so the content below only needs
        // the state and lambdas.
        SettingsPaywallContent(state, onClose, onPaywallShown, viewModel::purchase)
    }
}

@Composable
fun SettingsPaywallContent(
    state: FormModel,
    onClose: () -> Unit,
    onPaywallShown: () -> Unit,
    onPurchase: (Activity, SubscriptionPlan) -> Unit
) {
    Column(modifier = Modifier.padding(horizontal = 16.dp).navigationBarsPadding()) {
        // The header is drawn before the branch, so the close button stays reachable while plans
        // are still loading.
        SettingsPaywallDialogHeader(onClose)
        // This when is a statement, so a state matching neither branch shows only the header with
        // nothing under it.
        when (state) {
            is SettingsPaywallLoading -> LoadingPlaceholder()

            is SubscriptionPlansSuccess -> SettingsPaywall(state.subscriptionPlans as List<SubscriptionPlan>, onPaywallShown, onPurchase)
        }
    }
}

@Composable
fun SettingsPaywallDialogHeader(onCancel: () -> Unit) {
    // The button is pinned to the start and the title to the center of one full-width box, so the
    // title stays centered whatever the button's width.
    Box(modifier = Modifier.padding(vertical = 10.dp).fillMaxWidth()) {
        IconButton(
            onClick = onCancel,
            modifier = Modifier.align(Alignment.CenterStart).size(34.dp),
            colors = IconButtonDefaults.iconButtonColors(
                containerColor = AppColors.buttonBackground,
                contentColor = Palette.surface
            )
        ) {
            Icon(imageVector = Icons.Default.Close, contentDescription = null)
        }
        AppText(
            text = stringResource(R.string.upgrade),
            modifier = Modifier.align(Alignment.Center),
            color = Palette.surface,
            fontSize = 21.sp,
            fontWeight = FontWeight.SemiBold
        )
    }
}

@Composable
fun LoadingPlaceholder() {
    // The box takes all the space the sheet gives it, and the indicator is centered in that space.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center),
            color = Palette.surface
        )
    }
}
