/*
 * Supplies the body of a composable that receives padding. It gathers the route's item, ten
 * observed states and the sheet values captured at construction, then hands them all with ten
 * callbacks to ca_2.a. Seven callbacks are bound references to view model methods, one is bound to
 * the fragment's navigator, and two wrap the captured c_2 controllers. Each callback is cached in
 * the composer's remembered slots and rebuilt only when its target instance changes, so the slot
 * reads must keep their current order. Reading each State's value during composition makes a
 * change to any of them recompose this group.
 */
package app.ui.magic

import android.net.Uri

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import app.domain.entities.CommunityStyle
import app.domain.entities.MagicItem

import com.google.android.gms.internal.mlkit_vision_face_bundled.ca_2

import app.analytics.events.RateModifiers

import cyledex.ReferenceAction
import app.dashboard2.ReferenceDispatcher
import app.aiprofile.viewmodel.SendEventAction
import h.c_2
import app.navigation.ChatRouter
import app.feature.screens.SelectedRatesModifier
import app.sheet.p0_2

/**
 * Captures the fragment, the sheet values, two controllers and the observed states at
 * construction. The states are read only inside invoke, so each composition sees their current
 * values.
 */
class StyleScreenContent(
    private val fragment: PaywallFragment,
    private val sheetState: p0_2,
    private val peekHeight: Float,
    private val sheetController: c_2,
    private val dialogController: c_2,
    private val promptState: State<String?>,
    private val referenceImageState: State<Uri?>,
    private val communityStyleState: State<CommunityStyle?>,
    private val descriptionState: State<String?>,
    private val uiState: State<UiState?>,
    private val countState: State<Int?>,
    private val frameListState: State<List<*>?>,
    private val regionsState: State<SettingsUiStateLoaded?>,
    private val ratesModifierState: State<SelectedRatesModifier?>,
    private val ratesModifierSelectionState: State<RateModifiers?>,
) : (PaddingValues, Composer, Int) -> Unit {

    /**
     * The changed bitmask comes from the caller and, together with the composer, decides whether
     * the body runs or the previous output is kept.
     */
    override fun invoke(it: PaddingValues, composer: Composer, changed: Int) {
        // Skip the whole group when nothing changed since the last composition
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // Start and end trace events are emitted only while a trace is recording, and they
            // bracket the whole body.
            if (isTraceInProgress()) {
                traceEventStart(
                    -484104925, changed, -1,
                    "app.valbeza.screen.custom_style.CreateStyleScreenFragment.onViewCreated.<anonymous>.<anonymous> (CreateStyleScreenFragment.kt:224)"
                )
            }
            // The route's magic_item; none when the screen opens without one (the create button, the plain deep link).
            val item = fragment.lazyTrial.value as MagicItem?
            val prompt = promptState.value
            val referenceImage = referenceImageState.value
            val communityStyle = communityStyleState.value
            val description = descriptionState.value

            // Takes one argument, so it is later cast to a one-parameter function that routes new
            // prompt text to onPromptChange. It is rebuilt only on first composition or when the
            // view model instance changes.
            val promptTarget = fragment.viewModel
            val promptChanged = composer.changedInstance(promptTarget)
            var promptAction = composer.rememberedValue()
            if (promptChanged || promptAction === Composer.Empty) {
                promptAction = ReferenceDispatcher(
                    1, promptTarget, MagicDetailViewModel::class.java,
                    "onPromptChange", "onPromptChange(Ljava/lang/String;)V", 0, 15
                )
                composer.updateRememberedValue(promptAction)
            }

            // onResetValidation takes no arguments, so this reference is cast to a zero-parameter
            // function at the call.
            val resetTarget = fragment.viewModel
            val resetChanged = composer.changedInstance(resetTarget)
            var resetAction = composer.rememberedValue()
            if (resetChanged || resetAction === Composer.Empty) {
                resetAction = ReferenceAction(
                    0, resetTarget, MagicDetailViewModel::class.java,
                    "onResetValidation", "onResetValidation()V", 0, 27
                )
                composer.updateRememberedValue(resetAction)
            }

            // The generate action is a bound reference to onGenerateStyleClicked on the same view
            // model.
            val generateTarget = fragment.viewModel
            val generateChanged = composer.changedInstance(generateTarget)
            var generateAction = composer.rememberedValue()
            if (generateChanged || generateAction === Composer.Empty) {
                generateAction = ReferenceAction(
                    0, generateTarget, MagicDetailViewModel::class.java,
                    "onGenerateStyleClicked", "onGenerateStyleClicked()V", 0, 28
                )
                composer.updateRememberedValue(generateAction)
            }

            // Keyed to the navigator rather than the view model, so a new navigator instance
            // rebuilds the back reference even when the view model is unchanged. Invoking it calls
            // popBackStack.
            val navigator = fragment.navigator
            val navigatorChanged = composer.changedInstance(navigator)
            var backAction = composer.rememberedValue()
            if (navigatorChanged || backAction === Composer.Empty) {
                backAction = ReferenceAction(
                    0, navigator, ChatRouter::class.java,
                    "popBackStack", "popBackStack()V", 0, 29
                )
                composer.updateRememberedValue(backAction)
            }

            // Reading a State uses no remembered slot, so these reads can sit between remember
            // blocks without shifting the slot order.
            val state = uiState.value
            val count = countState.value
            val frames = frameListState.value
            val regions = regionsState.value

            // Uses PaywallActionReference rather than ReferenceAction for a no-argument method; it
            // is still cast to a zero-parameter function at the call.
            val selectionOpenedTarget = fragment.viewModel
            val selectionOpenedChanged = composer.changedInstance(selectionOpenedTarget)
            var selectionOpenedAction = composer.rememberedValue()
            if (selectionOpenedChanged || selectionOpenedAction === Composer.Empty) {
                selectionOpenedAction = PaywallActionReference(
                    0, selectionOpenedTarget, MagicDetailViewModel::class.java,
                    "onCommunityStyleSelectionOpened", "onCommunityStyleSelectionOpened()V", 0, 0
                )
                composer.updateRememberedValue(selectionOpenedAction)
            }

            val styleSelectedTarget = fragment.viewModel
            val styleSelectedChanged = composer.changedInstance(styleSelectedTarget)
            var styleSelectedAction = composer.rememberedValue()
            if (styleSelectedChanged || styleSelectedAction === Composer.Empty) {
                styleSelectedAction = ReferenceDispatcher(
                    1, styleSelectedTarget, MagicDetailViewModel::class.java,
                    "onCommunityStyleSelected", "onCommunityStyleSelected(Lapp/domain/entities/CommunityStyle;)V", 0, 16
                )
                composer.updateRememberedValue(styleSelectedAction)
            }

            // Two separate states, the current modifier set and the current selection, are both
            // passed on even when null.
            val ratesModifier = ratesModifierState.value
            val ratesModifierSelection = ratesModifierSelectionState.value

            val ratesTarget = fragment.viewModel
            val ratesChanged = composer.changedInstance(ratesTarget)
            var ratesAction = composer.rememberedValue()
            if (ratesChanged || ratesAction === Composer.Empty) {
                ratesAction = ReferenceDispatcher(
                    1, ratesTarget, MagicDetailViewModel::class.java, "updateRatesModifiers",
                    "updateRatesModifiers(Lapp/valbeza/screen/rates_modifier/SelectedRatesModifier;)V", 0, 17
                )
                composer.updateRememberedValue(ratesAction)
            }

            val dialogShownTarget = fragment.viewModel
            val dialogShownChanged = composer.changedInstance(dialogShownTarget)
            var dialogShownAction = composer.rememberedValue()
            if (dialogShownChanged || dialogShownAction === Composer.Empty) {
                dialogShownAction = PaywallActionReference(
                    0, dialogShownTarget, MagicDetailViewModel::class.java,
                    "onRateModifiersDialogShown", "onRateModifiersDialogShown()V", 0, 1
                )
                composer.updateRememberedValue(dialogShownAction)
            }

            // The two controllers share a type, but each gets its own slot and its own
            // SendEventAction, differing only in the integer argument. If both fields held the
            // same instance, they would still produce two distinct cached actions.
            val sheetChanged = composer.changedInstance(sheetController)
            var sheetAction = composer.rememberedValue()
            if (sheetChanged || sheetAction === Composer.Empty) {
                sheetAction = SendEventAction(sheetController, 3)
                composer.updateRememberedValue(sheetAction)
            }

            val dialogChanged = composer.changedInstance(dialogController)
            var dialogAction = composer.rememberedValue()
            if (dialogChanged || dialogAction === Composer.Empty) {
                dialogAction = SendEventAction(dialogController, 4)
                composer.updateRememberedValue(dialogAction)
            }

            // Arguments are positional and many share the same untyped function shapes, so
            // swapping two callbacks of equal arity would compile and wire the wrong handler. The
            // earlier cast of lazyTrial's value to MagicItem? throws if a non-null value of
            // another type is stored.
            ca_2.a(
                item,
                state,
                sheetState,
                regions,
                frames,
                description,
                count,
                peekHeight,
                communityStyle,
                ratesModifier,
                ratesModifierSelection,
                prompt,
                referenceImage,
                promptAction as (Any?) -> Any?,
                sheetAction as () -> Any?,
                dialogAction as () -> Any?,
                generateAction as () -> Any?,
                selectionOpenedAction as () -> Any?,
                ratesAction as (Any?) -> Any?,
                dialogShownAction as () -> Any?,
                resetAction as () -> Any?,
                styleSelectedAction as (Any?) -> Any?,
                backAction as () -> Any?,
                composer,
                0, 0, 0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Keeps the previously emitted content and all ten remembered callbacks without
            // rebuilding them.
            composer.skipToGroupEnd()
        }
    }
}
