package app.paywall4

import android.content.res.Resources
import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.domain.entities.MagicBlurHashImageData
import app.valbeza.R
import kotlinx.coroutines.delay

/**
 * The app's own paywall (PaywallScreen for a state that the paywall SDK does not draw): the close button, the loaded
 * paywall's layout with its action button, subtitle and restore link, or the loading placeholder until it loads.
 */
@Composable
fun PaywallLayout(
    uiState: PaywallState,
    onBackClick: () -> Unit,
    onBlurHashRequest: suspend (MagicBlurHashImageData) -> Uri?,
    isUserPremium: Boolean,
    videoUri: Uri?,
    blurHashImageData: MagicBlurHashImageData?,
    screenWidthDp: Int,
    paywallTitleVisible: Boolean,
    onPopupDismiss: () -> Unit,
    onPaywallShown: () -> Unit,
    onNewProductSelected: (Int) -> Unit,
    onSubscribeClick: () -> Unit,
    onRestoreClick: () -> Unit,
    onPaywallErrorLoading: (String) -> Unit,
    onPaywallLoadingTimeout: () -> Unit,
    actionButtonColors: ButtonColors,
    actionButtonSubtitle: String?,
    actionButtonText: String,
    actionButtonTextColor: Color,
) {
    Column(Modifier.fillMaxSize(), horizontalAlignment = Alignment.CenterHorizontally) {
        TextButton(onClick = onBackClick, modifier = Modifier.align(Alignment.End)) { Text(stringResource(R.string.close)) }
        if (uiState is PaywallLoadedState) {
            PaywallContent(
                uiState, screenWidthDp, paywallTitleVisible, { onPaywallErrorLoading("no products") }, onSubscribeClick,
                onPaywallShown, onNewProductSelected, Modifier.weight(1f).fillMaxWidth(),
            )
            Button(
                onClick = onSubscribeClick,
                modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp),
                colors = actionButtonColors,
            ) { Text(actionButtonText, color = actionButtonTextColor) }
            actionButtonSubtitle?.let { Text(it, color = Color.White) }
            TextButton(onClick = onRestoreClick) { Text(stringResource(R.string.restore_purchases)) }
        } else {
            LoadingPlaceholder(uiState, onPaywallErrorLoading, onBackClick, onPaywallLoadingTimeout)
        }
    }
}

/**
 * What a paywall that is not loaded does (LoadingPlaceholder's effect): a load that outlasts its timeout ends in
 * [onCloseClick]; a failed load reports its message as the impression not made.
 */
suspend fun handleLoadingState(
    uiState: PaywallState,
    onImpressionNotPerformed: (String) -> Unit,
    onCloseClick: () -> Unit,
    onBackClick: () -> Unit,
) {
    when (uiState) {
        is LoadingState -> {
            delay(uiState.paywallLoadingTimeout)
            onCloseClick()
        }
        is ErrorState -> onImpressionNotPerformed(uiState.message)
    }
}

/** The paywall's background video; this version's paywall states carry none. */
fun PaywallState.videoUri(resources: Resources): Uri? = null

/** A loaded paywall's image, shown behind it while its blur hash resolves. */
fun PaywallState.blurHashImageData(): MagicBlurHashImageData? = (this as? PaywallLoadedState)?.image

/** A loaded paywall's own label for its action button, else [default]. */
fun PaywallState.actionButtonText(default: String): String = (this as? PaywallLoadedState)?.ctaLabel ?: default

/** The action button's text colour: the loaded paywall's button style's, else white. */
fun PaywallState.actionButtonTextColor(): Color = (this as? PaywallLoadedState)?.price?.let { Color(it.textColor) } ?: Color.White
