/*
 * Shows a modal sheet where the user picks at most one gender, one ethnicity and one age value,
 * starting from earlier selections, and hands back what was chosen. IdentityBottomSheet pulls the
 * first option of each type out of the incoming list and wraps IdentityBottomSheetContent, which
 * keeps the three choices in local state. IdentityParameter draws each group as a row of
 * IdentityValue chips, and a tap writes back through onSelect. Close and save both hide the sheet
 * before the caller's callback runs.
 */
@file:JvmName("IdentityBottomSheetKt")

package app.chat.components

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.valbeza.R
import app.composables.GlamBottomSheet
import app.valbeza.paywall.ActionButton2
import app.valbeza.paywall.CloseButton
import app.valbeza.screen.identity.AgeParameter
import app.valbeza.screen.identity.EthnicityParameter
import app.valbeza.screen.identity.GenderParameter
import app.valbeza.screen.identity.IdentityOption
import app.ui.components.GlamColors
import app.feature.screens.ColorPalette
import analytics.OnboardingUi
import kotlinx.coroutines.launch

/**
 * The sheet skips the partially expanded state, so it opens and hides only at full height.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun IdentityBottomSheet(
    onClose: () -> Unit,
    onSaveClicked: (List<IdentityOption>) -> Unit,
    selectedIdentityParameters: List<IdentityOption>,
) {
    val scope = rememberCoroutineScope()
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Lookups are by type, so the casts cannot fail; a missing type gives null, and if the list
    // holds two options of one type only the first is used.
    val genderParam =
        selectedIdentityParameters.firstOrNull { it is GenderParameter } as GenderParameter?
    val ethnicityParam =
        selectedIdentityParameters.firstOrNull { it is EthnicityParameter } as EthnicityParameter?
    val ageParam = selectedIdentityParameters.firstOrNull { it is AgeParameter } as AgeParameter?

    GlamBottomSheet(
        onDismissRequest = onClose,
        sheetState = sheetState,
    ) {
        // invokeOnCompletion runs once the hide coroutine finishes, whether it completes or is
        // cancelled, so the caller's callback still fires if the animation is interrupted.
        IdentityBottomSheetContent(
            onClose = {
                scope.launch { sheetState.hide() }.invokeOnCompletion { onClose() }
            },
            onSaveClicked = { parameters ->
                scope.launch { sheetState.hide() }.invokeOnCompletion { onSaveClicked(parameters) }
            },
            genderParam = genderParam,
            ethnicityParam = ethnicityParam,
            ageParam = ageParam,
        )
    }
}

@Composable
fun IdentityBottomSheetContent(
    onClose: () -> Unit,
    onSaveClicked: (List<IdentityOption>) -> Unit,
    genderParam: GenderParameter?,
    ethnicityParam: EthnicityParameter?,
    ageParam: AgeParameter?,
) {
    // remember has no keys, so these hold the parameters from the first composition only; if
    // genderParam later changes while this stays composed, the shown selection does not reset.
    val genderState = remember { mutableStateOf(genderParam) }
    val ethnicityState = remember { mutableStateOf(ethnicityParam) }
    val ageState = remember { mutableStateOf(ageParam) }

    Column(
        modifier = Modifier.navigationBarsPadding().padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(16.dp))

        Box(modifier = Modifier.fillMaxWidth()) {
            CloseButton(onClose, Modifier.align(Alignment.CenterStart))
            OnboardingUi.glamText(
                text = stringResource(R.string.set_identity),
                modifier = Modifier.align(Alignment.Center),
                color = ColorPalette.primary,
                fontSize = 21.sp,
                fontWeight = FontWeight.SemiBold,
            )
        }
        Spacer(modifier = Modifier.height(28.dp))

        OnboardingUi.glamText(
            text = stringResource(R.string.select_auto_for_group_people),
            modifier = Modifier.fillMaxWidth(),
            color = GlamColors.textSecondary,
            fontSize = 17.sp,
            fontWeight = FontWeight.Medium,
            textAlign = TextAlign.Start,
        )
        Spacer(modifier = Modifier.height(20.dp))

        // Every row writes its value into its own state, so picking replaces the earlier choice.
        // Tapping the already selected chip sets the same value again, so a group cannot be
        // cleared from here.
        IdentityParameter(stringResource(R.string.gender),
            GenderParameter.entries,
            selected = genderState.value) { genderState.value = it }
        Spacer(modifier = Modifier.height(20.dp))

        IdentityParameter(stringResource(R.string.ethnicity),
            EthnicityParameter.entries,
            selected = ethnicityState.value,
        ) { ethnicityState.value = it }
        Spacer(modifier = Modifier.height(20.dp))

        IdentityParameter(stringResource(R.string.age),
            AgeParameter.entries,
            selected = ageState.value) { ageState.value = it }
        Spacer(modifier = Modifier.height(50.dp))

        ActionButton2(
            {
                // listOfNotNull keeps the order gender, ethnicity, age and drops groups left
                // empty. For example, with gender and age picked but no ethnicity, the list has
                // two elements: the gender, then the age.
                onSaveClicked(listOfNotNull(genderState.value, ethnicityState.value, ageState.value))
            },
            Modifier.fillMaxWidth(),
        ) {
            OnboardingUi.glamText(text = stringResource(R.string.save))
        }
        Spacer(modifier = Modifier.height(16.dp))
    }
}

// Parameter group: a title above a row of selectable values
@Composable
fun <T : IdentityOption> IdentityParameter(
    title: String,
    list: List<T>,
    selected: T?,
    onSelect: (T) -> Unit,
) {
    Column(modifier = Modifier.fillMaxWidth()) {
        OnboardingUi.glamText(
            text = title,
            color = ColorPalette.primary,
            fontSize = 21.sp,
            fontWeight = FontWeight.SemiBold,
        )
        Spacer(modifier = Modifier.height(8.dp))

        // Chips scroll horizontally with 8 dp between them when a group has more values than fit
        // the width.
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // A chip is highlighted when its value equals selected; with selected null, no chip in
            // the row is highlighted.
            items(list) { value ->
                IdentityValue(value, value == selected, onSelect)
            }
        }
    }
}

/**
 * enabled only switches the border between ColorPalette.primary and GlamColors.border; the chip
 * stays clickable either way, and the tap passes back the chip's own value.
 */
@Composable
fun <T : IdentityOption> IdentityValue(param: T, enabled: Boolean, onClick: (T) -> Unit) {
    Box(
        modifier = Modifier
            .clickable { onClick(param) }
            .clip(RoundedCornerShape(48.dp))
            .border(2.dp, Color((if (enabled) ColorPalette.primary else GlamColors.border).toULong()), RoundedCornerShape(48.dp)),
    ) {
        // param.title is a string resource id, resolved here with stringResource.
        OnboardingUi.glamText(
            text = stringResource(param.title),
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
            color = ColorPalette.primary,
            fontSize = 15.sp,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
