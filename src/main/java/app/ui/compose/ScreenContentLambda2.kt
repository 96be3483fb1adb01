/*
 * Runs one of many small callbacks, chosen by kind, over two captured values first and second and
 * the two call arguments. Most kinds are composable bodies that take a Composer and a changed
 * mask: they collect view-model flows, keep callbacks in remembered slots and pass them to screen
 * composables and effects. The other kinds are plain callbacks that handle a paywall result, split
 * grid widths into columns, track scroll deltas, build a text context menu, fill a
 * coroutine-context array or encode a value to saved state. Kind 14 creates kind 13 instances as
 * its action-button callback. Only the secondary constructor sets cells, which kind 20 needs.
 */
package app.ui.compose

import android.app.RemoteAction
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.textclassifier.TextClassification
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerImpl
import composeinternals.ComposerImplKt
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.MovableContent
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberManager
import androidx.compose.runtime.SlotWriter
import androidx.compose.runtime.SnapshotStateKt
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.ComposableLambdaKt
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.SaverScope
import androidx.savedstate.serialization.SavedStateConfiguration as SavedStateConfig
import androidx.savedstate.serialization.encodeToSavedState
import androidx.compose.ui.platform.LocalView
import androidx.lifecycle.viewModelScope
import alignment.Alignments
import alignment.EmptyModifier
import app.domain.entities.ActionButton
import app.domain.entities.MagicItem
import app.valbeza.component.ProfileMenuItem
import app.chat.share.AiChatShareFragment as AiChatShareScreenFragment
import app.chat.share.AiChatShareViewModel
import app.chat.share.MessageActionLambda
import app.chat.share.ChatFragmentLambda
import chatshare.ShareCallbackLambda
import chatshare.ShareEventEffect
import chatshare.SheetSelectLambda
import chatviewer.ActionChoice
import app.domain.entities.ChatMessage as ActionTarget
import chatviewer.PendingAction
import app.chat.model.PresetSelection as PresetChoice
import app.chat.message.ProcessingMessage
import app.chat.message.ProcessingState
import checks.LayoutChecks
import clicks.ClickForwardLambda
import colors.ColorTools
import com.google.android.gms.internal.mlkit_vision_face_bundled.w0_2
import contextmenu.ContextMenuState
import app.aiprofile.viewmodel.PaywallFragment as CreateDailyShotScreenFragment
import app.aiprofile.viewmodel.AiProfileViewModel as CreateDailyShotViewModel
import dailyshot.FragmentStartEffect
import dailyshot.InputsEffect
import dailyshot.LauncherLambda
import debug.DebugFragment
import debug.DebugScreenKt
import debug.DebugState
import app.debug.DebugViewModel
import debug.ExperimentsFragment
import debug.ExperimentsScreenKt
import dialogs.DialogContentLambda
import effects.CollectEffectLambda
import app.dashboard2.ReferenceDispatcher as FlowsOneArgRef
import fonts.FontWeights
import cyledex.ReferenceAction as GridTwoArgRef
import grid.StaggeredCells
import gridcells.FixedCells
import gridslots.GridSlotsResult
import handlers.ConfirmActionLambda
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import layout.Arrangements
import androidx.compose.foundation.layout.BoxWithConstraintsScope as BoxConstraintsScope
import layout.ColumnLayout
import layout.ContentPadding
import androidx.compose.foundation.layout.Arrangement.Horizontal as HorizontalArrangement
import layout.PaddingModifiers
import layout.RowLayout
import layout.SizeModifiers
import lazygrid.GridItemProvider
import lazygrid.GridMeasureScope
import lazygrid.GridMeasurer
import locks.SimpleLock
import app.ui.picker.GenerationFragment as MagicItemScreenFragment
import app.aiprofile.PickerAction
import app.navigation.openMagicItem
import app.ui.picker.UriProcessingCoroutine as UploadUriLambda
import material.Cards
import material.ChipGroup
import app.sheet.ImageIcon
import menu.MenuItems
import menu.MenuPopupState
import menu.TextClassificationItem
import menubuilder.MenuBuilder
import app.analytics.events.AIProfile
import app.analytics.events.AccountStatus
import app.analytics.events.CommunityFeedPageConfiguration as CommunityCategory
import app.analytics.events.AiProfileState as LikeStatus
import modifiers.ComposedModifiers
import app.navigation.ChatRouter as Navigator
import nodes.NodeSetters
import pager.ScrollableHolder
import pickers.PickerLambda
import popup.ContextMenuPopup
import profile.EventToStateEffect
import app.ui.compose3.ProfileEditMode
import profile.ValueLambda
import resources.PainterResources
import results.ResultLauncher
import app.navigation2.AppNavigator
import app.valbeza.paywall.CreateDailyShotScreen
import app.analytics.events.RateModifiers
import app.feature.screens.SelectedRatesModifier
import composehelp.call
import screens.PresetStoryboardScreenKt
import loading.state.DataValidationState
import loading.state.StoryboardGenerationUiState
import scrolling.ScrollConsumer
import selection.SelectionController
import selection.SelectionLocals
import kotlinx.serialization.KSerializer
import app.ui.magic.PaywallActionReference as SettingsNoArgRef
import shapes.RoundedShape
import shared.StateResetLambda
import app.chat.components.ActionDetailedBottomSheet
import sheets.ActionSheetsKt
import app.chat.components.TemplatesPresetBottomSheet
import slots.SlotsResult
import spacing.SpacerHelpers
import app.core.StringResources
import app.ui.compose.ActionRouter as AdsNoArgRef
import app.valbeza.screens.CallbackReferenceAdapter as AdsOneArgRef
import androidx.compose.ui.layout.SubcomposeMeasureScope as SubcomposeScope
import textinput.OffsetTranslator
import textmenu.ContextMenuItems
import textmodel.TextAppearance
import textmodel.TextSelectionRange
import texts.GlamText
import app.ui.components.GlamColors
import androidx.compose.ui.unit.Density as DensityScope
import androidx.compose.ui.unit.LayoutDirection as Direction
import units.LayoutConstraints
import units.roundToPx
import layout.arrange
import layout.spacing
import utils.Units
import cyledex.ReferenceAction as ViewerNoArgRef
import androidx.compose.ui.window.DialogWindowProvider as DialogWindowHolder

/**
 * kind fixes both the branch that invoke runs and the types that first, second, p1 and p2 are cast
 * to. An instance built with a kind whose captured values do not match those casts fails with
 * ClassCastException when it is invoked, not when it is built.
 */
