/*
 * Holds several Compose content blocks in one callable class; each block takes a scope, a Composer
 * and an int of changed flags, and caseIndex picks which block runs. Cases 0 and 1 draw the same
 * fixed-height text input and differ only in the hint they pass. Case 2 emits a column with an
 * icon or spinner, a title and an optional button. Case 3 draws a message footer, optional
 * follow-up text and action chips, and any other index hands enabled, params and a cached callback
 * to z0_2.h. Every block has the same shape: a skip check, an optional trace section, callbacks
 * cached in the composer's remembered slot, then the calls that emit UI.
 */
package app.ui.compose

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import app.analytics.events.StoryboardPromptConfig
import app.chat.components.AssistantMessagesKt
import app.domain.entities.MessageContent
import app.frame.clock.KeyboardController
import app.install.ChipGroup
import app.sheet.ButtonColorDefaults
import app.sheet.InputField
import app.sheet.InputFieldDefaults
import app.sheet.LoadingIndicator
import app.ui.button.Buttons
import app.ui.components.BrandColors
import app.ui.core.Alignments
import app.ui.core.RootModifier
import app.ui.draw.Clipping
import app.ui.font.FontWeights
import app.ui.graphics.BaseColors
import app.ui.image.ImageComponents
import app.ui.input.KeyboardCallbacks
import app.ui.input.KeyboardConfig
import app.ui.keyhash.CompositeKeyHashes
import app.ui.labels.LabelLambda
import app.ui.layout.AlignSelfModifier
import app.ui.layout.Arrangements
import app.ui.layout.ColumnPolicies
import app.ui.layout.Sizing
import app.ui.layout.Spacing
import app.ui.modifier.Materializer
import app.ui.node.NodeSetters
import app.ui.res.ResourcePainters
import app.ui.text.TextAppearance
import app.ui.typography.Texts
import app.ui.unit.Units
import app.viewer.MessageTextParams
import com.google.android.gms.internal.mlkit_vision_face_bundled.z0_2

/**
 * Composable content blocks sharing one class; [caseIndex] selects which block runs.
 * The three invoke arguments are the receiver scope, the [Composer] and the changed flags.
 */
