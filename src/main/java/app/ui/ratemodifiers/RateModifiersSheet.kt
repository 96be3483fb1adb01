package app.ui.ratemodifiers

import androidx.compose.runtime.Composable
import app.analytics.events.RateModifiers
import app.core.RateModifiersBottomSheet
import app.feature.screens.SelectedRatesModifier

/**
 * The quality and duration sheet as the group photos' face picker opens it: the choice saved in the sheet
 * (app.core.RateModifiersBottomSheet) goes to [onApplyModifiers] as the modifiers chosen (one quality, one duration,
 * or none of a kind), and the sheet closes.
 */
@Composable
fun rateModifiersBottomSheet(
    onDismiss: () -> Unit,
    rateModifiers: RateModifiers,
    onApplyModifiers: (RateModifiers) -> Unit,
    onRateModifiersDialogShown: () -> Unit,
    selectedRatesModifier: SelectedRatesModifier,
) = RateModifiersBottomSheet(
    onClose = onDismiss,
    rateModifiers = rateModifiers,
    onSaveClicked = { chosen ->
        onApplyModifiers(RateModifiers(listOfNotNull(chosen.quality), listOfNotNull(chosen.duration)))
        onDismiss()
    },
    onRateModifiersDialogShown = onRateModifiersDialogShown,
    selectedRateModifier = selectedRatesModifier,
)