class ScreenContentLambda2(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function2<Any?, Any?, Any?> {

    /**
     * Builds the kind 20 staggered-grid column calculation from the content padding, the cell spec
     * and the horizontal arrangement.
     */
    constructor(contentPadding: ContentPadding, cells: StaggeredCells, arrangement: HorizontalArrangement) :
        this(20, contentPadding, arrangement) {
        // Runs after the primary constructor, which has already placed the padding in first and
        // the arrangement in second. The cell spec therefore goes into its own field, and
        // layoutStaggeredGridSpans dereferences it with !!.
        this.cells = cells
    }

    /** Kind 20's cell spec: the columns that the width is split into. */
    private var cells: StaggeredCells? = null

    /**
     * Composable body for kind 14, the chat share screen. first is the share fragment and second
     * its ProcessingState. It collects the message, event and status flows into State objects and
     * keeps five mutable states in remembered slots. It then builds the screen's callbacks and
     * passes them to w0_2.c. One LaunchedEffect per event stream moves events into those states,
     * and an action or preset sheet is shown only while its state is non-null.
     */
    private fun composeShareContent(p1: Any?, p2: Any?): Any? {
        val fragment = first as AiChatShareScreenFragment
        val chatLazy = fragment.chatLazy
        val processing = second as ProcessingState
        val composer = p1 as Composer
        val changed = p2 as Int
        // The body runs only when shouldExecute agrees. Otherwise skipToGroupEnd at the end keeps
        // what the previous composition produced, so none of the reads or remembers below happen
        // on a skipped pass.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-23084215, changed, -1,
                    "app.valbeza.screen.chat.components.viewer.AiChatShareScreenFragment.onViewCreated.<anonymous> (AiChatShareScreen.kt:170)")
            }
            // chatLazy.value is read on every composition. Reading the lazy here makes sure the
            // chat view model exists before any of its flows are collected.
            val messageState = SnapshotStateKt.collectAsState(chatLazy.value.message, null, composer, 0, 1)
            val message = messageState.value
            // A null message gives a null messageState2. The kind 13 button callback built below
            // then skips onActionClicked and only handles the back navigation.
            val messageState2 = if (message != null) {
                ProcessingMessage(message, fragment.processingContent.value)
            } else {
                null
            }
            // Each collectAsState subscribes to its flow for as long as this body stays in the
            // composition. A new emission recomposes the body, and the effects further down are
            // keyed on these values.
            val shareEventState = SnapshotStateKt.collectAsState(fragment.viewModel.shareEvent, null, composer, 0, 1)
            val saveEventState = SnapshotStateKt.collectAsState(fragment.viewModel.saveEvent, null, composer, 0, 1)
            val events = processing.success
            val content = processing.content
            val eventsState = SnapshotStateKt.collectAsState(events, null, composer, 0, 1)
            val viewerState = SnapshotStateKt.collectAsState(chatLazy.value.viewerState, null, composer, 0, 1)
            val statusState = SnapshotStateKt.collectAsState(fragment.viewModel.generationStatus, null, composer, 0, 1)
            val countState = SnapshotStateKt.collectAsState(fragment.viewModel.resultCount, null, composer, 0, 1)
            val actionSheetEventState = SnapshotStateKt.collectAsState(fragment.viewModel.actionSheetEvent, null, composer, 0, 1)
            val actionChoiceEventState = SnapshotStateKt.collectAsState(fragment.viewModel.actionChoiceEvent, null, composer, 0, 1)
            val likeEventState = SnapshotStateKt.collectAsState(fragment.viewModel.likeEvent, null, composer, 0, 1)
            val presetEventState = SnapshotStateKt.collectAsState(fragment.viewModel.presetEvent, null, composer, 0, 1)
            // The like state is seeded only once, from the message shown at first composition.
            // Later message emissions do not reset it. After that it changes only through the
            // like-event effect, which receives likeStatusState.
            var likeSlot = composer.rememberedValue()
            if (likeSlot === Composer.Empty) {
                val current = messageState.value
                val created = mutableStateOf(current?.likeStatus)
                composer.updateRememberedValue(created)
                likeSlot = created
            }
            val likeStatusState = likeSlot as MutableState<LikeStatus?>
            // Every remembered slot in this body is read in a fixed order. Adding, removing or
            // reordering a rememberedValue call outside a replace group shifts which stored object
            // each later call gets back.
            var choiceSlot = composer.rememberedValue()
            if (choiceSlot === Composer.Empty) {
                choiceSlot = mutableStateOf<ActionChoice?>(null)
                composer.updateRememberedValue(choiceSlot)
            }
            val actionChoiceState = choiceSlot as MutableState<ActionChoice?>
            var presetSlot = composer.rememberedValue()
            if (presetSlot === Composer.Empty) {
                presetSlot = mutableStateOf<PresetChoice?>(null)
                composer.updateRememberedValue(presetSlot)
            }
            val presetState = presetSlot as MutableState<PresetChoice?>
            var pendingSlot = composer.rememberedValue()
            if (pendingSlot === Composer.Empty) {
                pendingSlot = mutableStateOf<PendingAction?>(null)
                composer.updateRememberedValue(pendingSlot)
            }
            val pendingActionState = pendingSlot as MutableState<PendingAction?>
            var confirmSlot = composer.rememberedValue()
            if (confirmSlot === Composer.Empty) {
                confirmSlot = mutableStateOf<PendingAction?>(null)
                composer.updateRememberedValue(confirmSlot)
            }
            val confirmState = confirmSlot as MutableState<PendingAction?>
            val viewerValue = viewerState.value
            // With an ACTIVE account the total is the number of content URLs. For example, four
            // URLs give 4 whatever resultCount holds. For any other status the view model's
            // resultCount is used instead, for example 2.
            val resultTotal = if (statusState.value == AccountStatus.ACTIVE) content.contentUrls.size else countState.value
            val currentPage = fragment.currentPage.value
            val likeStatus = likeStatusState.value
            val actionButtons = content.actionButtons
            val navigator = fragment.getNavigator()
            // The back reference is rebuilt only when getNavigator returns a different instance,
            // so its identity stays stable across recompositions.
            val navigatorChanged = composer.changedInstance(navigator)
            var popSlot = composer.rememberedValue()
            if (navigatorChanged || popSlot === Composer.Empty) {
                popSlot = ViewerNoArgRef(0, navigator, Navigator::class.java, "popBackStack", "popBackStack()V", 0, 24)
                composer.updateRememberedValue(popSlot)
            }
            val chatViewModel = chatLazy.value
            val chatChanged = composer.changedInstance(chatViewModel)
            var soundSlot = composer.rememberedValue()
            if (chatChanged || soundSlot === Composer.Empty) {
                // Bound reference to changeSound, taking one Boolean. It is keyed on the chat view
                // model instance, so a new view model gets a new reference.
                soundSlot = FlowsOneArgRef(1, chatViewModel, AiChatShareViewModel::class.java, "changeSound", "changeSound(Z)V", 0, 9)
                composer.updateRememberedValue(soundSlot)
            }
            val onBack = popSlot as Function0<Unit>
            val fragmentChanged = composer.changedInstance(fragment)
            var firstActionSlot = composer.rememberedValue()
            if (fragmentChanged || firstActionSlot === Composer.Empty) {
                // ChatFragmentLambda with indexes 7 and 1 captures only the fragment, so both
                // lambdas are rebuilt only when the fragment instance changes.
                firstActionSlot = ChatFragmentLambda(fragment, 7)
                composer.updateRememberedValue(firstActionSlot)
            }
            val function1 = firstActionSlot as Function0<Unit>
            val fragmentChanged2 = composer.changedInstance(fragment)
            var secondActionSlot = composer.rememberedValue()
            if (fragmentChanged2 || secondActionSlot === Composer.Empty) {
                secondActionSlot = ChatFragmentLambda(fragment, 1)
                composer.updateRememberedValue(secondActionSlot)
            }
            val function2 = secondActionSlot as Function0<Unit>
            val onSoundChange = soundSlot as Function1<Any?, Unit>
            // These callbacks capture both the fragment and processing, so a change to either
            // replaces the stored lambda.
            val callbackChanged = composer.changedInstance(fragment) or composer.changedInstance(processing)
            var firstCallbackSlot = composer.rememberedValue()
            if (callbackChanged || firstCallbackSlot === Composer.Empty) {
                firstCallbackSlot = ShareCallbackLambda(fragment, processing, 0)
                composer.updateRememberedValue(firstCallbackSlot)
            }
            val function4 = firstCallbackSlot as Function1<Any?, Unit>
            val callbackChanged2 = composer.changedInstance(fragment) or composer.changedInstance(processing)
            var secondCallbackSlot = composer.rememberedValue()
            if (callbackChanged2 || secondCallbackSlot === Composer.Empty) {
                secondCallbackSlot = ShareCallbackLambda(fragment, processing, 1)
                composer.updateRememberedValue(secondCallbackSlot)
            }
            val function5 = secondCallbackSlot as Function1<Any?, Unit>
            // Keyed on messageState2 as well as the fragment. Because a new ProcessingMessage is
            // created on every pass where a message exists, the changedInstance check usually
            // builds new action lambdas whenever this body recomposes.
            val messageChanged = composer.changedInstance(messageState2) or composer.changedInstance(fragment)
            var firstMessageSlot = composer.rememberedValue()
            if (messageChanged || firstMessageSlot === Composer.Empty) {
                firstMessageSlot = MessageActionLambda(messageState2, fragment, 0)
                composer.updateRememberedValue(firstMessageSlot)
            }
            val function6 = firstMessageSlot as Function0<Unit>
            val messageChanged2 = composer.changedInstance(messageState2) or composer.changedInstance(fragment)
            var secondMessageSlot = composer.rememberedValue()
            if (messageChanged2 || secondMessageSlot === Composer.Empty) {
                secondMessageSlot = MessageActionLambda(messageState2, fragment, 1)
                composer.updateRememberedValue(secondMessageSlot)
            }
            val function7 = secondMessageSlot as Function0<Unit>
            val buttonChanged = composer.changedInstance(messageState2) or composer.changedInstance(fragment)
            var buttonSlot = composer.rememberedValue()
            if (buttonChanged || buttonSlot === Composer.Empty) {
                // Kind 13 of this same class. It is later invoked with an ActionButton and its
                // index, forwards the click to the view model and may navigate back.
                buttonSlot = ScreenContentLambda2(13, messageState2, fragment)
                composer.updateRememberedValue(buttonSlot)
            }
            // All callbacks must already be resolved from their slots here, because they are
            // passed by value. A slot updated later in the same pass would not reach this call
            // until the next composition.
            w0_2.c(processing, currentPage, viewerValue, resultTotal, likeStatus, actionButtons, onBack, function1,
                function2, onSoundChange, function4, function5, function6, function7,
                buttonSlot as Function2<Any?, Any?, Unit>, composer, 0, 0)
            val eventsValue = eventsState.value
            // The effect block is rebuilt when the State object or the fragment changes. The
            // LaunchedEffect itself restarts when eventsValue changes, which cancels the previous
            // run.
            val eventsChanged = composer.changed(eventsState) or composer.changedInstance(fragment)
            var eventsSlot = composer.rememberedValue()
            if (eventsChanged || eventsSlot === Composer.Empty) {
                eventsSlot = ShareEventEffect(eventsState, fragment, null, 0)
                composer.updateRememberedValue(eventsSlot)
            }
            // The key is the current event value. Each distinct emission starts a fresh coroutine,
            // and an equal value emitted twice in a row does not start a second one.
            EffectsKt.LaunchedEffect(eventsValue, eventsSlot as suspend CoroutineScope.() -> Unit, composer, 0)
            val likeEventValue = likeEventState.value
            val likeChanged = composer.changed(likeEventState) or composer.changedInstance(fragment)
            var likeEffectSlot = composer.rememberedValue()
            if (likeChanged || likeEffectSlot === Composer.Empty) {
                likeEffectSlot = CollectEffectLambda(likeEventState, fragment, likeStatusState, null, 11)
                composer.updateRememberedValue(likeEffectSlot)
            }
            EffectsKt.LaunchedEffect(likeEventValue, likeEffectSlot as suspend CoroutineScope.() -> Unit, composer, 0)
            val shareEventValue = shareEventState.value
            val shareChanged = composer.changed(shareEventState) or composer.changedInstance(fragment)
            var shareEffectSlot = composer.rememberedValue()
            if (shareChanged || shareEffectSlot === Composer.Empty) {
                shareEffectSlot = ShareEventEffect(shareEventState, fragment, null, 1)
                composer.updateRememberedValue(shareEffectSlot)
            }
            EffectsKt.LaunchedEffect(shareEventValue, shareEffectSlot as suspend CoroutineScope.() -> Unit, composer, 0)
            val saveEventValue = saveEventState.value
            val saveChanged = composer.changed(saveEventState) or composer.changedInstance(fragment)
            var saveEffectSlot = composer.rememberedValue()
            if (saveChanged || saveEffectSlot === Composer.Empty) {
                saveEffectSlot = ShareEventEffect(saveEventState, fragment, null, 2)
                composer.updateRememberedValue(saveEffectSlot)
            }
            EffectsKt.LaunchedEffect(saveEventValue, saveEffectSlot as suspend CoroutineScope.() -> Unit, composer, 0)
            val presetEventValue = presetEventState.value
            // Only the event state is a key here. EventToStateEffect captures the event state and
            // the target mutable state, not the fragment.
            val presetChanged = composer.changed(presetEventState)
            var presetEffectSlot = composer.rememberedValue()
            if (presetChanged || presetEffectSlot === Composer.Empty) {
                presetEffectSlot = EventToStateEffect(presetEventState, presetState, null, 3)
                composer.updateRememberedValue(presetEffectSlot)
            }
            EffectsKt.LaunchedEffect(presetEventValue, presetEffectSlot as suspend CoroutineScope.() -> Unit, composer, 0)
            // FragmentStartEffect with index 28 captures only the fragment.
            val startChanged = composer.changedInstance(fragment)
            var startSlot = composer.rememberedValue()
            if (startChanged || startSlot === Composer.Empty) {
                startSlot = FragmentStartEffect(fragment, null, 28)
                composer.updateRememberedValue(startSlot)
            }
            // Keyed on Unit, so the effect starts once when this body enters the composition. A
            // rebuilt startSlot on a later pass is not run, because LaunchedEffect only restarts
            // when its key changes.
            EffectsKt.LaunchedEffect(Unit, startSlot as suspend CoroutineScope.() -> Unit, composer, 6)
            val choiceEventValue = actionChoiceEventState.value
            val choiceChanged = composer.changed(actionChoiceEventState)
            var choiceEffectSlot = composer.rememberedValue()
            if (choiceChanged || choiceEffectSlot === Composer.Empty) {
                choiceEffectSlot = EventToStateEffect(actionChoiceEventState, actionChoiceState, null, 4)
                composer.updateRememberedValue(choiceEffectSlot)
            }
            EffectsKt.LaunchedEffect(choiceEventValue, choiceEffectSlot as suspend CoroutineScope.() -> Unit, composer, 0)
            val sheetEventValue = actionSheetEventState.value
            val sheetChanged = composer.changed(actionSheetEventState)
            var sheetEffectSlot = composer.rememberedValue()
            if (sheetChanged || sheetEffectSlot === Composer.Empty) {
                sheetEffectSlot = EventToStateEffect(actionSheetEventState, pendingActionState, null, 5)
                composer.updateRememberedValue(sheetEffectSlot)
            }
            EffectsKt.LaunchedEffect(sheetEventValue, sheetEffectSlot as suspend CoroutineScope.() -> Unit, composer, 0)
            // The action-confirmation sheet exists only while pendingActionState holds a value.
            // The sheet-event effect above fills that state.
            val pendingAction = pendingActionState.value
            if (pendingAction == null) {
                // The two branches use different replace-group keys. This keeps the slots
                // remembered inside the sheet branch from being matched against the empty branch
                // when the value toggles.
                composer.startReplaceGroup(-501957900)
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-501957899)
                // The select callback receives confirmState. A value written there opens the
                // result sheet that follows.
                val selectChanged = composer.changedInstance(pendingAction) or composer.changedInstance(fragment)
                var selectSlot = composer.rememberedValue()
                if (selectChanged || selectSlot === Composer.Empty) {
                    selectSlot = SheetSelectLambda(pendingAction, fragment, confirmState)
                    composer.updateRememberedValue(selectSlot)
                }
                val onSelect = selectSlot as Function1<Any?, Unit>
                // Remembered without keys, because it captures only pendingActionState, which is
                // itself remembered for the life of this body.
                var dismissSlot = composer.rememberedValue()
                if (dismissSlot === Composer.Empty) {
                    dismissSlot = StateResetLambda(pendingActionState, 15)
                    composer.updateRememberedValue(dismissSlot)
                }
                ActionSheetsKt.ActionConfirmationSheet(dismissSlot as Function0<Unit>, onSelect, composer, 48)
                composer.endReplaceGroup()
            }
            val confirmAction = confirmState.value
            if (confirmAction == null) {
                // This branch opens its group without closing it, as do the branches of the next
                // two sheets. The single endReplaceGroup after the if closes whichever group was
                // started, so both paths stay balanced.
                composer.startReplaceGroup(-501413199)
            } else {
                composer.startReplaceGroup(-501413198)
                var dismissSlot = composer.rememberedValue()
                if (dismissSlot === Composer.Empty) {
                    dismissSlot = StateResetLambda(confirmState, 16)
                    composer.updateRememberedValue(dismissSlot)
                }
                val onDismiss = dismissSlot as Function0<Unit>
                val confirmChanged = composer.changedInstance(fragment) or composer.changedInstance(confirmAction)
                var confirmActionSlot = composer.rememberedValue()
                if (confirmChanged || confirmActionSlot === Composer.Empty) {
                    // ConfirmActionLambda with kind 21 captures the fragment and the confirmed
                    // action. It is rebuilt when either instance changes.
                    confirmActionSlot = ConfirmActionLambda(21, fragment, confirmAction)
                    composer.updateRememberedValue(confirmActionSlot)
                }
                ActionSheetsKt.ActionResultSheet(onDismiss, confirmActionSlot as Function1<Any?, Unit>, composer, 6)
            }
            composer.endReplaceGroup()
            // The detailed action sheet is driven by actionChoiceState, which the action-choice
            // event effect fills. The same keyed replace-group pattern is used as for the other
            // sheets.
            val actionChoice = actionChoiceState.value
            if (actionChoice == null) {
                composer.startReplaceGroup(-501046314)
            } else {
                composer.startReplaceGroup(-501046313)
                val title = actionChoice.title
                val options = actionChoice.options
                val choiceSelectChanged = composer.changedInstance(fragment) or composer.changedInstance(actionChoice)
                var choiceSelectSlot = composer.rememberedValue()
                if (choiceSelectChanged || choiceSelectSlot === Composer.Empty) {
                    choiceSelectSlot = SheetSelectLambda(fragment, actionChoice, actionChoiceState, 0)
                    composer.updateRememberedValue(choiceSelectSlot)
                }
                val onSelect = choiceSelectSlot as Function1<Any?, Unit>
                var dismissSlot = composer.rememberedValue()
                if (dismissSlot === Composer.Empty) {
                    dismissSlot = StateResetLambda(actionChoiceState, 13)
                    composer.updateRememberedValue(dismissSlot)
                }
                call(composer) { ActionDetailedBottomSheet(title, options, onSelect, dismissSlot as Function0<Unit>) }
            }
            composer.endReplaceGroup()
            // The preset sheet reads preset from the remembered choice. The select and dismiss
            // lambdas are built per choice and reset presetState through their captured state.
            val presetChoice = presetState.value
            if (presetChoice == null) {
                composer.startReplaceGroup(-500410101)
            } else {
                composer.startReplaceGroup(-500410100)
                val preset = presetChoice.preset
                val presetSelectChanged = composer.changedInstance(fragment) or composer.changedInstance(presetChoice)
                var presetSelectSlot = composer.rememberedValue()
                if (presetSelectChanged || presetSelectSlot === Composer.Empty) {
                    presetSelectSlot = SheetSelectLambda(fragment, presetChoice, presetState, 1)
                    composer.updateRememberedValue(presetSelectSlot)
                }
                val onSelect = presetSelectSlot as Function1<Any?, Unit>
                var dismissSlot = composer.rememberedValue()
                if (dismissSlot === Composer.Empty) {
                    dismissSlot = StateResetLambda(presetState, 14)
                    composer.updateRememberedValue(dismissSlot)
                }
                call(composer) { TemplatesPresetBottomSheet(preset, onSelect, dismissSlot as Function0<Unit>) }
            }
            composer.endReplaceGroup()
            // Closes the trace section opened at the start only when tracing is active, pairing
            // with traceEventStart.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Kind 20 column calculation for a staggered vertical grid. It uses the cell spec from the
     * secondary constructor and returns a SlotsResult with the column start positions followed by
     * the column sizes. Both arrays have one entry per column.
     */
    private fun layoutStaggeredGridSpans(p1: Any?, p2: Any?): Any? {
        val contentPadding = first as ContentPadding
        val arrangement = second as HorizontalArrangement
        val density = p1 as DensityScope
        val constraints = p2 as LayoutConstraints
        // An Int.MAX_VALUE max width means the parent gave no bound. Columns cannot be split from
        // an unbounded width, so LayoutChecks.fail is called with a message naming
        // LazyVerticalStaggeredGrid.
        if (LayoutConstraints.maxWidth(constraints.value) == Int.MAX_VALUE) {
            LayoutChecks.fail("LazyVerticalStaggeredGrid's width should be bound by parent.")
        }
        // Padding is resolved as left-to-right, and arrange below is also called with Ltr. The
        // positions therefore always run from the start edge.
        val direction = Direction.Ltr
        val start = PaddingModifiers.startPadding(contentPadding, direction)
        val horizontal = PaddingModifiers.endPadding(contentPadding, direction) + start
        // The width left after horizontal padding is what arrange positions within. Column spacing
        // is subtracted only when sizing the columns.
        val available = LayoutConstraints.maxWidth(constraints.value) - density.roundToPx(horizontal)
        // The cell spec sizes the columns. For example, two fixed columns in maxWidth 1080 with 84 px
        // of padding and 21 px of spacing leave 975, so the sizes are [488, 487].
        val sizes = with(cells!!) { density.calculateCrossAxisCellSizes(available, density.roundToPx(arrangement.spacing())) }
        // arrange fills this array in place with each column's offset inside the available width.
        val positions = IntArray(sizes.size)
        arrangement.arrange(density, available, sizes, Direction.Ltr, positions)
        // The column positions are passed before the sizes here, while kind 18's GridSlotsResult
        // receives the sizes first.
        return SlotsResult(26, positions, sizes)
    }

    /**
     * Composable body for kind 21, the debug screen. first is the debug fragment and second a
     * State of DebugState. Each view-model or navigator method is wrapped in a remembered bound
     * reference and passed to DebugScreen with the current state.
     */
    private fun composeDebugContent(p1: Any?, p2: Any?): Any? {
        val fragment = first as DebugFragment
        val viewModelLazy = fragment.viewModelLazy
        val uiState = second as State<DebugState>
        val composer = p1 as Composer
        val changed = p2 as Int
        // Same skip rule as the other composable kinds: a skipped pass remembers nothing and calls
        // nothing.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(496855431, changed, -1,
                    "app.valbeza.screen.debug.DebugFragment.onViewCreated.<anonymous>.<anonymous> (DebugFragment.kt:52)")
            }
            val state = uiState.value
            val purchasesViewModel = viewModelLazy.value
            val purchasesChanged = composer.changedInstance(purchasesViewModel)
            var purchasesSlot = composer.rememberedValue()
            if (purchasesChanged || purchasesSlot === Composer.Empty) {
                // viewModelLazy.value is read again for each reference. Each changedInstance check
                // compares against the view model instance stored in its own slot.
                val reference = FlowsOneArgRef(1, purchasesViewModel, DebugViewModel::class.java, "setUserHasPurchases", "setUserHasPurchases(Z)V", 0, 27)
                composer.updateRememberedValue(reference)
                purchasesSlot = reference
            }
            val subscriptionViewModel = viewModelLazy.value
            val subscriptionChanged = composer.changedInstance(subscriptionViewModel)
            var subscriptionSlot = composer.rememberedValue()
            if (subscriptionChanged || subscriptionSlot === Composer.Empty) {
                val reference = FlowsOneArgRef(1, subscriptionViewModel, DebugViewModel::class.java, "setSubscription",
                    "setSubscription(Lapp/domain/entities/Subscription;)V", 0, 28)
                composer.updateRememberedValue(reference)
                subscriptionSlot = reference
            }
            val overridesViewModel = viewModelLazy.value
            val overridesChanged = composer.changedInstance(overridesViewModel)
            var overridesSlot = composer.rememberedValue()
            if (overridesChanged || overridesSlot === Composer.Empty) {
                val reference = SettingsNoArgRef(0, overridesViewModel, DebugViewModel::class.java, "clearPaymentOverrides", "clearPaymentOverrides()V", 0, 14)
                composer.updateRememberedValue(reference)
                overridesSlot = reference
            }
            // Both navigator references come from getNavigator at composition time. A different
            // navigator instance rebuilds the reference that wraps it.
            val navigator = fragment.getNavigator()
            val experimentsChanged = composer.changedInstance(navigator)
            var experimentsSlot = composer.rememberedValue()
            if (experimentsChanged || experimentsSlot === Composer.Empty) {
                val reference = SettingsNoArgRef(0, navigator, Navigator::class.java, "openExperimentScreen", "openExperimentScreen()V", 0, 15)
                composer.updateRememberedValue(reference)
                experimentsSlot = reference
            }
            val backNavigator = fragment.getNavigator()
            val backChanged = composer.changedInstance(backNavigator)
            var backSlot = composer.rememberedValue()
            if (backChanged || backSlot === Composer.Empty) {
                val reference = SettingsNoArgRef(0, backNavigator, Navigator::class.java, "popBackStack", "popBackStack()V", 0, 16)
                composer.updateRememberedValue(reference)
                backSlot = reference
            }
            val resetViewModel = viewModelLazy.value
            val resetChanged = composer.changedInstance(resetViewModel)
            var resetSlot = composer.rememberedValue()
            if (resetChanged || resetSlot === Composer.Empty) {
                val reference = SettingsNoArgRef(0, resetViewModel, DebugViewModel::class.java, "resetFirstStart", "resetFirstStart()V", 0, 17)
                composer.updateRememberedValue(reference)
                resetSlot = reference
            }
            // DebugScreen receives the back reference before the experiments reference, which is
            // not the order in which they are built above.
            DebugScreenKt.DebugScreen(state, purchasesSlot as Function1<Any?, Unit>, subscriptionSlot as Function1<Any?, Unit>,
                overridesSlot as Function0<Unit>, backSlot as Function0<Unit>, experimentsSlot as Function0<Unit>,
                resetSlot as Function0<Unit>, composer, 0)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Composable body for kind 22, the experiments screen. It shares the DebugState type and view
     * model class with kind 21, but passes only the experiments list and three callbacks.
     */
    private fun composeExperimentsContent(p1: Any?, p2: Any?): Any? {
        val fragment = first as ExperimentsFragment
        val viewModelLazy = fragment.viewModelLazy
        val uiState = second as State<DebugState>
        val composer = p1 as Composer
        val changed = p2 as Int
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(75665665, changed, -1,
                    "app.valbeza.screen.debug.ExperimentsFragment.onViewCreated.<anonymous>.<anonymous> (ExperimentsFragment.kt:65)")
            }
            // Only experiments is read from the state. Reading uiState.value inside the body makes
            // this body recompose whenever the state object changes.
            val experiments = uiState.value.experiments
            val overrideViewModel = viewModelLazy.value
            val overrideChanged = composer.changedInstance(overrideViewModel)
            var overrideSlot = composer.rememberedValue()
            if (overrideChanged || overrideSlot === Composer.Empty) {
                // Two-argument reference to setExperimentOverride, taking a FeatureFlag and a
                // nullable Boolean. ExperimentsScreen receives it as a Function2.
                val reference = GridTwoArgRef(2, overrideViewModel, DebugViewModel::class.java, "setExperimentOverride",
                    "setExperimentOverride(Lapp/domain/entities/FeatureFlag;Ljava/lang/Boolean;)V", 0, 1)
                composer.updateRememberedValue(reference)
                overrideSlot = reference
            }
            val clearViewModel = viewModelLazy.value
            val clearChanged = composer.changedInstance(clearViewModel)
            var clearSlot = composer.rememberedValue()
            if (clearChanged || clearSlot === Composer.Empty) {
                val reference = SettingsNoArgRef(0, clearViewModel, DebugViewModel::class.java, "clearExperimentOverrides", "clearExperimentOverrides()V", 0, 18)
                composer.updateRememberedValue(reference)
                clearSlot = reference
            }
            val navigator = fragment.getNavigator()
            val backChanged = composer.changedInstance(navigator)
            var backSlot = composer.rememberedValue()
            if (backChanged || backSlot === Composer.Empty) {
                val reference = SettingsNoArgRef(0, navigator, Navigator::class.java, "popBackStack", "popBackStack()V", 0, 19)
                composer.updateRememberedValue(reference)
                backSlot = reference
            }
            ExperimentsScreenKt.ExperimentsScreen(experiments, backSlot as Function0<Unit>,
                overrideSlot as Function2<Any?, Any?, Unit>, clearSlot as Function0<Unit>, composer, 0)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Dispatches on kind. Kinds 14 and 20 to 22 delegate to the private methods above. Any kind
     * not listed, including negative values, falls to the else branch and encodes to saved state.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? = when (kind) {
        0 -> {
            // Kind 0 composes the preset storyboard screen. second is the result launcher that the
            // picker callback uses.
            val fragment = first as PresetStoryboardScreenFragment
            val launcher = second as ResultLauncher
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1328841849, changed, -1,
                        "app.valbeza.screen.ads_builder.PresetStoryboardScreenFragment.onViewCreated.<anonymous> (PresetStoryboardScreenFragment.kt:129)")
                }
                // Eight flows from the fragment's view model are collected here. All of them are
                // read before the screen call, so the screen always receives values from the same
                // composition pass.
                val ratioState = SnapshotStateKt.collectAsState(fragment.viewModel.primaryOption, null, composer, 0, 1)
                val ratioOptionsState = SnapshotStateKt.collectAsState(fragment.viewModel.templateSelections, null, composer, 0, 1)
                val generationState = SnapshotStateKt.collectAsState(fragment.viewModel.primarySelection, null, composer, 0, 1)
                val presetState = SnapshotStateKt.collectAsState(fragment.viewModel.adsBuilderConfig, null, composer, 0, 1)
                val promptState = SnapshotStateKt.collectAsState(fragment.viewModel.prompt, null, composer, 0, 1)
                val creditsState = SnapshotStateKt.collectAsState(fragment.viewModel.generationPrice, null, composer, 0, 1)
                val storyboardState = SnapshotStateKt.collectAsState(fragment.viewModel.generation, null, composer, 0, 1)
                val eventsState = SnapshotStateKt.collectAsState(fragment.viewModel.messages, null, composer, 0, 1)
                val ratio = ratioState.value
                // This view model's preset has no title of its own.
                val title: String? = null
                val generation = generationState.value
                val ratioOptions = ratioOptionsState.value
                val items = presetState.value?.storyboardIds
                val prompt = promptState.value
                val credits = creditsState.value
                val ratioViewModel = fragment.viewModel
                val ratioChanged = composer.changedInstance(ratioViewModel)
                var ratioSlot = composer.rememberedValue()
                if (ratioChanged || ratioSlot === Composer.Empty) {
                    // Writes straight into primaryOptionState. The cast to String throws for any
                    // other argument type.
                    ratioSlot = { ratio: Any? -> ratioViewModel.primaryOptionState.value = ratio as String }
                    composer.updateRememberedValue(ratioSlot)
                }
                val generateViewModel = fragment.viewModel
                val generateChanged = composer.changedInstance(generateViewModel)
                var generateSlot = composer.rememberedValue()
                if (generateChanged || generateSlot === Composer.Empty) {
                    // A bound reference to generateStoryboard on the captured view model.
                    // Rebuilding it only when the view model instance changes keeps its identity
                    // stable for the screen.
                    generateSlot = generateViewModel::generateStoryboard
                    composer.updateRememberedValue(generateSlot)
                }
                val promptViewModel = fragment.viewModel
                val promptChanged = composer.changedInstance(promptViewModel)
                var promptSlot = composer.rememberedValue()
                if (promptChanged || promptSlot === Composer.Empty) {
                    promptSlot = { text: Any? -> promptViewModel.promptState.value = text as String }
                    composer.updateRememberedValue(promptSlot)
                }
                val navigator = fragment.getNavigator()
                val backChanged = composer.changedInstance(navigator)
                var backSlot = composer.rememberedValue()
                if (backChanged || backSlot === Composer.Empty) {
                    // AdsNoArgRef wraps popBackStack on the navigator, and it is keyed on that
                    // navigator instance.
                    backSlot = AdsNoArgRef(0, navigator, Navigator::class.java, "popBackStack", "popBackStack()V", 0, 3)
                    composer.updateRememberedValue(backSlot)
                }
                val storyboard = storyboardState.value
                val onRatioSelected = ratioSlot as Function1<Any?, Unit>
                val onGenerate = generateSlot as Function0<Unit>
                val onPromptChange = promptSlot as Function1<Any?, Unit>
                // PickerLambda with index 1 captures both the fragment and the launcher, so a
                // change to either replaces it.
                val pickerChanged = composer.changedInstance(fragment) or composer.changedInstance(launcher)
                var pickerSlot = composer.rememberedValue()
                if (pickerChanged || pickerSlot === Composer.Empty) {
                    pickerSlot = PickerLambda(1, fragment, launcher)
                    composer.updateRememberedValue(pickerSlot)
                }
                // A null credit value becomes 0. The as? cast turns a generation value of any
                // other type into null instead of throwing.
                PresetStoryboardScreenKt.PresetStoryboardScreen(ratio as String?, title, ratioOptions, generation as? DataValidationState, items, prompt, credits ?: 0,
                    onRatioSelected, onGenerate, onPromptChange, pickerSlot as Function1<Any?, Unit>,
                    backSlot as Function0<Unit>, storyboard as StoryboardGenerationUiState?, composer, 0, 0)
                // The events effect restarts for each new message value and captures the events
                // State, not the value read here.
                val eventsValue = eventsState.value
                val eventsChanged = composer.changed(eventsState) or composer.changedInstance(fragment)
                var eventsSlot = composer.rememberedValue()
                if (eventsChanged || eventsSlot === Composer.Empty) {
                    eventsSlot = EventEffectLambda(eventsState, fragment, null, 1)
                    composer.updateRememberedValue(eventsSlot)
                }
                // eventsValue is only the restart key. The running block reads eventsState itself.
                EffectsKt.LaunchedEffect(eventsValue, eventsSlot as suspend CoroutineScope.() -> Unit, composer, 0)
                val startChanged = composer.changedInstance(fragment)
                var startSlot = composer.rememberedValue()
                if (startChanged || startSlot === Composer.Empty) {
                    startSlot = StartEffectLambda(fragment, null, 2)
                    composer.updateRememberedValue(startSlot)
                }
                // Starts once on entering the composition. Later rebuilds of startSlot do not
                // relaunch it.
                EffectsKt.LaunchedEffect(Unit, startSlot as suspend CoroutineScope.() -> Unit, composer, 6)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Kind 1 composes the daily shot screen. Its structure matches kind 0: collect flows,
        // build keyed references, call the screen, then launch the effects.
        1 -> {
            val fragment = first as CreateDailyShotScreenFragment
            val launcher = second as ResultLauncher
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(128466703, changed, -1,
                        "app.valbeza.screen.flow.v1.configuration.daily_shots.CreateDailyShotScreenFragment.onViewCreated.<anonymous> (CreateDailyShotScreenFragment.kt:110)")
                }
                // Seven view-model flows are collected. The prompt, profile and modifier States
                // are also handed to the inputs effect below.
                val promptState = SnapshotStateKt.collectAsState(fragment.viewModel.prompt, null, composer, 0, 1)
                val profileState = SnapshotStateKt.collectAsState(fragment.viewModel.selectedMembership, null, composer, 0, 1)
                val creditsState = SnapshotStateKt.collectAsState(fragment.viewModel.coinsState, null, composer, 0, 1)
                val generatingState = SnapshotStateKt.collectAsState(fragment.viewModel.isGenerating, null, composer, 0, 1)
                val modifierState = SnapshotStateKt.collectAsState(fragment.viewModel.selectedPairState, null, composer, 0, 1)
                val optionsState = SnapshotStateKt.collectAsState(fragment.viewModel.profileState, null, composer, 0, 1)
                val profilesState = SnapshotStateKt.collectAsState(fragment.viewModel.pendingPairStateFlow, null, composer, 0, 1)
                // Keyed on the navigator returned at composition time.
                val navigator = fragment.getNavigator()
                val backChanged = composer.changedInstance(navigator)
                var backSlot = composer.rememberedValue()
                if (backChanged || backSlot === Composer.Empty) {
                    backSlot = AdsNoArgRef(0, navigator, Navigator::class.java, "popBackStack", "popBackStack()V", 0, 7)
                    composer.updateRememberedValue(backSlot)
                }
                val prompt = promptState.value
                val profile = profileState.value
                val ratesModifier = modifierState.value
                val options = optionsState.value
                val credits = creditsState.value
                val generating = generatingState.value
                val generateViewModel = fragment.viewModel
                val generateChanged = composer.changedInstance(generateViewModel)
                var generateSlot = composer.rememberedValue()
                if (generateChanged || generateSlot === Composer.Empty) {
                    generateSlot = AdsNoArgRef(0, generateViewModel, CreateDailyShotViewModel::class.java, "onGenerateClicked", "onGenerateClicked()V", 0, 8)
                    composer.updateRememberedValue(generateSlot)
                }
                val dialogViewModel = fragment.viewModel
                val dialogChanged = composer.changedInstance(dialogViewModel)
                var dialogSlot = composer.rememberedValue()
                if (dialogChanged || dialogSlot === Composer.Empty) {
                    dialogSlot = AdsNoArgRef(0, dialogViewModel, CreateDailyShotViewModel::class.java, "onRateModifiersDialogShown",
                        "onRateModifiersDialogShown()V", 0, 9)
                    composer.updateRememberedValue(dialogSlot)
                }
                val ratesViewModel = fragment.viewModel
                val ratesChanged = composer.changedInstance(ratesViewModel)
                var ratesSlot = composer.rememberedValue()
                if (ratesChanged || ratesSlot === Composer.Empty) {
                    ratesSlot = ratesViewModel::updateRatesModifiers
                    composer.updateRememberedValue(ratesSlot)
                }
                val profiles = profilesState.value
                val profileViewModel = fragment.viewModel
                val profileChanged = composer.changedInstance(profileViewModel)
                var profileSlot = composer.rememberedValue()
                if (profileChanged || profileSlot === Composer.Empty) {
                    profileSlot = profileViewModel::changeSelectedAiProfile
                    composer.updateRememberedValue(profileSlot)
                }
                val onProfileChange = profileSlot as Function1<Any?, Unit>
                val launcherChanged = composer.changedInstance(launcher)
                var launcherSlot = composer.rememberedValue()
                if (launcherChanged || launcherSlot === Composer.Empty) {
                    launcherSlot = LauncherLambda(launcher, 0)
                    composer.updateRememberedValue(launcherSlot)
                }
                // Null credits become 0, and a profile that is not an AIProfile becomes null
                // through as?. The other casts are unchecked and throw if a flow holds another
                // type, for example a null generating flag.
                call(composer) { CreateDailyShotScreen((credits as Int?) ?: 0, prompt as String?, profile as? AIProfile, profiles as List<AIProfile>,
                    ratesModifier as SelectedRatesModifier, options as RateModifiers?, generating as Boolean,
                    onProfileChange, launcherSlot as Function0<Unit>, generateSlot as Function0<Unit>,
                    ratesSlot as Function1<Any?, Unit>, dialogSlot as Function0<Unit>, backSlot as Function0<Unit>) }
                // FragmentStartEffect with index 0 captures only the fragment and runs once per
                // entry into the composition.
                val startChanged = composer.changedInstance(fragment)
                var startSlot = composer.rememberedValue()
                if (startChanged || startSlot === Composer.Empty) {
                    startSlot = FragmentStartEffect(fragment, null, 0)
                    composer.updateRememberedValue(startSlot)
                }
                EffectsKt.LaunchedEffect(Unit, startSlot as suspend CoroutineScope.() -> Unit, composer, 6)
                // The key covers the State objects, not their values. The Unit-keyed effect below
                // still starts only once, and it receives the States themselves, so it can read
                // values that change later.
                val inputsChanged = composer.changedInstance(fragment) or composer.changed(profileState) or composer.changed(promptState) or
                    composer.changed(modifierState)
                var inputsSlot = composer.rememberedValue()
                if (inputsChanged || inputsSlot === Composer.Empty) {
                    val effect = InputsEffect(fragment, profileState, promptState, modifierState, null, 0)
                    composer.updateRememberedValue(effect)
                    inputsSlot = effect
                }
                EffectsKt.LaunchedEffect(Unit, inputsSlot as suspend CoroutineScope.() -> Unit, composer, 6)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Kind 2 is the dialog body. first is the card shape and second the dialog content, which
        // is wrapped in a remembered composable lambda and placed in a full-width card with 28 of
        // horizontal padding.
        2 -> {
            val shape = first as RoundedShape
            // The content may be a ComposableLambda or any Function3 of the same shape. Either way
            // it is handed on to DialogContentLambda.
            val content = second as? ComposableLambda ?: second as Function3<Any?, Composer, Int, Any?>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-2039896576, changed, -1,
                        "app.valbeza.ui.kit.component.GlamDialog.<anonymous> (Dialog.kt:49)")
                }
                val colors = Cards.colors(GlamColors.surfaceColor, composer, 6)
                // The inner composable lambda is remembered, so the card keeps the same content
                // instance across recompositions of this body.
                Cards.Card(PaddingModifiers.horizontalPadding(SizeModifiers.fillMaxWidth(EmptyModifier, 1.0f), 28f, 0.0f, 2), shape, colors, null,
                    ComposableLambdaKt.rememberComposableLambda(1992480078, true, DialogContentLambda(content, 0),
                        composer, 54), composer, 196614, 24)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(513077711, 0, -1,
                        "app.valbeza.ui.kit.component.getDialogWindow (Dialog.kt:140)")
                }
                // Looks up the parent of the current LocalView. A window is found only when that
                // parent implements DialogWindowHolder, and otherwise the value is null.
                val parent = composer.consume(LocalView).parent
                val windowHolder = if (parent is DialogWindowHolder) parent else null
                val window = windowHolder?.window
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
                val windowChanged = composer.changedInstance(window)
                var windowSlot = composer.rememberedValue()
                if (windowChanged || windowSlot === Composer.Empty) {
                    // The effect captures the possibly null window and is rebuilt only when the
                    // window instance changes. Because it is keyed on Unit, it still starts only
                    // once.
                    windowSlot = StartEffectLambda(window, null, 3)
                    composer.updateRememberedValue(windowSlot)
                }
                EffectsKt.LaunchedEffect(Unit, windowSlot as suspend CoroutineScope.() -> Unit, composer, 6)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Kind 3 calls the movable content's lambda with second as its parameter, the composer and
        // a changed mask of 0, then returns Unit.
        3 -> (first as MovableContent<Any?>).content.let { it as? ComposableLambda ?: it as Function3<Any?, Composer, Int, Any?> }(second, p1 as Composer, 0).let { Unit }

        4 -> ComposerImplKt.b(first as RememberManager, second as SlotWriter, p1 as Int, p2)

        // Kind 5 handles the paywall result. first is the generation fragment and second the item
        // that was opened. p1, the result key, is cast but not used.
        5 -> {
            val fragment = first as MagicItemScreenFragment
            val item = second as MagicItem
            p1 as String
            val bundle = p2 as Bundle
            // Bundle.getBoolean returns false when the key is absent, so a missing flag counts as
            // not purchased.
            val purchased = bundle.getBoolean("paywall_bundle_key")
            // Each branch checks access again after the paywall returns. A purchase flag alone
            // does not start the upload or the navigation.
            // The mode that sent the picker to the paywall (GenerationFragment.applyGenerationMode).
            when (fragment.generationMode) {
                PickerAction.PHOTO -> if (purchased) {
                    val viewModel = fragment.viewModel
                    // A null magic item fails the check without calling isAvailable. The upload
                    // then does not start even after a purchase.
                    val value = viewModel.magicItemState.value as MagicItem?
                    if (if (value != null) viewModel.canProcessPhotoInteractor.isAvailable(value, null, null) else false) {
                        val uri = fragment.pendingUri
                        if (uri != null) {
                            val uploadViewModel = fragment.viewModel
                            // The upload runs in the view model's scope, so it is not tied to the
                            // fragment's view. Index 0 selects the photo path of UploadUriLambda,
                            // and the video branch uses 1.
                            uploadViewModel.viewModelScope.launch(block = UploadUriLambda(uploadViewModel, uri, 0))
                        }
                    }
                }
                // Video requires both the purchase flag and canProcessVideo. A null pending URI
                // skips the upload without an error.
                PickerAction.VIDEO -> if (purchased && fragment.viewModel.canProcessVideo()) {
                    val uri = fragment.pendingUri
                    if (uri != null) {
                        val uploadViewModel = fragment.viewModel
                        uploadViewModel.viewModelScope.launch(block = UploadUriLambda(uploadViewModel, uri, 1))
                    }
                }
                // This branch opens the captured item through the navigator, not the view model's
                // current item. It still needs that current item to pass the photo availability
                // check.
                PickerAction.AI_PROFILE_GENERATION -> if (purchased) {
                    val viewModel = fragment.viewModel
                    val value = viewModel.magicItemState.value as MagicItem?
                    if (if (value != null) viewModel.canProcessPhotoInteractor.isAvailable(value, null, null) else false) {
                        fragment.getNavigator().openMagicItem(item, fragment.getUserFlow())
                    }
                }
                // No other mode sends the picker to the paywall.
                else -> {
                }
            }
            // The mode is cleared after every result, bought or not. A later paywall result then
            // falls into the else branch and does nothing.
            fragment.generationMode = PickerAction.NONE
            Unit
        }

        // Kind 6 draws one chip per ProfileEditMode entry and marks the chip whose ordinal matches
        // first as selected. second is called with the tapped mode.
        6 -> {
            val selectedMode = first as ProfileEditMode
            val onSelect = second as Function1<Any?, Unit>
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-999778462, changed, -1,
                        "app.valbeza.screen.profile.ProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileScreenFragment.kt:402)")
                }
                // The loop has no key groups. Its remember calls stay aligned across
                // recompositions only because the entry count is fixed at compile time.
                for (mode in ProfileEditMode.entries) {
                    val selected = selectedMode.ordinal == mode.ordinal
                    val color = ColorTools.baseColor
                    // Both chip colors come from the same base color. The second keeps 60 percent
                    // of its alpha.
                    val fadedColor = ColorTools.withAlpha(0.6f, color)
                    // The click lambda is rebuilt when onSelect changes or when this iteration's
                    // ordinal differs from the value stored in its slot.
                    val clickChanged = composer.changed(onSelect) or composer.changed(mode.ordinal)
                    var clickSlot = composer.rememberedValue()
                    if (clickChanged || clickSlot === Composer.Empty) {
                        clickSlot = ClickLambda(20, onSelect, mode)
                        composer.updateRememberedValue(clickSlot)
                    }
                    ChipGroup.Chip(selected, clickSlot as Function0<Unit>, null, false,
                        ComposableLambdaKt.rememberComposableLambda(-1066421507, true, ProfileTabLabel(mode, 14),
                            composer, 54), color, fadedColor, composer, 14180352, 300)
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Kind 7 shows the text context menu popup. The items come from a remembered
        // derivedStateOf over the menu state, so reading them recomposes only when the derived
        // value changes.
        7 -> {
            val menuState = first as ContextMenuState
            val popupState = second as MenuPopupState
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1315155414, changed, -1,
                        "androidx.compose.foundation.text.contextmenu.internal.OpenContextMenu.<anonymous> (DefaultTextContextMenuDropdownProvider.android.kt:124)")
                }
                // The derived state is rebuilt when a different ContextMenuState is passed.
                // Otherwise the existing derivation keeps tracking its own reads.
                val stateChanged = composer.changed(menuState)
                var derivedSlot = composer.rememberedValue()
                if (stateChanged || derivedSlot === Composer.Empty) {
                    derivedSlot = derivedStateOf(ValueLambda(menuState, 10))
                    composer.updateRememberedValue(derivedSlot)
                }
                ContextMenuPopup.Show(popupState, (derivedSlot as State<*>).value as MenuItems, composer, 0)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Kind 8 adapts a (button, index) call into the captured three-argument callback. The
        // captured message is inserted as the middle argument.
        8 -> {
            val callback = first as Function3<Any?, Any?, Any?, Any?>
            val target = second as ActionTarget
            val button = p1 as ActionButton
            val index = p2 as Int
            callback.invoke(button, target, index)
            Unit
        }

        // Kind 9 fills the text context menu. It adds text-classification items when a matching
        // cached classification exists, then calls the shared item builder, and then adds the
        // default items when there is text and a selection.
        9 -> {
            val controller = first as SelectionController
            val scope = second as CoroutineScope
            val builder = p1 as MenuBuilder
            val context = p2 as Context
            val editable = controller.isEditable()
            val styledText = controller.currentText()
            val text = styledText?.text
            val current = controller.selection
            // A null selection leaves range null, and that rules out both the classification items
            // and the default items below.
            val range = if (current != null) {
                // The selection packs start and end into the high and low 32 bits.
                val packed = current.packedValue
                val mapping: OffsetTranslator = controller.offsetMapping
                // Both ends are mapped through the offset mapping before they are packed again.
                // For example, a packed value with 5 in the high half and 9 in the low half
                // becomes the range from toTransformed(5) to toTransformed(9).
                val transformed = Units.packRange(mapping.toTransformed((packed shr 32).toInt()), mapping.toTransformed((packed and 0xffffffffL).toInt()))
                TextSelectionRange(transformed)
            } else {
                null
            }
            val classifier = controller.classifierState
            val addItems = ContextMenuLambda(controller, scope, context, 21)
            val classifierLocal = SelectionLocals.localClassifier
            // Classification items require SDK 28 or later plus text, a range and a classifier
            // state. Without all four, only the shared items, and the defaults when text and range
            // exist, are added.
            if (Build.VERSION.SDK_INT >= 28 && text != null && range != null && classifier != null) {
                val packed = range.packedValue
                val host = classifier.host
                val lock: SimpleLock = classifier.lock
                var classification: TextClassification? = null
                // tryLock does not wait. If the lock is held elsewhere, classification stays null
                // and the menu is built as if no result were cached.
                if (lock.tryLock()) {
                    val result = classifier.result.value
                    // The cached result is used only when both its range and its text equal the
                    // current selection. A stale result for other text is ignored.
                    classification = if (result != null && TextSelectionRange.equalsRange(packed, result.range) &&
                        text == result.text) result.classification else null
                    lock.unlock(null)
                }
                // With no usable classification, the shared builder runs and then the default
                // items are added.
                if (classification == null) {
                    addItems.invoke(builder)
                } else {
                    // If the classification has actions, item 0 goes in first. If it has none, a
                    // single item with index -1 is added, but only when there is an icon or label
                    // and an intent or click listener to use.
                    if (classification.actions.isNotEmpty()) {
                        builder.items.add(TextClassificationItem(host, classification, 0))
                    } else if ((classification.icon != null || !TextUtils.isEmpty(classification.label)) &&
                        (classification.intent != null || classification.onClickListener != null)) {
                        builder.items.add(TextClassificationItem(host, classification, -1))
                    }
                    // The shared items go between the first classification item and the remaining
                    // actions. For example, three actions put action 0 before them and actions 1
                    // and 2 after.
                    addItems.invoke(builder)
                    val actions: List<RemoteAction> = classification.actions
                    val size = actions.size
                    // Index 0 is skipped here because it was already added above the shared items.
                    for (index in 0 until size) {
                        val action = actions[index]
                        if (index > 0) {
                            builder.items.add(TextClassificationItem(host, classification, index))
                        }
                    }
                }
                // Inside this branch, text and range are both known to be non-null, so the
                // defaults are always added.
                ContextMenuItems.addDefaultItems(builder, context, editable, text, range.packedValue)
            } else {
                addItems.invoke(builder)
                if (text != null && range != null) {
                    ContextMenuItems.addDefaultItems(builder, context, editable, text, range.packedValue)
                }
            }
            Unit
        }

        // Kind 10 lays out a row node with an optional 16 icon and a 13 sp label. The row is 28
        // high, has horizontal 12 and vertical 6 padding, and puts 8 of spacing between children,
        // centered vertically.
        10 -> {
            // first is a nullable drawable id. A null id draws only the label.
            val iconRes = first as Int?
            val label = second as String
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(799043073, changed, -1,
                        "app.valbeza.screen.magic.ai_profile_status.ActionButton.<anonymous> (AiProfileStatusBanner.kt:231)")
                }
                val modifier = PaddingModifiers.symmetricPadding(SizeModifiers.height(EmptyModifier, 28f), 12f, 6f)
                val rowPolicy = RowLayout.rowMeasurePolicy(Arrangements.spacedBy(8f), Alignments.verticalCenter, composer, 54)
                val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposedModifiers.materialize(composer, modifier)
                val nodeFactory = NodeSetters.constructor
                // Emitting a node needs an applier, and invalidApplier is called when there is
                // none.
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                // A new node is created only while inserting. On recomposition the existing node
                // is reused and the updater below refreshes its measure policy, locals, key hash
                // and modifier.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val updater = Updater.constructor_impl(composer)
                Updater.set_impl_2(updater, rowPolicy, NodeSetters.setMeasurePolicy)
                Updater.set_impl_2(updater, localMap, NodeSetters.setLocals)
                Updater.init_impl_2(updater, keyHash, NodeSetters.setCompositeKeyHash)
                Updater.reconcile_impl(updater, NodeSetters.reconcileHook)
                Updater.set_impl_2(updater, materialized, NodeSetters.setModifier)
                // The icon branch sits in its own replace group, so toggling the icon does not
                // disturb the slots of the label that follows.
                if (iconRes == null) {
                    composer.startReplaceGroup(-948194381)
                    composer.endReplaceGroup()
                } else {
                    composer.startReplaceGroup(-948194380)
                    val painter = PainterResources.painterFor(iconRes, composer, 0)
                    val tint = GlamColors.contentColor
                    ImageIcon.Icon(painter, null, SizeModifiers.size(EmptyModifier, 16f), tint, composer, 440, 0)
                    composer.endReplaceGroup()
                }
                val weight = FontWeights.buttonWeight
                val fontSize = Units.sp(13)
                GlamText.Text(label, null, GlamColors.contentColor, fontSize, 0L, weight, null, 0, 0, 0,
                    TextAppearance(0L, 0L, null, 0L, 0, 0L, 16777151), 0L, composer, 1575936, 48, 6066)
                composer.endNode()
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Kind 11 turns a cumulative scroll target into incremental consume calls. The second
        // float argument is ignored.
        11 -> {
            val offset = first as Ref.FloatRef
            val consumer = second as ScrollConsumer
            val delta = p1 as Float
            p2 as Float
            val previous = offset.element
            // Only the part not yet applied is passed to consume. For example, with 10 applied and
            // a target of 25, consume gets 15, and if it takes 12 the total becomes 22.
            offset.element = consumer.consume(delta - previous) + previous
            Unit
        }

        // Kind 12 composes a profile menu item. It collects the item's selected, badge and state
        // flows, so changes to them recompose this body.
        12 -> {
            val item = first as ProfileMenuItem
            val clickListener = second as View.OnClickListener
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1997018943, changed, -1,
                        "app.valbeza.component.ProfileMenuItem.setOnClickListener.<anonymous> (ProfileMenuItem.kt:21)")
                }
                val selectedState = SnapshotStateKt.collectAsState(item.selected, null, composer, 0, 1)
                val badgeState = SnapshotStateKt.collectAsState(item.badgeCounter, null, composer, 0, 1)
                val styleState = SnapshotStateKt.collectAsState(item.profileState, null, composer, 0, 1)
                val title = item.title
                // A missing title becomes an empty string.
                val titleText = title ?: ""
                val style = styleState.value
                val selectedIcon = item.selectedIcon
                val unselectedIcon = item.unselectedIcon
                val selected = selectedState.value
                val badgeCount = badgeState.value
                // ClickForwardLambda with index 4 captures the listener and the item. It is
                // rebuilt when either instance changes, and the view listener below delegates to
                // it.
                val clickChanged = composer.changedInstance(clickListener) or composer.changedInstance(item)
                var clickSlot = composer.rememberedValue()
                if (clickChanged || clickSlot === Composer.Empty) {
                    clickSlot = ClickForwardLambda(4, clickListener, item)
                    composer.updateRememberedValue(clickSlot)
                }
                val onClick = clickSlot as Function0<Unit>
                call(composer) { app.valbeza.component.ProfileMenuItem(item, View.OnClickListener { onClick() }) }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Kind 13 is the action-button callback built by kind 14. first is the possibly null
        // ProcessingMessage and second the share fragment.
        13 -> {
            val message = first as ProcessingMessage?
            val fragment = second as AiChatShareScreenFragment
            val button = p1 as ActionButton
            val index = p2 as Int
            // With no message, the view model is not told about the click, but the back check
            // below still runs.
            if (message != null) {
                fragment.viewModel.onActionClicked(button, message, index)
            }
            // Back navigation runs whenever w0_2.e returns false for the button, whether or not a
            // message existed. The navigator is cast to AppNavigator, so any other navigator type
            // throws here.
            if (!w0_2.e(button)) {
                (fragment.getNavigator() as AppNavigator).back()
            }
            Unit
        }

        14 -> composeShareContent(p1, p2)

        // Kind 15 forwards BoxWithConstraints content. It calls the captured content with the
        // constraints scope and a changed mask of 0.
        15 -> {
            val content = first as? ComposableLambda ?: first as Function3<Any?, Composer, Int, Any?>
            val scope = second as BoxConstraintsScope
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-431986394, changed, -1,
                        "androidx.compose.foundation.layout.BoxWithConstraints.<anonymous>.<anonymous>.<anonymous> (BoxWithConstraints.kt:66)")
                }
                content.invoke(scope, composer, 0)
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Kind 16 composes a community category header as a column holding an 18 sp title followed
        // by an 8 spacer.
        16 -> {
            val titles = first as Map<*, *>
            val category = second as CommunityCategory
            val composer = p1 as Composer
            val changed = p2 as Int
            if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1142057617, changed, -1,
                        "app.valbeza.screen.community.CommunityScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CommunityFragment.kt:189)")
                }
                val columnPolicy = ColumnLayout.columnMeasurePolicy(Arrangements.top, Alignments.horizontalStart, composer, 0)
                val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ComposedModifiers.materialize(composer, EmptyModifier)
                val nodeFactory = NodeSetters.constructor
                if (composer.applier == null) {
                    ComposablesKt.invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(nodeFactory)
                } else {
                    composer.useNode()
                }
                val updater = Updater.constructor_impl(composer)
                Updater.set_impl_2(updater, columnPolicy, NodeSetters.setMeasurePolicy)
                Updater.set_impl_2(updater, localMap, NodeSetters.setLocals)
                Updater.init_impl_2(updater, keyHash, NodeSetters.setCompositeKeyHash)
                Updater.reconcile_impl(updater, NodeSetters.reconcileHook)
                Updater.set_impl_2(updater, materialized, NodeSetters.setModifier)
                // The title resource is looked up by the category's titleKey. A key that is
                // missing from the map yields null.
                val titleRes = titles[category.titleKey] as Int?
                var title: String? = null
                // stringFor is composable, so it is called only inside the second replace group.
                // The two keys keep its slots apart from the branch that has no resource.
                if (titleRes == null) {
                    composer.startReplaceGroup(-337791294)
                } else {
                    composer.startReplaceGroup(-337791293)
                    title = StringResources.stringFor(titleRes, composer, 0)
                }
                composer.endReplaceGroup()
                // Without a resource id, or when stringFor returns null, the category's own
                // fallbackTitle is shown.
                if (title == null) {
                    title = category.fallbackTitle
                }
                val weight = FontWeights.titleWeight
                GlamText.Text(title, null, 0L, Units.sp(18), 0L, weight, null, 0, 0, 0, null, 0L, composer, 1575936, 0, 8118)
                // The spacer helper also ends the column node. The trace section is closed only
                // when it returns true.
                if (SpacerHelpers.spacerAndEndNode(EmptyModifier, 8, composer, 6)) {
                    ComposerKt.traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }

        // Kind 17 stores each folded coroutine context element at the next index. The Unit
        // accumulator is ignored. The array must have room for every element, or the store throws
        // once index passes its size.
        17 -> {
            val contexts = first as Array<CoroutineContext?>
            val index = second as Ref.IntRef
            p1 as Unit
            val element = p2 as CoroutineContext.Element
            contexts[index.element++] = element
            Unit
        }

        // Kind 18 sizes fixed-count columns for a vertical grid from the full max width. Unlike
        // kind 20, no content padding is subtracted first.
        18 -> {
            val cells = first as FixedCells
            val arrangement = second as HorizontalArrangement
            val density = p1 as DensityScope
            val constraints = p2 as LayoutConstraints
            if (LayoutConstraints.maxWidth(constraints.value) == Int.MAX_VALUE) {
                LayoutChecks.fail("LazyVerticalGrid's width should be bound by parent.")
            }
            val available = LayoutConstraints.maxWidth(constraints.value)
            val spacing = density.roundToPx(arrangement.spacing())
            val count = cells.count
            // Spacing falls only between columns, so count - 1 gaps are removed. count must be
            // positive, because the division and remainder below fail on zero.
            val remaining = available - (count - 1) * spacing
            val base = remaining / count
            // The remainder pixels go one each to the first columns. For example, width 1080,
            // spacing 16 and 3 columns leave 1048, which gives base 349 and extra 1, so the sizes
            // are [350, 349, 349].
            val extra = remaining % count
            val list = ArrayList<Int>(count)
            for (index in 0 until count) {
                list.add((if (index < extra) 1 else 0) + base)
            }
            val sizes = list.toIntArray()
            val positions = IntArray(sizes.size)
            arrangement.arrange(density, available, sizes, Direction.Ltr, positions)
            // The sizes come before the positions here, the reverse of the order kind 20 uses for
            // SlotsResult.
            GridSlotsResult(23, sizes, positions)
        }

        // Kind 19 wraps the item provider and the subcompose scope in a GridMeasureScope and
        // returns whatever the measurer produces for the raw constraint value.
        19 -> {
            val itemProvider = first as GridItemProvider
            val measurer = second as GridMeasurer
            val scope = p1 as SubcomposeScope
            val constraints = p2 as LayoutConstraints
            measurer.measure(GridMeasureScope(itemProvider, scope), constraints.value)
        }

        20 -> layoutStaggeredGridSpans(p1, p2)

        21 -> composeDebugContent(p1, p2)

        22 -> composeExperimentsContent(p1, p2)

        // Kind 23 tracks a cumulative scroll target like kind 11, but it adds only what scrollBy
        // reports as consumed.
        23 -> {
            val offset = first as Ref.FloatRef
            val holder = second as ScrollableHolder
            val delta = p1 as Float
            p2 as Float
            val remaining = delta - offset.element
            // For example, with 5 already applied and a target of 20, scrollBy gets 15. If it
            // returns 15, the offset becomes 20, and any part it did not consume is offered again
            // on the next call.
            val consumed = holder.scrollable.scrollBy(remaining)
            offset.element += consumed
            Unit
        }

        else -> encodeToSavedState(first as KSerializer<Any>, p2 as Any, second as SavedStateConfig)
    }
}
