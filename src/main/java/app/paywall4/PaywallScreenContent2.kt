/*
 * Composes the bottom part of a paywall screen within the supplied scope, emitting layout nodes
 * directly through the Composer. PaywallScreenContent2 captures the screen state, the selection,
 * the callbacks and the observed State values. Its invoke receives the scope, the composer and an
 * integer of changed flags. For a PaywallLoadedState it emits a column with PaywallContent, a
 * gradient restore-purchases box holding a title and an optional footnote, the policies and a
 * bottom spacer. Any other state shows LoadingPlaceholder. Each startReusableNode is matched by an
 * endNode and each startReplaceGroup by an endReplaceGroup, so edits must keep those pairs
 * balanced.
 */
package app.paywall4

import androidx.compose.foundation.b_2
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import collections.ListUtils
import composition.ModifierMaterializer
import draw.BorderHelper
import fonts.FontWeights
import foundation.AppTheme
import foundation.Backgrounds
import functions.ClaimSource
import graphics.ColorPalette
import graphics.GradientBuilder
import graphics.Gradients
import app.ui.holder.Utils
import interaction.TouchInteractions
import layout.Arrangements
import layout.AssistantMessageScope2
import layout.BoxLayout
import layout.PaddingModifiers
import layout.RowColumnLayout
import layout.SizeModifiers
import app.sheet.ProgressIndicator
import node.ComposeNodeSetters
import node.UiNode
import app.valbeza.paywall.PoliciesKt
import shapes.DensityDp
import shared.NodeUpdates
import spacing.Spacers
import analytics.OnboardingUi
import theme.AppColors
import ui.Alignments
import ui.ModifierCompanion
import units.ChannelFactory

/**
 * The constructor values are fixed per instance, but productsState, titleState and textColorState
 * are read through .value during invoke, so the values current at composition time are what get
 * drawn.
 */