class ComposeLambda(
    val caseIndex: Int,
    val target: Any?,
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val enabled: Boolean,
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Maps named arguments onto the generic fields and moves caseIndex to the front: the
     * controller becomes target, text becomes first, the change callback becomes second and extra
     * becomes third. Cases 0 and 1 are built this way. For case 0, extra must be a
     * StoryboardPromptConfig, and for case 1 it must be a String, or the casts in invoke fail.
     */
    constructor(
        keyboardController: KeyboardController,
        text: String,
        onTextChange: Function1<*, *>,
        enabled: Boolean,
        extra: Any?,
        caseIndex: Int,
    ) : this(caseIndex, keyboardController, text, onTextChange, extra, enabled)

    /**
     * Always builds case index 4, which no branch names, so invoke runs the final else block with
     * params as target and the three callbacks as first, second and third.
     */
    constructor(
        enabled: Boolean,
        params: MessageTextParams,
        onDownvote: Function0<*>,
        onUpvote: Function1<*, *>,
        onRetry: Function0<*>,
    ) : this(4, params, onDownvote, onUpvote, onRetry, enabled)

    /**
     * No block reads p1, the receiver scope. p2 must be the Composer and p3 the boxed changed
     * flags. Each block casts the fields back to the types its constructor stored, so a mismatched
     * caseIndex throws ClassCastException.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (caseIndex) {
            0 -> {
                val keyboardController = target as KeyboardController
                val text = first as String
                val onTextChange = second as Function1<*, *>
                val promptConfig = third as StoryboardPromptConfig
                val composer = p2 as Composer
                val changed = p3 as Int
                // With changed = 16, changed and 0x11 is 16, so the first argument is false and
                // shouldExecute may skip. With changed = 17 the result is 17, which makes the body
                // run. A skipped body goes to skipToGroupEnd in the else branch.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    // A trace section opens only while a trace is recording; the matching
                    // traceEventEnd checks the same flag, so starts and ends stay paired.
                    if (isTraceInProgress()) {
                        traceEventStart(531908689, changed, -1,
                            "app.valbeza.screen.ads_builder.FinalizingGenerationScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FinalizingStoryboardScreenFragment.kt:210)")
                    }
                    // Fills the full width at a fixed height of 150.
                    val modifier = Sizing.fillWidth(Sizing.height(RootModifier, 150f), 1.0f)
                    val surface = BrandColors.surface
                    val foreground = BaseColors.foreground
                    val colors = InputFieldDefaults.colors(foreground, foreground, foreground, foreground, surface, surface, 0L,
                        foreground, surface, surface, surface, foreground, foreground, composer, 100666806, 0, 2105525952)
                    val textStyle = TextAppearance(foreground, Units.sp(17), FontWeights.emphasis, 0L, 5, 0L, 16744440)
                    val keyboardConfig = KeyboardConfig(0, 0, 7, 119)
                    // The done callback is rebuilt only when the keyboard controller differs from
                    // the last composition or nothing is remembered yet. Otherwise the same
                    // KeyboardActionLambda instance is reused, so InputField gets an unchanged
                    // callback across recompositions.
                    val controllerChanged = composer.changed(keyboardController)
                    var remembered = composer.rememberedValue()
                    if (controllerChanged || remembered === Composer.Empty) {
                        remembered = KeyboardActionLambda(keyboardController, 0)
                        composer.updateRememberedValue(remembered)
                    }
                    val onDone = remembered as Function1<*, *>
                    val keyboardCallbacks = KeyboardCallbacks(onDone, 62)
                    val shape = Corners.rounded(16f)
                    // The hint slot wraps HintLambda over promptConfig via
                    // rememberComposableLambda; enabled is the only flag from this class's fields
                    // passed to the field.
                    InputField.render(text, onTextChange, modifier, false, false, textStyle, null,
                        rememberComposableLambda(803039178, true, HintLambda(promptConfig, 0), composer, 54),
                        null, null, null, null, enabled, null, keyboardConfig, keyboardCallbacks, false, 0, 0, shape, colors,
                        composer, 12583296, 196608, 0, 1990488)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Keeps the previously emitted output when the body is skipped.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            // Same input field as case 0. The differences are the trace key, a
            // KeyboardActionLambda built with index 1, and a PlaceholderTextLambda that shows the
            // plain placeholder string instead of a prompt-config hint.
            1 -> {
                val keyboardController = target as KeyboardController
                val text = first as String
                val onTextChange = second as Function1<*, *>
                val placeholder = third as String
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-194847893, changed, -1,
                            "app.valbeza.screen.ads_builder.AdsBuilderScreenBody.<anonymous>.<anonymous>.<anonymous> (PresetStoryboardScreenFragment.kt:332)")
                    }
                    val modifier = Sizing.fillWidth(Sizing.height(RootModifier, 150f), 1.0f)
                    val surface = BrandColors.surface
                    val foreground = BaseColors.foreground
                    val colors = InputFieldDefaults.colors(foreground, foreground, foreground, foreground, surface, surface, 0L,
                        foreground, surface, surface, surface, foreground, foreground, composer, 100666806, 0, 2105525952)
                    val textStyle = TextAppearance(foreground, Units.sp(17), FontWeights.emphasis, 0L, 5, 0L, 16744440)
                    val keyboardConfig = KeyboardConfig(0, 0, 7, 119)
                    val controllerChanged = composer.changed(keyboardController)
                    var remembered = composer.rememberedValue()
                    if (controllerChanged || remembered === Composer.Empty) {
                        remembered = KeyboardActionLambda(keyboardController, 1)
                        composer.updateRememberedValue(remembered)
                    }
                    val onDone = remembered as Function1<*, *>
                    val keyboardCallbacks = KeyboardCallbacks(onDone, 62)
                    val shape = Corners.rounded(16f)
                    InputField.render(text, onTextChange, modifier, false, false, textStyle, null,
                        rememberComposableLambda(622468050, true, PlaceholderTextLambda(placeholder, 1), composer, 54),
                        null, null, null, null, enabled, null, keyboardConfig, keyboardCallbacks, false, 0, 0, shape, colors,
                        composer, 12583296, 196608, 0, 1990488)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                // iconRes may be null, and then the icon slot shows a spinner or nothing depending
                // on enabled; buttonText may be null to leave out the button.
                val iconRes = target as Int?
                val title = first as String
                val buttonText = second as String?
                val onClick = third as Function0<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1362533329, changed, -1,
                            "app.valbeza.ui.kit.component.GlamDialog.<anonymous> (Dialog.kt:82)")
                    }
                    // Chains these steps in order: full width, horizontal padding of 18 with
                    // vertical 0, a clip to corners rounded by 12, then padding of 24.
                    val clipped = Clipping.clip(
                        Spacing.symmetricPadding(Sizing.fillWidth(RootModifier, 1.0f), 18f, 0.0f, 2),
                        Corners.rounded(12f),
                    )
                    // The same 24 is used for the inner padding and for the gap before the button.
                    val spacing = 24f
                    val padded = Spacing.padding(clipped, spacing)
                    val alignment = Alignments.centerHorizontally
                    // The measure policy stacks children from the top and centres them
                    // horizontally.
                    val measurePolicy = ColumnPolicies.measurePolicy(Arrangements.top, alignment, composer, 48)
                    val currentCompositeKeyHash = composer.compoundKeyHash
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val materialized = Materializer.materialize(composer, padded)
                    val factory = NodeSetters.factory
                    // Emits the column layout node by hand and applies its policy, locals and modifier.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Everything emitted between here and endNode becomes a child of this column.
                    // A new node is created only while inserting; otherwise the existing node is
                    // reused.
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<Any>(composer)
                    updater.set(measurePolicy, NodeSetters.setMeasurePolicy)
                    updater.set(currentCompositionLocalMap, NodeSetters.setLocalMap)
                    val setKeyHash = NodeSetters.setKeyHash
                    // The key hash is written only on insertion or when the remembered value
                    // differs from the current hash, so an unchanged node is not rewritten.
                    if (composer.inserting || composer.rememberedValue() != currentCompositeKeyHash) {
                        CompositeKeyHashes.update(currentCompositeKeyHash, composer, currentCompositeKeyHash, setKeyHash)
                    }
                    updater.set(materialized, NodeSetters.setModifier)
                    // Each path through this if/else opens exactly one replace group, which the
                    // single endReplaceGroup after it closes. Each path has its own key, so the
                    // composer can tell the image, spinner and empty cases apart when the state
                    // flips.
                    if (iconRes != null) {
                        composer.startReplaceGroup(-611723298)
                        ImageComponents.image(ResourcePainters.painter(iconRes, composer, 0), null, RootModifier, null, null,
                            0.0f, null, composer, 432, 120)
                        composer.endReplaceGroup()
                    } else {
                        if (enabled) {
                            composer.startReplaceGroup(-611502299)
                            LoadingIndicator.spinner(Sizing.size(RootModifier, 64f), BaseColors.foreground, 0.0f, 0L, 0,
                                composer, 54, 28)
                        } else {
                            composer.startReplaceGroup(-614735289)
                        }
                        composer.endReplaceGroup()
                    }
                    Spacing.spacer(Sizing.height(RootModifier, 16f), composer, 6)
                    val foreground = BaseColors.foreground
                    val titleSize = Units.sp(25)
                    Texts.text(title, AlignSelfModifier(alignment), foreground, titleSize, 0L, null, null, 0, 0, 0, null, 0L,
                        composer, 3456, 0, 8176)
                    Spacing.spacer(Sizing.height(RootModifier, 8f), composer, 6)
                    // An empty group that emits nothing; it uses the same key as the empty
                    // branches of the icon and button choices.
                    composer.startReplaceGroup(-614735289)
                    composer.endReplaceGroup()
                    Spacing.spacer(Sizing.height(RootModifier, spacing), composer, 6)
                    // Without buttonText only an empty group is opened, so the column ends after
                    // the 24 spacer and onClick goes unused.
                    if (buttonText != null) {
                        composer.startReplaceGroup(-610589907)
                        Buttons.button(onClick, null, false, null,
                            ButtonColorDefaults.colors(foreground, foreground, 0L, 0L, composer, 54, 12), null, null, null,
                            rememberComposableLambda(1129276344, true, LabelLambda(buttonText, 1), composer, 54),
                            composer, 805306368, 494)
                    } else {
                        composer.startReplaceGroup(-614735289)
                    }
                    composer.endReplaceGroup()
                    // Closes the column node opened by startReusableNode.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                // Expects the processing message content, a two-argument action callback, the
                // selected-index state and the modifier used for the follow-up text.
                val content = target as MessageContent.ProcessingContent
                val onAction = first as Function2<*, *, *>
                val selectedIndex = second as MutableIntState
                val textModifier = third as Modifier
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1186917457, changed, -1,
                            "app.valbeza.screen.chat.components.ReadyAssistantMessage.<anonymous> (AssistantMassages.kt:917)")
                    }
                    AssistantMessagesKt.AssistantStyleFooter(content.styleTitle, null, composer, 0, 2)
                    // enabled gates the follow-up text. The outer group and the inner
                    // null/non-null group each close with their own endReplaceGroup, so both stay
                    // balanced on every path.
                    if (enabled) {
                        composer.startReplaceGroup(-1833618537)
                        val followUp = content.followUp
                        if (followUp == null) {
                            composer.startReplaceGroup(-1007599798)
                        } else {
                            composer.startReplaceGroup(-1007599797)
                            Texts.text(followUp, textModifier, BaseColors.foreground, Units.sp(17), 0L, null, null, 0, 5, 0,
                                null, 0L, composer, 3456, 0, 7664)
                        }
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(-1041540271)
                    }
                    composer.endReplaceGroup()
                    val gap = 16f
                    Spacing.spacer(Sizing.height(RootModifier, gap), composer, 6)
                    // Chips render only when actionButtons is non-null; the 16 spacer above is
                    // emitted either way.
                    if (content.actionButtons != null) {
                        composer.startReplaceGroup(-1007187404)
                        val arrangement = Arrangements.spacedBy(gap)
                        // Uses or, not ||, so changed runs on all three values every time. Each
                        // call records its value in a slot, and short-circuiting would skip calls
                        // and misalign later slots. changedInstance compares content by identity.
                        val invalid = composer.changedInstance(content) or composer.changed(onAction) or
                            composer.changed(selectedIndex)
                        var remembered = composer.rememberedValue()
                        if (invalid || remembered === Composer.Empty) {
                            // The chip callback captures content, onAction and selectedIndex, so
                            // it is rebuilt whenever any of them changes and is reused otherwise.
                            remembered = ActionLambda(content, onAction, selectedIndex, 18)
                            composer.updateRememberedValue(remembered)
                        }
                        ChipGroup.render(null, null, null, arrangement, null, null, false, null,
                            remembered as Function1<*, *>, composer, 24576, 495)
                    } else {
                        composer.startReplaceGroup(-1041540271)
                    }
                    composer.endReplaceGroup()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Reached for caseIndex 4 from the second constructor and for any other index not
                // matched above.
                val params = target as MessageTextParams
                val onDownvote = first as Function0<*>
                val onUpvote = second as Function1<*, *>
                val onRetry = third as Function0<*>
                val composer = p2 as Composer
                val changed = p3 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1003505021, changed, -1,
                            "app.valbeza.screen.viewer.ActionButtons.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ViewerFragment.kt:608)")
                    }
                    // All three callbacks are checked with or, so each changed call runs. The
                    // ActionLambda is rebuilt when any callback changes.
                    val invalid = composer.changed(onDownvote) or composer.changed(onUpvote) or composer.changed(onRetry)
                    var remembered = composer.rememberedValue()
                    if (invalid || remembered === Composer.Empty) {
                        remembered = ActionLambda(onDownvote, onUpvote, onRetry, 29)
                        composer.updateRememberedValue(remembered)
                    }
                    // z0_2.h receives enabled, the params and the cached callback, with 0 as its
                    // flags.
                    z0_2.h(enabled, params, remembered as Function1<*, *>, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
