/*
 * Packs many unrelated Compose content blocks and callbacks into one three-argument function
 * object, and the integer kind chooses which body invoke runs. Each body casts capturedFirst and
 * capturedSecond to the types that kind expects, so a kind paired with the wrong captures fails
 * with a ClassCastException only when invoked. Most kinds are composable content: they take the
 * Composer as the second argument and change flags as the third, run behind a skip check, wrap
 * their work in optional trace events, and emit layout nodes or call other composables. Kind 4 and
 * kind 11 are plain callbacks, and the fallback kind picks a pager settling value from three
 * floats. Kinds 17 and 18 hand off to the two private render methods at the end.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.layout

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.createCompositionCoroutineScope
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import animation.AnimationData
import app.di.AnimationSpecKt
import animation.EnterAnimation
import animation.ExitAnimation
import animation.SlideAnimation
import animation.SlideOffsetAdapter
import animation.Transitions
import app.domain.entities.ExpectedInputType
import app.domain.entities.MagicItem
import app.domain.entities.MessageContent
import app.domain.entities.WatermarkConfiguration
import app.valbeza.R
import app.chat.GenerationChatViewModel
import app.chat.message.AiChatUiState
import app.chat.message.ChatMessageEvent
import checks.Checks
import colors.ColorPalette
import com.google.android.gms.internal.mlkit_vision_face_bundled.nc
import com.google.android.gms.internal.mlkit_vision_face_bundled.y0_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.z0_2
import common.SlideOffsetLambda
import app.paging.CommunityController
import components.AssistantImages
import components.PagerSnapping
import app.chat.components.productTutorial
import app.chat.components.selfieTutorial
import app.chat.components.subscriptionStatusToString
import app.debug.DebugPanelUiState
import app.debug.ExperimentUiState
import debug.ExperimentWidgets
import app.debug.ViewportHost
import dialogs.DismissContentLambda
import app.ui.callbacks.SwitchingFunction1
import events.ClickLambda
import fonts.FontWeightSet
import fonts.FontWeights
import functions.ClaimSource
import geometry.PointerOffset
import gestures.ScrollOrientation
import helpers.LayoutHelpers
import hc.UiUtils
import interaction.PressInteractions
import java.time.LocalDateTime
import keys.KeyHashHelpers
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.CoroutineScope
import lambdas.ComposeLambdaHelper
import layouts.Arrangements
import layouts.BoxContentScope
import layouts.BoxContentScopeImpl
import layouts.BoxLayouts
import layouts.ColumnLayouts
import layouts.ConstraintsScope
import layouts.ConstraintsScopeImpl
import layouts.LayoutModifiers
import layouts.RowLayouts
import layouts.SizeModifiers
import layouts.WeightElement
import app.magic.cells.ComposeViewFragment
import material.MaterialComponents
import material.MaterialText
import measure.LayoutCallbacks
import menu.DefaultMenuContent
import menu.ExpandableContent
import menu.ExpandableState
import modifiers.ModifierMaterializer
import node.UiNode
import node.UiNodes
import app.analytics.events.LoadingMessage
import app.analytics.events.LocalizedText
import app.chat.components.SubscriptionStatus
import app.analytics.events.SurveyOnboardingImageTilesItem
import app.analytics.events.SurveyOnboardingMultipleChoiceItem
import pager.ListHolder
import pager.PagerThresholds
import app.compose.lambda.ContentPadding
import pointer.PointerInputs
import app.ui.compose3.ProfileEditMode
import app.ui.compose3.SettingsPreviews
import refresh.RefreshIndicators
import refresh.RefreshState
import app.report.sheet.DismissReason
import screens.NodeHelpers
import app.ui.compose.ScreenContentLambda2
import snapping.FlingThresholds
import styles.ThemeValues
import texts.TextRows
import theme.AppColors
import app.ui.components.InterFonts
import toolbar.BackButtons
import tweens.Easings
import tweens.Tweens
import ui.Alignments
import ui.BaseModifier
import units.ContentDirection
import units.OffsetValue
import units.SizeValue
import app.util4.AppUtils
import app.viewer.BarcodeSpec
import app.viewer.ScanResult
import app.viewer.WatermarkLambdas
import viewer.WatermarkOffsetLambda
import viewer.WatermarkSizeLambda

/**
 * Shared three-argument lambda behind several composable blocks and callbacks; [kind] selects the body.
 */
