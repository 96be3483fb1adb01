package app.valbeza.paywall

import android.net.Uri
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.analytics.events.RateModifiers
import app.feature.screens.SelectedRatesModifier
import app.paywall.viewmodel.PhotoPreviewContent
import app.ui.theme.ColorPalette
import app.valbeza.screen.identity.IdentityOption

/**
 * The photo preview (app.paywall.viewmodel.VideoFragment kind 0 restarts it): the first commit's body
 * ([PhotoPreviewContent]) on the screen's background, with the identity sheet's and the rates sheet's open flags.
 */
@Composable
fun PhotoPreviewScreen(
    photoUri: Uri,
    coins: Int,
    isEnabled: Boolean,
    selectedRates: SelectedRatesModifier,
    rateModifiers: RateModifiers?,
    identities: List<IdentityOption>,
    onSelectRates: (SelectedRatesModifier) -> Unit,
    onIdentitySelect: (List<IdentityOption>) -> Unit,
    onRateModifiersDialogShown: () -> Unit,
    onUpgrade: () -> Unit,
    onGenerate: () -> Unit,
) {
    val showDialog = remember { mutableStateOf(false) }
    val showSheet = remember { mutableStateOf(false) }
    val context = LocalContext.current
    Surface(modifier = Modifier.fillMaxSize(), color = ColorPalette.background) {
        PhotoPreviewContent(
            onIdentitySelect, identities, rateModifiers, onSelectRates, onRateModifiersDialogShown, selectedRates,
            onUpgrade, coins, photoUri, showDialog, context, showSheet, onGenerate, isEnabled,
        ).invoke(currentComposer, 0)
    }
}
