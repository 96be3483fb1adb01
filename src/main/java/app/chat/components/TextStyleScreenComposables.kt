/*
 * Compose UI for a screen where the user types a prompt, chooses rate modifiers and starts a
 * generation. TextStyleScreen creates the scroll state and hands it to the body twice: as its
 * verticalScroll modifier and as a parameter, so the body can also scroll from code when the
 * keyboard opens. The body keeps only local UI state, a focus requester and whether the modifier
 * sheet is open. The prompt, the selected modifier and the rates come from the caller, and every
 * change goes out through the callbacks.
 */
@file:JvmName("TextStyleScreenComposables")

package app.chat.components

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.analytics.events.RateModifiers
import app.core.RateModifiersBottomSheet
import app.core.RateModifiersLabel
import app.domain.entities.MagicItem
import app.feature.screens.SelectedRatesModifier
import app.valbeza.R
import app.textstyle.GenerateButton
import app.chat.components.TextStylePromptField as TextStyleContentWrapper
import app.ui.components.BackButton
import app.ui.components.GlamColors
import app.ui.components.GlamText

@Composable
fun TextStyleScreen(
    magicItem: MagicItem,
    selectedRate: Int,
    prompt: String,
    freeGenerations: Int,
    isProUser: Boolean,
    selectedRatesModifier: SelectedRatesModifier,
    rateModifiers: RateModifiers?,
    updateRatesModifier: (selectedRatesModifier: SelectedRatesModifier) -> Unit,
    onRateModifiersDialogShown: () -> Unit,
    onPromptChange: (String) -> Unit,
    onGenerateClicked: () -> Unit,
    onBackClick: () -> Unit
) {
    // Created here rather than in the body, so one state drives both the scroll modifier and the
    // keyboard-triggered auto scroll.
    val scrollState = rememberScrollState()
    Surface(
        modifier = Modifier.fillMaxSize(),
        color = androidx.compose.ui.graphics.Color(GlamColors.screenBackground.toULong())
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            // isProUser is passed as showYourText, so pro users get the your_text title and
            // everyone else gets create_style.
            TextStyleScreenHeader(isProUser, onBackClick, Modifier.fillMaxWidth())
            TextStyleScreenBody(
                prompt,
                selectedRate,
                freeGenerations,
                isProUser,
                selectedRatesModifier,
                rateModifiers,
                scrollState,
                updateRatesModifier,
                onRateModifiersDialogShown,
                onPromptChange,
                onGenerateClicked,
                Modifier.verticalScroll(scrollState)
            )
        }
    }
}

@Composable
fun TextStyleScreenBody(
    prompt: String,
    selectedRate: Int,
    freeGenerations: Int,
    isProUser: Boolean,
    selectedRatesModifier: SelectedRatesModifier,
    rateModifiers: RateModifiers?,
    scrollState: ScrollState,
    updateRatesModifier: (selectedRatesModifier: SelectedRatesModifier) -> Unit,
    onRateModifiersDialogShown: () -> Unit,
    onPromptChange: (String) -> Unit,
    onGenerateClicked: () -> Unit,
    modifier: Modifier
) {
    // The same value is handed to both the prompt field and GenerateButton.
    val localController = c4.e2_2.p.current
    // Keyed on prompt, so it is recomputed only when the text changes. An empty prompt gives
    // false, and that flag goes to GenerateButton.
    val isTextNotEmpty = remember(prompt) {
        prompt.length > 0
    }
    // Remembered so the same requester survives recomposition. It is passed to the prompt field
    // and used by the focus request at the end of the body.
    val focusRequester = remember { FocusRequester() }
    // Opens the modifier bottom sheet. The label's click callback sets it, and the sheet's dismiss
    // callback clears it.
    var showRateModifiers by remember {
        mutableStateOf(false)
    }
    Column(modifier = modifier) {
        Spacer(modifier = Modifier.height(16.dp))
        Card(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12),
            colors = CardDefaults.cardColors(containerColor = androidx.compose.ui.graphics.Color(GlamColors.cardBackground.toULong()))
        ) {
            TextStyleContentWrapper(focusRequester, localController, prompt, onPromptChange, freeGenerations)
        }
        Spacer(modifier = Modifier.height(24.dp))
        // The third argument tells the label whether rate modifiers exist at all. A null
        // rateModifiers gives false.
        RateModifiersLabel(
            selectedRatesModifier.quality,
            selectedRatesModifier.duration,
            rateModifiers != null,
            selectedRate,
            { showRateModifiers = true }
        ) {
            GenerateButton(isTextNotEmpty, onGenerateClicked, localController, isProUser)
        }
        // Both checks are needed, because the flag can be true while rateModifiers is null, and
        // the sheet is only given a non-null value.
        if (showRateModifiers && rateModifiers != null) {
            RateModifiersBottomSheet(
                { showRateModifiers = false },
                rateModifiers,
                updateRatesModifier,
                onRateModifiersDialogShown,
                selectedRatesModifier
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // A bottom inset above zero means the keyboard is showing. The value is read during this
        // composition.
        val isImeVisible = WindowInsets.ime.getBottom(LocalDensity.current) > 0
        // Keyed on the inset height, so the effect restarts whenever it changes. For example, an
        // inset going from 0 to 300 px restarts with isImeVisible true and scrolls to maxValue.
        // Going back to 0 restarts the effect, which then does nothing.
        LaunchedEffect(WindowInsets.ime.getBottom(LocalDensity.current)) {
            // Keeps the content visible above the keyboard
            if (isImeVisible) {
                scrollState.animateScrollTo(scrollState.maxValue)
            }
        }
    }
    // Keyed on Unit, so focus is requested once when the body enters composition, not on each
    // recomposition.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

@Composable
fun TextStyleScreenHeader(
    showYourText: Boolean,
    onBackClick: () -> Unit,
    modifier: Modifier
) {
    Box(modifier = modifier) {
        BackButton(onBackClick, Modifier.align(b3.d_2.Y))
        val text = if (showYourText) {
            stringResource(R.string.your_text)
        } else {
            stringResource(R.string.create_style)
        }
        GlamText(
            text,
            Modifier.align(b3.d_2.Z),
            i3.y_2.f,
            21.sp,
            fontWeight = q4.s_2.Y
        )
    }
}