class ComposeLambda(
    val kind: Int,
    val capturedFirst: Any?,
    val capturedSecond: Any?,
) : ClaimSource {

    /**
     * Takes the captures in a different argument order and forwards function as capturedFirst.
     * Callers of this form pass the second capture first and kind last, so swapping the two
     * captures here would break every cast in invoke.
     */
    constructor(capturedSecond: Any?, function: Function1<*, *>, kind: Int) : this(kind, function, capturedSecond)

    /**
     * Dispatches on kind, and the meaning of p1, p2 and p3 depends on the branch. Composable
     * branches read p2 as the Composer and p3 as change flags, while kind 4, kind 11 and the
     * fallback read them as ordinary arguments. Most branches return Unit; kind 0 returns a
     * Modifier and the fallback returns a Float.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = when (kind) {
        // Builds a press-tracking pointer modifier from the captured onPress callback and
        // interaction source, and returns that modifier instead of Unit.
        0 -> {
            val onPress = capturedFirst as Function1<*, *>
            val interactionSource = capturedSecond as PressInteractions
            val composer = p2 as Composer
            val changedFlags = p3 as Int
            // Uses a replace group with no shouldExecute check, so this whole block runs again
            // each time the caller recomposes, and only the remembered values below persist.
            composer.startReplaceGroup(-102778667)
            if (isTraceInProgress()) {
                traceEventStart(-102778667, changedFlags, -1,
                    "androidx.compose.foundation.text.tapPressTextFieldModifier.<anonymous> (TextFieldPressGestureFilter.kt:40)")
            }
            // Remembered slots are read in call order, so the scope, the state, the effect body
            // and the handler must keep this sequence; reordering them would give each read
            // another step's cached object. The coroutine scope is created once and lasts as long
            // as this position in the composition.
            var scopeValue = composer.rememberedValue()
            if (scopeValue === Composer.Empty) {
                scopeValue = createCompositionCoroutineScope(EmptyCoroutineContext, composer)
                composer.updateRememberedValue(scopeValue)
            }
            val scope = scopeValue as CoroutineScope
            var stateValue = composer.rememberedValue()
            if (stateValue === Composer.Empty) {
                // Shared by the effect body and the press handler; it starts as null and survives
                // recompositions because it is remembered with no keys.
                stateValue = mutableStateOf<Any?>(null)
                composer.updateRememberedValue(stateValue)
            }
            val state = stateValue as MutableState<Any?>
            // Keeps the newest onPress in a State that the handler can read. The State object
            // stays the same across recompositions, so a new onPress on its own does not make
            // composer.changed report a change below and does not rebuild the handler.
            val currentOnPress = rememberUpdatedState(onPress, composer, 0)
            val sourceChanged = composer.changed(interactionSource)
            var disposeValue = composer.rememberedValue()
            // The effect body is rebuilt whenever the interaction source changes, so it always
            // captures the current source together with the same shared state.
            if (sourceChanged || disposeValue === Composer.Empty) {
                disposeValue = SwitchingFunction1(9, state, interactionSource)
                composer.updateRememberedValue(disposeValue)
            }
            // Keyed on the interaction source: a new source disposes the previous effect and
            // starts one that uses the fresh body.
            DisposableEffect(interactionSource, disposeValue as DisposableEffectScope.() -> DisposableEffectResult, composer, 0)
            // Non-short-circuit or makes every changed call run; each call records its key in the
            // slot table, so skipping one would shift the slots that later reads expect.
            val keysChanged = composer.changedInstance(scope) or composer.changed(interactionSource) or composer.changed(currentOnPress)
            var handlerValue = composer.rememberedValue()
            if (keysChanged || handlerValue === Composer.Empty) {
                handlerValue = PressHandler(scope, state, interactionSource, currentOnPress)
                composer.updateRememberedValue(handlerValue)
            }
            val handler = handlerValue as PointerInputEventHandler
            // The interaction source is passed next to the remembered handler, which is rebuilt
            // only when the scope, the source or the updated-state holder changes.
            val modifier = PointerInputs.pointerInput(BaseModifier, interactionSource, handler)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // Must pair with startReplaceGroup whether or not tracing is active, or the composer's
            // group structure goes out of balance.
            composer.endReplaceGroup()
            modifier
        }
        // Profile tab row. The selected index is the ordinal of the current edit mode, so tab
        // positions follow the enum's declaration order.
        1 -> {
            val profileMode = capturedSecond as ProfileEditMode
            val onClick = capturedFirst as Function1<*, *>
            val composer = p2 as Composer
            val changedFlags = p3 as Int
            // Runs the body unless the flags report unchanged inputs and the composer allows
            // skipping; when it skips, skipToGroupEnd keeps the content emitted last time. The
            // content branches below open with the same check.
            if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(120942508, changedFlags, -1,
                        "app.valbeza.screen.profile.ProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileScreenFragment.kt:380)")
                }
                // Both slot lambdas go through rememberComposableLambda with fixed keys, so each
                // is remembered at its own key and reused across recompositions, with its captures
                // updated rather than the lambda recreated.
                MaterialComponents.tabRow(profileMode.ordinal, null, AppColors.surface, ColorPalette.white,
                    rememberComposableLambda(-2045939144, true, ComposeLambdaHelper(profileMode, 6), composer, 54),
                    SettingsPreviews.switchPreview,
                    rememberComposableLambda(-999778462, true, ScreenContentLambda2(6, profileMode, onClick), composer, 54),
                    composer, 1797120)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Picks a tutorial from the item's expected input type. The four PRODUCT types get the
        // product tutorial, the four SELFIE types get the selfie tutorial, and any other type also
        // falls back to the product tutorial.
        2 -> {
            val item = capturedFirst as MagicItem
            val onDismiss = capturedSecond as () -> Unit
            val composer = p2 as Composer
            val changedFlags = p3 as Int
            if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(446511142, changedFlags, -1,
                        "app.valbeza.screen.flow.v1.tutorial.TutorialDialog.<anonymous> (SelfieTutorial.kt:43)")
                }
                when (item.expectedInputType) {
                    ExpectedInputType.PRODUCT,
                    ExpectedInputType.PRODUCT_PICTURE,
                    ExpectedInputType.PRODUCT_LOGO,
                    ExpectedInputType.PRODUCT_PRODUCT -> {
                        // Each branch has its own replace group key, so switching between product
                        // and selfie content replaces the subtree instead of carrying state from
                        // one tutorial into the other.
                        composer.startReplaceGroup(-399514303)
                        productTutorial(onDismiss, composer, 0)
                        composer.endReplaceGroup()
                    }
                    ExpectedInputType.SELFIE,
                    ExpectedInputType.SELFIE_SELFIE,
                    ExpectedInputType.SELFIE_BACKGROUND,
                    ExpectedInputType.SELFIE_LOGO -> {
                        composer.startReplaceGroup(-399506400)
                        selfieTutorial(onDismiss, composer, 0)
                        composer.endReplaceGroup()
                    }
                    else -> {
                        // Uses a key separate from the PRODUCT branch, so moving between a listed
                        // product type and an unlisted type still starts the product tutorial
                        // afresh.
                        composer.startReplaceGroup(-399504863)
                        productTutorial(onDismiss, composer, 0)
                        composer.endReplaceGroup()
                    }
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Shows the onboarding content while uiState.showOnboarding is true and animates it in and
        // out; onDismiss reaches the content through DismissContentLambda.
        3 -> {
            val uiState = capturedFirst as AiChatUiState
            val onDismiss = capturedSecond as () -> Unit
            val composer = p2 as Composer
            val changedFlags = p3 as Int
            if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(1197400210, changedFlags, -1,
                        "app.valbeza.screen.chat.components.AiChatScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AiChatScreenFragment.kt:897)")
                }
                val isVisible = uiState.showOnboarding
                // The enter transition combines a fade (tween 450) with a decelerating slide
                // (tween 500). The exit below mirrors it with the same fade length and an
                // accelerating slide.
                val fadeIn = Transitions.fadeIn(Tweens.tween(450, 6, null), 2)
                val slideInSpec = Tweens.tween(500, 2, Easings.decelerated)
                // The slide offset functions are remembered once with no keys, so the same
                // instances serve every recomposition and the transitions are built around stable
                // functions.
                var slideInOffsetValue = composer.rememberedValue()
                if (slideInOffsetValue === Composer.Empty) {
                    slideInOffsetValue = SlideOffsetLambda(20)
                    composer.updateRememberedValue(slideInOffsetValue)
                }
                val slideInOffset = slideInOffsetValue as Function1<*, *>
                val slideIn = SlideOffsetAdapter(slideInOffset, 5)
                val enterTransition = fadeIn.plus(EnterAnimation(AnimationData(null, SlideAnimation(slideIn, slideInSpec), null, null, null, 125)))
                val fadeOut = Transitions.fadeOut(Tweens.tween(450, 6, null), 2)
                val slideOutSpec = Tweens.tween(500, 2, Easings.accelerated)
                var slideOutOffsetValue = composer.rememberedValue()
                if (slideOutOffsetValue === Composer.Empty) {
                    slideOutOffsetValue = SlideOffsetLambda(23)
                    composer.updateRememberedValue(slideOutOffsetValue)
                }
                val slideOutOffset = slideOutOffsetValue as Function1<*, *>
                val slideOut = SlideOffsetAdapter(slideOutOffset, 7)
                // Passes the visibility flag, the enter transition, the combined fade-and-slide
                // exit and the remembered dismiss content in one call; isVisible is read from
                // uiState on each run of this block.
                AnimationSpecKt.booleanContent(isVisible, null, enterTransition,
                    fadeOut.plus(ExitAnimation(AnimationData(null, SlideAnimation(slideOut, slideOutSpec), null, null, null, 125))),
                    null,
                    rememberComposableLambda(747634026, true, DismissContentLambda(5, onDismiss), composer, 54),
                    composer, 196608, 18)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Report callback, not a composable: p1 is the message, p2 the reason and p3 optional
        // details that may be null. The view model and the context were captured when this object
        // was built.
        4 -> {
            val vm = capturedFirst as GenerationChatViewModel
            val context = capturedSecond as Context
            val message = p1 as ChatMessageEvent
            val reason = p2 as DismissReason
            val details = p3 as String?
            vm.reportMessage(message, reason, details)
            // The toast is shown as soon as reportMessage returns, and nothing here waits on the
            // outcome of the report. Toast.makeText needs a thread with a Looper, normally the
            // main thread.
            Toast.makeText(context, R.string.message_reported, Toast.LENGTH_SHORT).show()
            Unit
        }
        // Shows a preview of the original media while the message is still processing; the inner
        // content lambda receives the captured timestamp.
        5 -> {
            val processingContent = capturedFirst as MessageContent.ProcessingContent
            val timestamp = capturedSecond as LocalDateTime
            val composer = p2 as Composer
            val changedFlags = p3 as Int
            if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(961791209, changedFlags, -1,
                        "app.valbeza.screen.chat.components.InProgressAssistantMessage.<anonymous>.<anonymous> (AssistantMassages.kt:619)")
                }
                // Only originalMediaUrl is read from the processing content, so changes to its
                // other fields do not affect this preview.
                AssistantImages.AssistantImagePreview(processingContent.originalMediaUrl, null,
                    rememberComposableLambda(1579848514, true, ComposeLambdaHelper(timestamp, 11), composer, 54),
                    composer, 384)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Context menu column: the caller's content function fills a remembered ExpandableState,
        // which then renders itself with the captured expandable content.
        6 -> {
            val content = capturedFirst as (ExpandableState) -> Unit
            val expandable = capturedSecond as ExpandableContent
            val composer = p2 as Composer
            val changedFlags = p3 as Int
            if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-250345048, changedFlags, -1,
                        "androidx.compose.foundation.contextmenu.ContextMenuColumnBuilder.<anonymous> (ContextMenuUi.kt:134)")
                }
                // Remembered once with no keys, so the same builder and its items list persist
                // across recompositions; that persistence is why the list is cleared before each
                // refill.
                var stateValue = composer.rememberedValue()
                if (stateValue === Composer.Empty) {
                    stateValue = ExpandableState(DefaultMenuContent.instance)
                    composer.updateRememberedValue(stateValue)
                }
                val expandableState = stateValue as ExpandableState
                // The builder is refilled on every recomposition.
                expandableState.items.clear()
                // content must run after the clear and before render. Without the clear, each
                // recomposition would append the items again and the menu would show duplicates;
                // rendering first would draw the previous pass's items.
                content(expandableState)
                expandableState.render(expandable, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Top bar for the full view: a box with the back button at top start and the title from
        // state2 at the center.
        7 -> {
            val fragment = capturedFirst as ComposeViewFragment
            val state2 = capturedSecond as State<String>
            val composer = p2 as Composer
            val changedFlags = p3 as Int
            if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(394625446, changedFlags, -1,
                        "app.valbeza.screen.magic.full.MagicFullFragment.onViewCreated.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (MagicFullFragment.kt:85)")
                }
                // The 16 top padding goes into the modifier chain first, and window insets padding
                // is then added on top of it.
                val topPadding = 16f
                val base = BaseModifier
                val modifier = LayoutModifiers.windowInsetsPadding(LayoutModifiers.paddingSides(base, 0.0f, topPadding, 0.0f, 0.0f, 13))
                val topStart = Alignments.topStart
                val measurePolicy = BoxLayouts.boxMeasurePolicy(false, topStart)
                // Emits a box layout node by hand. startReusableNode opens it, createNode builds a
                // fresh node only while inserting, and useNode reuses the existing one otherwise.
                // The updater then pushes the measure policy, the composition locals, the key hash
                // (init writes it only when the node is new), deferred work and the materialized
                // modifier. Everything emitted before endNode becomes a child of this node.
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = UiNodes.nodeFactory
                // A composer without an applier cannot build nodes; invalidApplier raises an error
                // instead of going on with node creation.
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val nodeUpdater = Updater<UiNode>(composer)
                nodeUpdater.set(measurePolicy, UiNodes.setMeasurePolicy)
                nodeUpdater.set(localMap, UiNodes.setLocals)
                nodeUpdater.init(keyHash, UiNodes.setKeyHash)
                nodeUpdater.reconcile(UiNodes.applyDeferred)
                nodeUpdater.set(materialized, UiNodes.setModifier)
                val boxScope = BoxContentScopeImpl
                // Both children align inside the same box: the back button at top start, the title
                // at the center below.
                val backModifier = boxScope.align(base, topStart)
                val navigator = fragment.navigator
                // onBack is a bound reference to navigator.popBackStack and is recreated only when
                // the navigator instance changes, so a replaced navigator is never popped through
                // a stale reference.
                val navigatorChanged = composer.changedInstance(navigator)
                var onBack = composer.rememberedValue()
                if (navigatorChanged || onBack === Composer.Empty) {
                    val popBack = navigator::popBackStack
                    composer.updateRememberedValue(popBack)
                    onBack = popBack
                }
                BackButtons.backButton(onBack as () -> Unit, backModifier, null, composer, 0, 4)
                val titleModifier = boxScope.align(base, Alignments.center)
                // Reading state2.value during composition subscribes this block, so a new title
                // string recomposes it.
                val value = state2.value
                // Title at 20 in white and semi-bold, placed by titleModifier at the box center.
                val fontSize = AppUtils.spacing(20)
                TextRows.textRow(value, titleModifier, ColorPalette.white, fontSize, 0L, FontWeights.semiBold, null, 0, 0, 0, null, 0L, composer,
                    1576320, 0, 8112)
                // Closes the box node opened above; the back button and the title are its two
                // children.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Watermark overlay placed inside a constraints scope: a row holding the watermark image
        // and a close button, moved by offsets derived from the image size and the available
        // space.
        8 -> {
            val config = capturedFirst as WatermarkConfiguration
            val onDismiss = capturedSecond as () -> Unit
            val constraintsScope = p1 as ConstraintsScope
            val composer = p2 as Composer
            var changedFlags = p3 as Int
            // When the caller left the scope's bits at zero, they are filled in here: 4 when
            // composer.changed reports a new constraints scope and 2 when it is the same one. The
            // skip check below uses mask 0x13 so those bits count.
            if ((changedFlags and 6) == 0) {
                changedFlags = changedFlags or if (composer.changed(constraintsScope)) 4 else 2
            }
            if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1037731536, changedFlags, -1,
                        "app.valbeza.screen.viewer.Watermark.<anonymous> (ViewerFragment.kt:1196)")
                }
                // Width and height start at 0 and are written by the size listener after the image
                // is measured, so the first pass computes offsets from a zero-sized image.
                var widthValue = composer.rememberedValue()
                if (widthValue === Composer.Empty) {
                    widthValue = mutableStateOf(OffsetValue(0f))
                    composer.updateRememberedValue(widthValue)
                }
                val imageWidth = widthValue as MutableState<OffsetValue>
                var heightValue = composer.rememberedValue()
                if (heightValue === Composer.Empty) {
                    heightValue = mutableStateOf(OffsetValue(0f))
                    composer.updateRememberedValue(heightValue)
                }
                val imageHeight = heightValue as MutableState<OffsetValue>
                val widthDp = imageWidth.value.value
                val scopeImpl = constraintsScope as ConstraintsScopeImpl
                val maxWidth = scopeImpl.maxWidth()
                // The derived offset is rebuilt when either the measured width or the maximum
                // width changes. Non-short-circuit or keeps both changed calls, and each one takes
                // a slot.
                val widthChanged = composer.changed(widthDp) or composer.changed(maxWidth)
                var offsetXValue = composer.rememberedValue()
                if (widthChanged || offsetXValue === Composer.Empty) {
                    // derivedStateOf recomputes its value only when state it reads changes; the
                    // same function class serves both axes, fed imageWidth here and imageHeight
                    // below.
                    offsetXValue = derivedStateOf(WatermarkOffsetLambda(scopeImpl, config, imageWidth, 0))
                    composer.updateRememberedValue(offsetXValue)
                }
                val offsetX = offsetXValue as State<OffsetValue>
                val heightDp = imageHeight.value.value
                val maxHeight = scopeImpl.maxHeight()
                val heightChanged = composer.changed(heightDp) or composer.changed(maxHeight)
                var offsetYValue = composer.rememberedValue()
                if (heightChanged || offsetYValue === Composer.Empty) {
                    offsetYValue = derivedStateOf(WatermarkOffsetLambda(scopeImpl, config, imageHeight, 1))
                    composer.updateRememberedValue(offsetYValue)
                }
                val offsetY = offsetYValue as State<OffsetValue>
                // Reading both offsets here subscribes this block, so a newly measured size or a
                // new constraint moves the row on the next recomposition.
                val x = offsetX.value.value
                val y = offsetY.value.value
                val base = BaseModifier
                // The row is shifted by x and y from its normal position and then laid out with
                // start arrangement and top alignment.
                val modifier = LayoutModifiers.offset(base, x, y)
                val rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, Alignments.top, composer, 0)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = UiNodes.nodeFactory
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val nodeUpdater = Updater<UiNode>(composer)
                nodeUpdater.set(rowPolicy, UiNodes.setMeasurePolicy)
                nodeUpdater.set(localMap, UiNodes.setLocals)
                nodeUpdater.init(keyHash, UiNodes.setKeyHash)
                nodeUpdater.reconcile(UiNodes.applyDeferred)
                nodeUpdater.set(materialized, UiNodes.setModifier)
                // Remembered once; it writes into the same width and height states that the
                // offsets read, which closes the loop from measured image to state to derived
                // offset to offset modifier.
                var sizeListener = composer.rememberedValue()
                if (sizeListener === Composer.Empty) {
                    sizeListener = WatermarkSizeLambda(imageWidth, imageHeight, 1)
                    composer.updateRememberedValue(sizeListener)
                }
                val imageModifier = LayoutCallbacks.onMeasured(base, sizeListener as Function1<*, *>)
                // The image is loaded from the configured watermark URI and reports its measured
                // size through imageModifier.
                UiUtils.asyncImage(config.watermarkUri, imageModifier, false, 0, null, null, null, null, composer, 48, 508)
                val closeModifier = SizeModifiers.size(base, 24f)
                val white = ColorPalette.white
                // Close button, 24 on each side, that calls onDismiss directly when pressed.
                MaterialComponents.iconButton(onDismiss, closeModifier, false,
                    MaterialComponents.iconButtonColors(AppColors.buttonBackground, white, composer, 48, 12), null,
                    WatermarkLambdas.LAMBDA_FOURTEEN, composer, 1572912, 52)
                // Closes the row node; the image and the close button are its two children, laid
                // out from the start edge.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Passes the barcode spec and the callback captured as downloadUrl to z0_2.l, behind the
        // usual skip check.
        9 -> {
            val item = capturedFirst as BarcodeSpec
            val downloadUrl = capturedSecond as () -> Unit
            val composer = p2 as Composer
            val changedFlags = p3 as Int
            if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1625183646, changedFlags, -1,
                        "app.valbeza.screen.viewer.ActionButtons.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ViewerFragment.kt:600)")
                }
                z0_2.l(item, downloadUrl, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Passes the scan result and the callback captured as downloadUrl to y0_2.a, behind the
        // usual skip check.
        10 -> {
            val item = capturedFirst as ScanResult
            val downloadUrl = capturedSecond as () -> Unit
            val composer = p2 as Composer
            val changedFlags = p3 as Int
            if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1337358729, changedFlags, -1,
                        "app.valbeza.screen.viewer.ActionButtons.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ViewerFragment.kt:644)")
                }
                y0_2.a(item, downloadUrl, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Gesture callback that forwards the centre of the measured size as its first argument
        // instead of a position from the gesture. p1 is a Float passed on last and p2 is the pan
        // offset, forwarded unchanged.
        11 -> {
            val onOffsetChange = capturedFirst as ClaimSource
            val size = capturedSecond as MutableState<*>
            val f = p1 as Float
            val pan = p2 as PointerOffset
            val sizeVal = (size.value as SizeValue).packedValue
            // Center of the measured size, packed the same way as the offset.
            val f3 = (sizeVal shr 32).toInt() / 2.0f
            // The width sits in the high 32 bits and the height in the low 32 bits. For a measured
            // size of 200 by 100 this gives 100.0 and 50.0.
            val f4 = (sizeVal and 0xffffffffL).toInt() / 2.0f
            // Packs the two floats by their raw bit patterns, x in the high half and y in the low
            // half; masking the low half stops a negative y's sign extension from overwriting x.
            val packed = (java.lang.Float.floatToRawIntBits(f3).toLong() shl 32) or
                (java.lang.Float.floatToRawIntBits(f4).toLong() and 0xffffffffL)
            onOffsetChange.invoke(PointerOffset(packed), pan, f)
            Unit
        }
        // Pull-to-refresh indicator placed in a box scope and driven by the captured refresh state
        // and the controller's status.
        12 -> {
            val controller = capturedFirst as CommunityController
            val refreshState = capturedSecond as RefreshState
            val boxScope = p1 as BoxContentScope
            val composer = p2 as Composer
            var changedFlags = p3 as Int
            // Same flag fill-in as in kind 8: 4 when the box scope changed, 2 when it did not,
            // checked with mask 0x13.
            if ((changedFlags and 6) == 0) {
                changedFlags = changedFlags or if (composer.changed(boxScope)) 4 else 2
            }
            if (composer.shouldExecute((changedFlags and 0x13) != 18, changedFlags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-409964387, changedFlags, -1,
                        "app.valbeza.screen.community.CommunityScreen.<anonymous>.<anonymous> (CommunityFragment.kt:153)")
                }
                val indicators = RefreshIndicators
                val modifier = boxScope.align(BaseModifier, Alignments.topCenter)
                // Counts as refreshing only while the controller's status equals
                // ContentPadding.refreshing; any other status passes false.
                val isRefreshing = controller.state().status == ContentPadding.refreshing
                val white = ColorPalette.white
                // Aligned top centre inside the box that supplies the scope, drawn on the surface
                // colour with a white indicator.
                indicators.indicator(refreshState, isRefreshing, modifier, AppColors.surface, white, 0.0f, composer, 24576, 32)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Passes the text and the callback captured as onRead to nc.c, behind the usual skip
        // check.
        13 -> {
            val text = capturedFirst as String
            val onRead = capturedSecond as () -> Unit
            val composer = p2 as Composer
            val changedFlags = p3 as Int
            if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(877727804, changedFlags, -1,
                        "app.valbeza.screen.daily_shots.ValbeTorCarousel.<anonymous>.<anonymous>.<anonymous> (ValbeTorCarousel.kt:71)")
                }
                nc.c(text, onRead, null, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Debug list of subscription choices: one option per entry, each reporting its entry
        // through onAnswer when clicked.
        14 -> {
            val state2 = capturedSecond as DebugPanelUiState
            val onAnswer = capturedFirst as Function1<*, *>
            val composer = p2 as Composer
            val changedFlags = p3 as Int
            if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-683783072, changedFlags, -1,
                        "app.valbeza.screen.debug.DebugScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DebugFragment.kt:155)")
                }
                // Marks an option as selected when it equals the state's current subscription, so
                // at most one is selected while the entries are distinct.
                for (subscription in ViewportHost.paymentMethods as List<SubscriptionStatus>) {
                    val label = subscriptionStatusToString(subscription)
                    val selected = state2.subscription == subscription
                    // Each loop turn reads its own remembered slot in list order. The click lambda
                    // is rebuilt when onAnswer or that entry changes, and ClickLambda with kind 15
                    // receives both of them.
                    val keysChanged = composer.changed(onAnswer) or composer.changedInstance(subscription)
                    var onClick = composer.rememberedValue()
                    if (keysChanged || onClick === Composer.Empty) {
                        onClick = ClickLambda(15, onAnswer, subscription)
                        composer.updateRememberedValue(onClick)
                    }
                    ViewportHost.SubscriptionOption(label, selected, onClick as () -> Unit, composer, 0)
                }
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Experiment card: title and description beside an effective-value badge, with an override
        // selector underneath.
        15 -> {
            val experimentState = capturedSecond as ExperimentUiState
            val onAnswer = capturedFirst as Function1<*, *>
            val composer = p2 as Composer
            val changedFlags = p3 as Int
            if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-416345152, changedFlags, -1,
                        "app.valbeza.screen.debug.ExperimentCard.<anonymous> (ExperimentsFragment.kt:189)")
                }
                // Builds column (padding 16) containing a row (centered vertically) of weighted
                // text column, 12 gap and value badge, then a 12 gap and the override selector
                // below the row. Each startReusableNode is matched by one of the three endNode
                // calls further down, innermost first.
                val padding = 16f
                val base = BaseModifier
                val modifier = LayoutModifiers.paddingAll(base, padding)
                val top = Arrangements.top
                val start = Alignments.start
                val columnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val materialized = ModifierMaterializer.materialize(composer, modifier)
                val factory = UiNodes.nodeFactory
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val nodeUpdater = Updater<UiNode>(composer)
                val setMeasurePolicy = UiNodes.setMeasurePolicy
                nodeUpdater.set(columnPolicy, setMeasurePolicy)
                val setLocals = UiNodes.setLocals
                nodeUpdater.set(localMap, setLocals)
                val setKeyHash = UiNodes.setKeyHash
                nodeUpdater.init(keyHash, setKeyHash)
                val applyDeferred = UiNodes.applyDeferred
                nodeUpdater.reconcile(applyDeferred)
                val setModifier = UiNodes.setModifier
                nodeUpdater.set(materialized, setModifier)
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
                val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                val rowLocalMap = composer.currentCompositionLocalMap
                val rowModifier = ModifierMaterializer.materialize(composer, base)
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The row and the text column get their measure policy, locals, key hash and
                // modifier through helper calls rather than inline Updater calls.
                val rowComposer = LayoutHelpers.updateNode(composer, rowPolicy, setMeasurePolicy, rowLocalMap, setLocals)
                KeyHashHelpers.setKeyHash(rowKeyHash, rowComposer, setKeyHash, rowComposer, applyDeferred)
                Updater<UiNode>(rowComposer).set(rowModifier, setModifier)
                if (!(1.0f > 0.0)) {
                    Checks.illegalArgument("invalid weight; must be greater than zero")
                }
                // The text column takes a weight of 1 within the row, next to the fixed-width
                // spacer and the badge.
                val weightModifier = WeightElement(1.0f, true)
                val textColumnPolicy = ColumnLayouts.columnMeasurePolicy(top, start, composer, 0)
                val textKeyHash = composer.compositeKeyHashCode.hashCode()
                val textLocalMap = composer.currentCompositionLocalMap
                val textModifier = ModifierMaterializer.materialize(composer, weightModifier)
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val textComposer = NodeHelpers.updateNode(composer, textColumnPolicy, setMeasurePolicy, textLocalMap, setLocals)
                KeyHashHelpers.setKeyHash(textKeyHash, textComposer, setKeyHash, textComposer, applyDeferred)
                Updater<UiNode>(textComposer).set(textModifier, setModifier)
                // For a name such as newOnboardingFlow the regex below gives new Onboarding Flow.
                // Digits count as the lower side, so step2Test becomes step2 Test, while a run of
                // capitals such as ABTest stays unchanged.
                val name = experimentState.experiment.name
                // Splits camel case into words for display.
                MaterialText.text(Regex("([a-z0-9])([A-Z])").replace(name, "$1 $2"), null, ThemeValues.colors(composer).onSurface, 0L,
                    null, null, 0L, null, null, 0L, 2, false, 1, 0, ThemeValues.typography(composer).titleMedium, composer, 0,
                    24960, 110586)
                LayoutModifiers.spacer(SizeModifiers.height(base, 3f), composer, 6)
                val description = experimentState.experiment.description
                val descriptionColor = ThemeValues.colors(composer).onSurfaceVariant
                val descriptionStyle = ThemeValues.typography(composer).bodySmall
                // The description uses a light weight and the smaller body style in the
                // onSurfaceVariant colour, under a 3-high spacer.
                MaterialText.text(description, null, descriptionColor, 0L, FontWeightSet.light, null, 0L, null, null, 0L, 2, false, 1, 0,
                    descriptionStyle, composer, 0, 24960, 110458)
                // Closes the text column, so the spacer and badge that follow land in the row.
                composer.endNode()
                val gap = 12f
                LayoutModifiers.spacer(SizeModifiers.width(base, gap), composer, 6)
                ExperimentWidgets.effectiveValueBadge(experimentState.effectiveValue, composer, 0)
                // Closes the row; the spacer and override selector that follow belong to the outer
                // column.
                composer.endNode()
                LayoutModifiers.spacer(SizeModifiers.height(base, gap), composer, 6)
                // The override selector gets the current override value and onAnswer to report a
                // new choice.
                ExperimentWidgets.overrideSelector(experimentState.overrideValue, onAnswer, composer, 0)
                // Closes the outer padded column, balancing the first startReusableNode.
                composer.endNode()
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Multiple-choice heading: a column with a 32 spacer above a localized title set in the
        // Inter family.
        16 -> {
            val onAnswer = capturedSecond as SurveyOnboardingMultipleChoiceItem
            val onPageSelected = capturedFirst as (LocalizedText) -> String?
            val composer = p2 as Composer
            val changedFlags = p3 as Int
            if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
                if (isTraceInProgress()) {
                    traceEventStart(-1206914011, changedFlags, -1,
                        "app.valbeza.screen.onboard.OnboardingMultipleChoice.<anonymous>.<anonymous>.<anonymous> (OnboardingScreen.kt:469)")
                }
                // Opens a column node the same way as the other hand-built layouts in this class,
                // with the plain modifier.
                val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compositeKeyHashCode.hashCode()
                val localMap = composer.currentCompositionLocalMap
                val base = BaseModifier
                val materialized = ModifierMaterializer.materialize(composer, base)
                val factory = UiNodes.nodeFactory
                if (composer.applier == null) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val nodeUpdater = Updater<UiNode>(composer)
                nodeUpdater.set(columnPolicy, UiNodes.setMeasurePolicy)
                nodeUpdater.set(localMap, UiNodes.setLocals)
                nodeUpdater.init(keyHash, UiNodes.setKeyHash)
                nodeUpdater.reconcile(UiNodes.applyDeferred)
                nodeUpdater.set(materialized, UiNodes.setModifier)
                val f = 32f
                LayoutModifiers.spacer(SizeModifiers.height(base, f), composer, 6)
                // Uses the localized title first, then the subtitle, then an empty string.
                // A lookup that returns null also falls through to the subtitle.
                val bool = onAnswer.title?.let { onPageSelected(it) } ?: onAnswer.subtitle?.let { onPageSelected(it) } ?: ""
                // With no title and a subtitle that localizes to Pick one, the heading reads Pick
                // one; with neither, it is empty.
                val fontSize = AppUtils.spacing(40)
                TextRows.textRow(bool, null, ColorPalette.white, fontSize, 0L, FontWeights.bold, InterFonts.interFamily, 0, 5, 0, null, 0L,
                    composer, 1576320, 0, 7474)
                // Ends the block through endWithSpacer with the same 32 height used above;
                // traceEventEnd runs only when it returns true.
                if (LayoutHelpers.endWithSpacer(base, f, composer, 6)) {
                    traceEventEnd()
                }
            } else {
                composer.skipToGroupEnd()
            }
            Unit
        }
        // Kinds 17 and 18 keep their bodies in private methods; both read capturedSecond as the
        // item and capturedFirst as the localizer.
        17 -> renderLoadingSlide(p1, p2, p3)
        18 -> renderImageTiles(p1, p2, p3)
        else -> {
            // Fallback: picks the value a pager settles on. p1 is compared with the minimum fling
            // velocity, and the result is either p2 or p3.
            val listHolder = capturedFirst as ListHolder
            val horizontal = capturedSecond as ContentDirection
            val targetValue = p1 as Float
            var v = p2 as Float
            val targetValue2 = p3 as Float

            // isMovingForward depends on the list and p1; for horizontal lists in a non-Ltr
            // direction the flag is inverted below.
            var isReversed = PagerSnapping.isMovingForward(listHolder, targetValue)
            val orientation = listHolder.layoutInfo().orientation
            var direction = 0
            // Horizontal right-to-left layouts flip the direction.
            if (orientation != ScrollOrientation.Vertical && horizontal != ContentDirection.Ltr) {
                isReversed = !isReversed
            }

            val receiver = listHolder.layoutInfo().pageSize
            // Guarded so a page size of 0 gives 0 instead of dividing by zero. f is the scroll
            // offset in page units and remainder is its fractional part: an offset of 1300 on
            // 1000-pixel pages gives 1.3 and 0.3.
            val f = if (receiver == 0) 0.0f else PagerSnapping.scrollOffset(listHolder) / receiver
            val remainder = f - f.toInt()
            val density = listHolder.density
            // 0: slow drag, 1: fling forward, 2: fling backward
            if (!(Math.abs(targetValue) < density.toPx(FlingThresholds.minFlingVelocity))) {
                direction = if (targetValue > 0.0f) 1 else 2
            }

            if (direction == 0) {
                // Slow drag: past half a page the remainder decides through isReversed. Otherwise
                // f is compared with the smaller of the positional threshold and half a page,
                // taken as a fraction of a page. With a 200-pixel threshold and 1000-pixel pages,
                // min(200, 500) / 1000 = 0.2, so an offset of 0.3 pages picks p3 unless reversed.
                // Below that, p3 wins when its magnitude does not exceed p2's.
                val useUpper = if (Math.abs(remainder) > 0.5f) {
                    isReversed
                } else if (Math.abs(f) >= Math.abs(Math.min(listHolder.density.toPx(PagerThresholds.positionalThreshold),
                        listHolder.pageSizeWithSpacing() / 2.0f) / listHolder.pageSizeWithSpacing())) {
                    !isReversed
                } else {
                    !(Math.abs(v) < Math.abs(targetValue2))
                }
                if (useUpper) {
                    v = targetValue2
                }
            } else if (direction != 1) {
                if (direction != 2) {
                    v = 0.0f
                }
            } else {
                // A forward fling always settles on p3.
                v = targetValue2
            }
            // Returned as a Float; the caller gets p2 or p3.
            v
        }
    }

    /**
     * Loading slide heading: a 32 spacer, the localized text and another 32 spacer, emitted
     * straight into the caller's layout because no node is opened here.
     */
    private fun renderLoadingSlide(scope: Any?, composerValue: Any?, flagsValue: Any?): Any {
        val item = capturedSecond as LoadingMessage
        val text = capturedFirst as (LocalizedText) -> String?
        val composer = composerValue as Composer
        val flags = flagsValue as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(-1273798593, flags, -1,
                    "app.valbeza.screen.onboard.OnboardingLoadingSlide.<anonymous>.<anonymous>.<anonymous> (OnboardingScreen.kt:733)")
            }
            val f = 32f
            val dp = BaseModifier
            LayoutModifiers.spacer(SizeModifiers.height(dp, f), composer, 6)
            // Uses the localized title (held as the item's kind), then an empty string.
            val s = item.kind?.let { text(it) } ?: ""
            val fontSize = AppUtils.spacing(40)
            // Same size, weight and family as the multiple-choice heading, so the slides look
            // alike.
            TextRows.textRow(s, null, ColorPalette.white, fontSize, 0L, FontWeights.bold, InterFonts.interFamily, 0, 5, 0, null, 0L,
                composer, 1576320, 0, 7474)
            LayoutModifiers.spacer(SizeModifiers.height(dp, f), composer, 6)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

    /**
     * Image-tiles heading inside its own column node, with the title filling the available width.
     */
    private fun renderImageTiles(scope: Any?, composerValue: Any?, flagsValue: Any?): Any {
        val item = capturedSecond as SurveyOnboardingImageTilesItem
        val text = capturedFirst as (LocalizedText) -> String?
        val composer = composerValue as Composer
        val flags = flagsValue as Int
        if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(1811489116, flags, -1,
                    "app.valbeza.screen.onboard.OnboardingImageTiles.<anonymous>.<anonymous>.<anonymous> (OnboardingScreen.kt:612)")
            }
            val columnPolicy = ColumnLayouts.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val dp = BaseModifier
            val materialized = ModifierMaterializer.materialize(composer, dp)
            val factory = UiNodes.nodeFactory
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(factory)
            } else {
                composer.useNode()
            }
            val nodeUpdater = Updater<UiNode>(composer)
            nodeUpdater.set(columnPolicy, UiNodes.setMeasurePolicy)
            nodeUpdater.set(localMap, UiNodes.setLocals)
            nodeUpdater.init(keyHash, UiNodes.setKeyHash)
            nodeUpdater.reconcile(UiNodes.applyDeferred)
            nodeUpdater.set(materialized, UiNodes.setModifier)
            val f = 32f
            LayoutModifiers.spacer(SizeModifiers.height(dp, f), composer, 6)
            val titleModifier = SizeModifiers.fillMaxWidth(dp, 1.0f)
            // The localized title comes first; if it is missing or its lookup returns null,
            // newTitle is shown as raw text without localization. With no title and newTitle set
            // to Choose a style, that string appears as is; with neither, the heading is empty.
            val s = item.title?.let { text(it) } ?: item.newTitle ?: ""
            val fontSize = AppUtils.spacing(40)
            TextRows.textRow(s, titleModifier, ColorPalette.white, fontSize, 0L, FontWeights.bold, InterFonts.interFamily, 0, 5, 0, null, 0L,
                composer, 1576368, 0, 7472)
            // Same ending as the multiple-choice heading: endWithSpacer gets the 32 height, and
            // traceEventEnd runs only when it returns true.
            if (LayoutHelpers.endWithSpacer(dp, f, composer, 6)) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