class PaywallScreenContent2(
    val state: PaywallState,
    val selectedIndex: Int,
    val isSelectedPlan: Boolean,
    val onPurchase: () -> Unit,
    val onBack: () -> Unit,
    val onTerms: () -> Unit,
    val onProductSelected: (Int) -> Unit,
    val onRestorePurchases: () -> Unit,
    val onContinue: () -> Unit,
    val onPlanClick: (Any?) -> Unit,
    val onRetry: () -> Unit,
    val productsState: State<List<ColorPalette>>,
    val footnote: String?,
    val titleState: State<String>,
    val textColorState: State<ColorPalette>
) : ClaimSource {
    /**
     * All three arguments arrive untyped and are cast to the scope, the composer and the changed
     * flags. An argument of the wrong type throws ClassCastException.
     */
    override fun invoke(
        o: Any?,
        o1: Any?,
        o2: Any?
    ): Any? {
        val scope = o as AssistantMessageScope2
        val composerImpl = o1 as Composer
        var localChanged = o2 as Int
        // When neither bit of 0x6 is set, the caller has not reported whether the scope changed.
        // The composer is then asked, and 0x4 (changed) or 0x2 (unchanged) is recorded. For
        // example, flags of 0x0 with an unchanged scope become 0x2.
        if ((localChanged and 0x6) == 0) {
            localChanged = localChanged or if (composerImpl.changed(scope)) 0x4 else 0x2
        }
        // The body runs unless the flags masked with 0x13 equal 0x12; otherwise control goes to
        // skipToGroupEnd. With flags of 0x2, the mask gives 0x2, which is not 0x12, so the body
        // still runs.
        if (composerImpl.shouldExecute((localChanged and 0x13) != 0x12, localChanged and 0x1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1868236332,
                    localChanged,
                    -1,
                    "app.valbeza.screen.paywall.PaywallScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (PaywallScreen.kt:294)"
                )
            }
            val modifierBase = ModifierCompanion.instance
            // The whole column is pinned to the bottom centre of the scope before the background
            // and scroll modifiers are chained on.
            val column = scope.align(
                modifierBase,
                Alignments.bottomCenter
            )

            // Only a loaded state flagged recommended gets a gradient, which runs from a
            // transparent onPrimary through 80% alpha to two solid onPrimary stops. Because of
            // those two solid stops, the gradient ends fully opaque. Every other state keeps the
            // plain base modifier.
            val backgroundModifier: Modifier = if (state is PaywallLoadedState && state.recommended) {
                val color = AppColors.onPrimary
                Backgrounds.background(
                    modifierBase,
                    GradientBuilder.verticalGradient(
                        Gradients.Companion,
                        ListUtils.listOf(
                            *arrayOf(
                                ColorPalette(ColorPalette.withAlpha(0.0f, color)),
                                ColorPalette(ColorPalette.withAlpha(0.8f, color)),
                                ColorPalette(color),
                                ColorPalette(color)
                            )
                        ),
                        14
                    ),
                    null,
                    6
                )
            } else {
                modifierBase
            }
            val withBackground = column.then(backgroundModifier)

            if (isTraceInProgress()) {
                traceEventStart(
                    58217022,
                    0,
                    -1,
                    "app.valbeza.screen.paywall.scrollModifier (PaywallScreen.kt:490)"
                )
            }
            // Only regular paywalls scroll, special offer paywalls don't
            val scrollModifier: Modifier = if (state is PaywallLoadedState) {
                if (state.paywallId !in specialOfferTypes) {
                    // Both branches open a replace group with its own key, even the empty branch.
                    // This lets the composer tell which branch ran last time and drop the
                    // remembered scroll state when the paywall id moves into or out of
                    // specialOfferTypes.
                    composerImpl.startReplaceGroup(-823317594)
                    val scrolling = AppTheme.verticalScroll(
                        modifierBase,
                        AppTheme.rememberScrollState(composerImpl),
                        14
                    )
                    composerImpl.endReplaceGroup()
                    scrolling
                } else {
                    composerImpl.startReplaceGroup(-823348532)
                    composerImpl.endReplaceGroup()
                    modifierBase
                }
            } else {
                // States that are not loaded open no group and never remember a scroll state.
                modifierBase
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
            // The chain order is alignment, then background, then scroll. The background sits
            // outside the scroll modifier and stays fixed while the content scrolls.
            val contentModifier = withBackground.then(scrollModifier)

            // Outer column node
            val verticalArrangement = Arrangements.top
            val horizontalAlignment = Alignments.centerHorizontally
            // The column stacks its children from the top and centres them horizontally. The same
            // arrangement and alignment are reused later for the inner text column.
            val columnPolicy = RowColumnLayout.columnPolicy(verticalArrangement, horizontalAlignment, composerImpl, 48)
            val keyHash = composerImpl.compositeKeyHashCode.hashCode()
            val localMap = composerImpl.currentCompositionLocalMap
            val materialized = ModifierMaterializer.materialize(composerImpl, contentModifier)
            val nodeFactory = ComposeNodeSetters.factory
            if (composerImpl.applier == null) {
                invalidApplier()
            }
            // Every node here follows the same sequence: start a reusable node, create it when
            // inserting or reuse the existing one otherwise, apply the measure policy, locals, key
            // hash and modifier, and finally close it with endNode.
            composerImpl.startReusableNode()
            if (composerImpl.inserting) {
                composerImpl.createNode(nodeFactory)
            } else {
                composerImpl.useNode()
            }
            val updater = Updater<UiNode>(composerImpl)
            val setMeasurePolicy = ComposeNodeSetters.setMeasurePolicy
            updater.set(columnPolicy, setMeasurePolicy)
            val setLocals = ComposeNodeSetters.setLocals
            updater.set(localMap, setLocals)
            val setKeyHash = ComposeNodeSetters.setKeyHash
            // The key hash goes through init, which applies only when the node is first created.
            // The measure policy, locals and modifier go through set, which also updates a reused
            // node.
            updater.init(keyHash, setKeyHash)
            val reconciler = ComposeNodeSetters.reconciler
            updater.reconcile(reconciler)
            val setModifier = ComposeNodeSetters.setModifier
            updater.set(materialized, setModifier)

            if (state is PaywallLoadedState) {
                composerImpl.startReplaceGroup(991891305)
                // PaywallContent receives the state, the selection, the purchase, back, terms and
                // product callbacks, and a full-width modifier.
                PaywallContent(
                    state,
                    selectedIndex,
                    isSelectedPlan,
                    onPurchase,
                    onBack,
                    onTerms,
                    onProductSelected,
                    SizeModifiers.fillWidth(
                        modifierBase,
                        1.0f
                    ),
                    composerImpl,
                    0xC00000
                )
                PaddingModifiers.spacer(
                    SizeModifiers.height(
                        modifierBase,
                        16f
                    ),
                    composerImpl,
                    0x6
                )
                // Restore Purchases
                val edgeSpacing = 12f
                // This modifier is built from the inside out: symmetric padding of edgeSpacing and
                // 0, a clip to cornerShape(40), full width, a background gradient from the current
                // productsState colours, and finally symmetric padding of 0 and 20. The clip comes
                // before the background, so the gradient stays inside the rounded shape.
                val restoreModifier = PaddingModifiers.paddingSymmetric(
                    Backgrounds.background(
                        SizeModifiers.fillWidth(
                            BorderHelper.clip(
                                PaddingModifiers.paddingSymmetric(
                                    modifierBase,
                                    edgeSpacing,
                                    0.0f,
                                    2
                                ),
                                DensityDp.cornerShape(40)
                            ),
                            1.0f
                        ),
                        GradientBuilder.verticalGradient(
                            Gradients.Companion,
                            productsState.value,
                            14
                        ),
                        null,
                        6
                    ),
                    0.0f,
                    20f,
                    1
                )
                // A remembered value of Composer.Empty means nothing has been stored yet, so a new
                // interaction source is created. Otherwise the stored source is cast and reused.
                val rememberedSource = composerImpl.rememberedValue()
                // b_2.b receives the restore modifier, the interaction source and
                // onRestorePurchases, and its result becomes the box's modifier.
                val clickableModifier = b_2.b(
                    restoreModifier,
                    (if (rememberedSource === Composer.Empty) Utils.createInteractionSource(composerImpl) else rememberedSource) as TouchInteractions,
                    null,
                    false,
                    null,
                    onRestorePurchases,
                    28
                )

                // Box node holding the restore button content
                val boxPolicy = BoxLayout.boxPolicy(false, Alignments.center)
                val boxKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val boxLocalMap = composerImpl.currentCompositionLocalMap
                val boxModifier = ModifierMaterializer.materialize(composerImpl, clickableModifier)
                if (composerImpl.applier == null) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                // The box reuses the node factory and the policy, locals, key-hash, reconciler and
                // modifier setters that were read for the outer column.
                val boxComposer = Utils.applyPolicyAndLocals(composerImpl, boxPolicy, setMeasurePolicy, boxLocalMap, setLocals)
                Utils.applyKeyHash(boxKeyHash, boxComposer, setKeyHash, boxComposer, reconciler)
                Updater<UiNode>(boxComposer).set(boxModifier, setModifier)

                // Inner column node with title and footnote
                val textColumnPolicy = RowColumnLayout.columnPolicy(verticalArrangement, horizontalAlignment, composerImpl, 48)
                val textColumnKeyHash = composerImpl.compositeKeyHashCode.hashCode()
                val textColumnLocalMap = composerImpl.currentCompositionLocalMap
                // The inner column uses the bare base modifier, so it adds no padding or size of
                // its own inside the box.
                val textColumnModifier = ModifierMaterializer.materialize(composerImpl, modifierBase)
                if (composerImpl.applier == null) {
                    invalidApplier()
                }
                composerImpl.startReusableNode()
                if (composerImpl.inserting) {
                    composerImpl.createNode(nodeFactory)
                } else {
                    composerImpl.useNode()
                }
                val textColumnComposer = NodeUpdates.applyPolicyAndLocals(composerImpl, textColumnPolicy, setMeasurePolicy, textColumnLocalMap, setLocals)
                Utils.applyKeyHash(textColumnKeyHash, textColumnComposer, setKeyHash, textColumnComposer, reconciler)
                Updater<UiNode>(textColumnComposer).set(textColumnModifier, setModifier)
                // Title
                OnboardingUi.styledText(
                    titleState.value,
                    null,
                    textColorState.value.value,
                    ChannelFactory.sp(21),
                    0L,
                    FontWeights.bold,
                    null,
                    0,
                    0,
                    0,
                    null,
                    0L,
                    composerImpl,
                    1575936,
                    0,
                    8114
                )
                // Footnote
                val footnoteText = footnote
                // The footnote is optional. When it is null, an empty replace group with a
                // different key is opened, so the single endReplaceGroup below closes whichever
                // branch ran.
                if (footnoteText != null) {
                    composerImpl.startReplaceGroup(-1764242352)
                    ProgressIndicator.text(
                        footnoteText,
                        null,
                        ColorPalette.white,
                        ChannelFactory.sp(17),
                        FontWeights.normal,
                        null,
                        0L,
                        null,
                        null,
                        0L,
                        0,
                        false,
                        0,
                        0,
                        null,
                        composerImpl,
                        1597824,
                        0,
                        262058
                    )
                } else {
                    composerImpl.startReplaceGroup(-1778730047)
                }
                composerImpl.endReplaceGroup()
                // These two endNode calls close the inner text column and then the restore box, in
                // the reverse of the order they were opened.
                composerImpl.endNode()
                composerImpl.endNode()
                // Spacing between restore purchases and policies
                PaddingModifiers.spacer(
                    SizeModifiers.height(modifierBase, 24f),
                    composerImpl,
                    0x6
                )
                // Policies
                PoliciesKt.Policies(
                    onContinue,
                    composerImpl,
                    0x0
                )
                // The bottom spacer reuses edgeSpacing, the same value as the restore button's
                // outer padding.
                Spacers.bottomSpacer(
                    modifierBase,
                    edgeSpacing,
                    composerImpl,
                    0x6
                )
            } else {
                // Any state other than PaywallLoadedState, errors included, goes to
                // LoadingPlaceholder along with the plan-click, retry and back callbacks.
                composerImpl.startReplaceGroup(994599000)
                LoadingPlaceholder(
                    state,
                    onPlanClick,
                    onRetry,
                    onBack,
                    composerImpl,
                    0x0
                )
                composerImpl.endReplaceGroup()
            }
            // This closes the outer column that was opened before the state branch.
            composerImpl.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When the body is skipped, the nodes composed last time are left as they are.
            composerImpl.skipToGroupEnd()
        }
        return Unit
    }
}
