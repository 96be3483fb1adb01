/*
 * Shows a modal bottom sheet where the user picks one quality and one duration rate modifier, then
 * saves the pair. RateModifiersBottomSheet owns the sheet state and a coroutine scope. It wraps
 * the close and save callbacks so the sheet finishes hiding before the caller hears about it, and
 * it reports once that the sheet was shown. RateModifiersSheetContent keeps the in-progress picks
 * in local state seeded from the initial selection. Each RateModifierParameter row draws its
 * options as RateModifierValue chips whose clicks write back into that state, and Save builds a
 * SelectedRatesModifier from the current picks.
 */
package app.core

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import app.analytics.events.RateModifier
import app.analytics.events.RateModifiers
import app.composables.AppBottomSheet
import app.feature.screens.SelectedRatesModifier
import app.valbeza.R
import app.valbeza.paywall.ActionButton
import app.valbeza.paywall.CloseButton
import app.ui.components.AppText
import app.ui.components.ColorPalette
import app.ui.components.ThemeColors

import kotlinx.coroutines.launch

/**
 * A chip is highlighted by equality with selectedOption, so if selectedOption is not among options
 * no chip is highlighted. The row holds no state of its own and changes only when the caller
 * updates selectedOption from onOptionSelected.
 */
@Composable
fun RateModifierParameter(
    label: String,
    options: List<RateModifier>,
    selectedOption: RateModifier,
    onOptionSelected: (RateModifier) -> Unit
) {
    Column(modifier = Modifier.fillMaxWidth(1f)) {
        AppText(
            text = label,
            color = ColorPalette.foreground,
            fontSize = 21.sp,
            fontWeight = q4.s_2.Y
        )
        Spacer(modifier = Modifier.height(8.dp))
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            items(options) { option ->
                RateModifierValue(option, option == selectedOption, onOptionSelected)
            }
        }
    }
}

@Composable
fun RateModifierValue(rateModifier: RateModifier, isSelected: Boolean, onClick: (RateModifier) -> Unit) {
    // Because clickable comes before clip in the chain, the press indication is not cut to the
    // rounded shape. The border is drawn with the same 48dp shape so its outline matches the clip.
    Box(
        modifier = Modifier
            .clickable { onClick(rateModifier) }
            .clip(RoundedCornerShape(48.dp))
            .border(2.dp, if (isSelected) ColorPalette.foreground else ThemeColors.unselectedBorder, RoundedCornerShape(48.dp)),
        contentAlignment = b3.d_2.x
    ) {
        AppText(
            text = rateModifier.label.replaceFirstChar { it.uppercase() },
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = ColorPalette.foreground,
            fontSize = 15.sp,
            fontWeight = q4.s_2.Y
        )
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RateModifiersBottomSheet(
    onClose: () -> Unit,
    rateModifiers: RateModifiers,
    onSaveClicked: (SelectedRatesModifier) -> Unit,
    onRateModifiersDialogShown: () -> Unit,
    selectedRateModifier: SelectedRatesModifier
) {
    val scope = rememberCoroutineScope()
    // With skipPartiallyExpanded set, the sheet opens straight to full height and hide() goes
    // directly to hidden with no half-open stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    AppBottomSheet(onDismissRequest = onClose, sheetState = sheetState) {
        // The Unit key makes this run once each time the sheet content enters composition, not on
        // every recomposition.
        LaunchedEffect(Unit) { onRateModifiersDialogShown() }
        RateModifiersSheetContent(
            onClose = { scope.launch { sheetState.hide() }.invokeOnCompletion { onClose() } },
            rateModifiers = rateModifiers,
            onSaveClicked = { selected ->
                scope.launch { sheetState.hide() }.invokeOnCompletion { onSaveClicked(selected) }
            },
            initialSelectedRateModifier = selectedRateModifier
        )
    }
}

@Composable
fun RateModifiersSheetContent(
    onClose: () -> Unit,
    rateModifiers: RateModifiers,
    onSaveClicked: (SelectedRatesModifier) -> Unit,
    initialSelectedRateModifier: SelectedRatesModifier
) {
    // remember reads initialSelectedRateModifier only on first composition, so a later change to
    // that argument does not reset picks the user has already made.
    val quality = remember { mutableStateOf(initialSelectedRateModifier.quality) }
    val duration = remember { mutableStateOf(initialSelectedRateModifier.duration) }
    Column(
        modifier = t1.r1_2.o(t1.r1_2.z(Modifier)).padding(horizontal = 16.dp),
        horizontalAlignment = b3.d_2.v0
    ) {
        Spacer(modifier = Modifier.height(16.dp))
        Box(modifier = Modifier.fillMaxWidth(1f), contentAlignment = b3.d_2.x) {
            CloseButton(onClick = onClose, modifier = Modifier.align(b3.d_2.Y))
            AppText(
                text = stringResource(R.string.parameters),
                modifier = Modifier.align(b3.d_2.Z),
                color = ColorPalette.foreground,
                fontSize = 21.sp,
                fontWeight = q4.s_2.Y
            )
        }
        val selectedQuality = quality.value
        // A null starting value hides this row entirely. Since only the row's own callback writes
        // to this state, the value stays null and is saved as null.
        if (selectedQuality != null) {
            Spacer(modifier = Modifier.height(20.dp))
            RateModifierParameter(
                stringResource(R.string.quality),
                rateModifiers.quality,
                selectedQuality
            ) { quality.value = it }
        }
        val selectedDuration = duration.value
        if (selectedDuration != null) {
            Spacer(modifier = Modifier.height(20.dp))
            RateModifierParameter(
                stringResource(R.string.duration),
                rateModifiers.duration,
                selectedDuration
            ) { duration.value = it }
        }
        Spacer(modifier = Modifier.height(20.dp))
        ActionButton(
            onClick = { onSaveClicked(SelectedRatesModifier(quality.value, duration.value)) },
            modifier = Modifier.fillMaxWidth(1f),
            content = {
                AppText(text = stringResource(R.string.save), color = ColorPalette.background, fontSize = 16.sp, fontWeight = q4.s_2.Y)
            }
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}
