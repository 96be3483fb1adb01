/*
 * Bundles many small, unrelated Jetpack Compose bodies into one ClaimSource object, and suppresses
 * visibility checks so the code can reach members it could not normally see. The invoke method
 * takes three untyped arguments and picks a body from the kind fixed at construction. Most
 * branches read a scope, a Composer and an Int of change flags, ask the composer whether to run or
 * skip their group, and then emit button labels, icons, spacers, progress indicators, a gradient
 * failure tile or a divider. Branches 20 to 22 are layout measure blocks instead: they take a
 * measure scope, a measurable child and packed constraints, and return a layout result. The caller
 * must pair each kind with arguments of the types that branch casts to.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package aiprofile.processing

import analytics.OnboardingUi
import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.chat.AiChatComponents
import app.core.StringResources
import app.valbeza.R
import app.layout.ChannelFactory
import app.modifiers.ModifierTools
import app.sheet.ImageIcon
import app.sheet.LoadingIndicator
import app.sheet.ProgressIndicator
import app.ui.components.ThemeColors
import app.ui.staggeredgrid.LazyGridItemKey
import app.util4.AppUtils
import backgrounds.Backgrounds
import cells.AssistantMessageScope
import collections.ListBuilders
import com.google.android.gms.internal.mlkit_vision_face_bundled.k0_2
import constraints.ConstraintsFactory
import constraints.ConstraintsValue
import contextmenu.ContextMenuSpec
import contextmenu.ExpandableContent
import functions.ClaimSource
import graphics.BrushFactory
import graphics.BrushKind
import graphics.ColorFilterSpec
import graphics.ColorPalette
import layout.Arrangements
import layout.AssistantMessageScope2
import layout.BoxLayouts
import layout.ButtonScope
import layout.LinesBlock
import layout.MessageContentScope
import layout.PaddingModifiers
import layout.RowColumnLayout
import layout.SizeModifiers
import lazylist.ItemRowScope
import measure.MeasurableItem
import measure.MeasureContext
import node.NodeSetters
import node.UiNode
import padding.PaddedPlacement
import padding.PaddingSizes
import placement.PlacementBlock
import spacers.SpacerNodes
import text.TextWeights
import ui.Alignments
import ui.ModifierCompanion

/**
 * kind is fixed for the life of the instance and selects the branch on every invoke. Values 0 to
 * 28 each have their own branch, and every other Int, negative values included, falls through to
 * the last branch.
 */
class DashboardItemsScreen(val kind: Int) : ClaimSource {
    /**
     * Returns Unit from the composable branches and the layout result from kinds 20 to 22. Each
     * branch casts its three arguments at its top, before any composer or measure call, so a
     * mismatched argument throws ClassCastException there.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        return when (kind) {
            0 -> {
                val scope = first as ButtonScope
                val composer = second as Composer
                val flags = third as Int
                // The first argument is false only when the masked bits equal exactly 16, meaning
                // bit 4 is set and bit 0 is clear. For example, flags 16 gives 16 and may skip,
                // flags 17 gives 17 and runs, and flags 0 gives 0 and runs. The low bit is passed
                // through as the second argument. When the composer declines, the else branch
                // skips the group.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    // Start and end are guarded separately by isTraceInProgress, so no trace work
                    // is done unless tracing is active. Every branch that opens a section here
                    // closes it with traceEventEnd before leaving the run path.
                    if (isTraceInProgress()) {
                        traceEventStart(-1741524648, flags, -1,
                            "app.valbeza.screen.ai_profile.processing.ComposableSingletons\$AIProfileProcessingScreenKt.lambda\$-1741524648.<anonymous> (AIProfileProcessingScreen.kt:578)")
                    }
                    // The label, weight, size 17 and content color are resolved on each run of the
                    // group. The same color value is shared by the text and by the icon below, so
                    // both are tinted alike.
                    val label = StringResources.text(R.string.hide, composer, 0)
                    val weight = TextWeights.buttonWeight
                    val fontSize = ChannelFactory.textSize(17)
                    val color = ColorPalette.content
                    OnboardingUi.styledText(label, null, color, fontSize, 0L, weight, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114)
                    // Emitted after the text, so it follows the label within the ButtonScope. It
                    // is tinted with the same color as the label.
                    ImageIcon.vectorIcon(k0_2.a(), null, null, color, composer, 3120, 4)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // Skipping keeps whatever this group emitted last time in place, instead of
                    // dropping its children. Every composable branch ends its else path the same
                    // way.
                    composer.skipToGroupEnd()
                }
                Unit
            }
            1 -> {
                val scope = first as ButtonScope
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1633839794, flags, -1,
                            "app.valbeza.screen.ai_profile.processing.ComposableSingletons\$AIProfileProcessingScreenKt.lambda\$-1633839794.<anonymous> (AIProfileProcessingScreen.kt:640)")
                    }
                    val label = StringResources.text(R.string.hide, composer, 0)
                    val weight = TextWeights.buttonWeight
                    val fontSize = ChannelFactory.textSize(17)
                    OnboardingUi.styledText(label, null, ColorPalette.content, fontSize, 0L, weight, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114)
                    // Unlike kind 0, this passes 0L rather than ColorPalette.content for the icon
                    // color, together with different flag values. The label call above it is the
                    // same as in kind 0.
                    ImageIcon.vectorIcon(k0_2.a(), null, null, 0L, composer, 48, 12)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            2 -> {
                val scope = first as ButtonScope
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1323026943, flags, -1,
                            "app.valbeza.screen.search.ComposableSingletons\$SearchFragmentKt.lambda\$1323026943.<anonymous> (SearchFragment.kt:404)")
                    }
                    // Passes 0L for both color and font size, where the neighbouring label
                    // branches pass ColorPalette.content and a textSize. The trailing Int values
                    // also differ from those branches.
                    OnboardingUi.styledText(StringResources.text(R.string.create_new_style, composer, 0), null, 0L, 0L, 0L, TextWeights.buttonWeight, null, 0, 0, 0,
                        null, 0L, composer, 1572864, 0, 8126)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            3 -> {
                val scope = first as ButtonScope
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1183348821, flags, -1,
                            "app.valbeza.screen.settings.ComposableSingletons\$RestoreProfileDialogKt.lambda\$-1183348821.<anonymous> (RestoreProfileDialog.kt:123)")
                    }
                    val label = StringResources.text(R.string.contact_us, composer, 0)
                    val weight = TextWeights.buttonWeight
                    // Same call shape as the other content-colored labels, but with a font size of
                    // 16 rather than 17.
                    OnboardingUi.styledText(label, null, ColorPalette.content, ChannelFactory.textSize(16), 0L, weight, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            4 -> {
                val scope = first as ButtonScope
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1328736748, flags, -1,
                            "app.valbeza.screen.settings.ComposableSingletons\$SettingsPaywallKt.lambda\$1328736748.<anonymous> (SettingsPaywall.kt:150)")
                    }
                    val label = StringResources.text(R.string.upgrade, composer, 0)
                    val fontSize = ChannelFactory.textSize(17)
                    // Uses the accent color, and puts 3 in a slot the other labels leave at 0. Its
                    // trailing Int values differ to match.
                    OnboardingUi.styledText(label, null, ThemeColors.accent, fontSize, 0L, TextWeights.buttonWeight, null, 0, 3, 0, null, 0L, composer, 1575936, 0, 7602)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            5 -> {
                val scope = first as ButtonScope
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-786376003, flags, -1,
                            "app.valbeza.screen.settings.ComposableSingletons\$SettingsScreenKt.lambda\$-786376003.<anonymous> (SettingsScreen.kt:544)")
                    }
                    val label = StringResources.text(R.string.cancel, composer, 0)
                    val weight = TextWeights.dialogWeight
                    // Uses LoadingIndicator.label with dialogWeight rather than styledText with
                    // buttonWeight. Kind 11 repeats this exact call shape for its OK label.
                    LoadingIndicator.label(label, null, 0L, ChannelFactory.textSize(17), weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        1597440, 0, 262062)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            6 -> {
                val scope = first as ButtonScope
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-132215681, flags, -1,
                            "app.valbeza.screen.settings.ComposableSingletons\$WebSubscriptionButtonsKt.lambda\$-132215681.<anonymous> (WebSubscriptionButtons.kt:120)")
                    }
                    OnboardingUi.styledText(StringResources.text(R.string.manage_web_subscription, composer, 0), null, ColorPalette.content, ChannelFactory.textSize(15), 0L,
                        TextWeights.buttonWeight, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            7 -> {
                // This branch takes an ItemRowScope rather than a ButtonScope. It emits its own
                // layout node by hand instead of calling a layout helper.
                val scope = first as ItemRowScope
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(478619657, flags, -1,
                            "app.valbeza.screen.zalsano.ComposableSingletons\$CreateValbetorScreenFragmentKt.lambda\$478619657.<anonymous> (CreateValbetorScreenFragment.kt:246)")
                    }
                    // The padding modifier wraps the full-width modifier, so the 16 padding on all
                    // sides is applied within the full-width bounds.
                    val modifier = PaddingModifiers.padAll(SizeModifiers.fillWidth(ModifierCompanion, 1.0f), 16f)
                    val measurePolicy = BoxLayouts.boxPolicy(false, Alignments.boxAlignment)
                    // The key hash, composition locals and materialized modifier are read from the
                    // composer before startReusableNode opens the node's group. They are then
                    // written into the node by the updater below.
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierTools.materialize(composer, modifier)
                    val factory = NodeSetters.nodeFactory
                    // Emitting a node requires an applier; invalidApplier is reached only when
                    // none is attached.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Opens a reusable node group that must be closed by the endNode call after
                    // the child is composed. Without that call, the composer's group structure
                    // stays unbalanced.
                    composer.startReusableNode()
                    // On first composition a fresh node is built through the factory. On later
                    // passes the existing node is reused and only changed properties are written.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Updater.set calls its setter when inserting or when the value differs from
                    // the stored one. The measure policy, locals, key hash and modifier are
                    // therefore written only as needed. The density reconcile step runs between
                    // them, before the modifier is set.
                    val updater = Updater<UiNode>(composer)
                    updater.set(measurePolicy, NodeSetters.setMeasurePolicy)
                    updater.set(localMap, NodeSetters.setLocalMap)
                    updater.init(keyHash, NodeSetters.setKeyHash)
                    updater.reconcile(NodeSetters.applyDensity)
                    updater.set(materialized, NodeSetters.setModifier)
                    // Composed between the node start and endNode, so the circular indicator
                    // becomes the single child of this padded box.
                    ProgressIndicator.circular(null, ColorPalette.content, 0.0f, 0L, 0, 0.0f, composer, 48, 61)
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            8 -> {
                val scope = first as ItemRowScope
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1706068356, flags, -1,
                            "app.valbeza.screen.zalsano.ComposableSingletons\$CreateValbetorScreenFragmentKt.lambda\$1706068356.<anonymous> (CreateValbetorScreenFragment.kt:257)")
                    }
                    // A spacer whose modifier is built by edgeInsets on the companion modifier.
                    // There is no other content in this branch.
                    PaddingModifiers.spacer(PaddingModifiers.edgeInsets(ModifierCompanion), composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            9 -> {
                val scope = first as ButtonScope
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(959732143, flags, -1,
                            "app.valbeza.screen.group_photos.ComposableSingletons\$AIProfileSelectionBottomSheetKt.lambda\$959732143.<anonymous> (AIProfileSelectionBottomSheet.kt:230)")
                    }
                    val label = StringResources.text(R.string.add, composer, 0)
                    val weight = TextWeights.buttonWeight
                    OnboardingUi.styledText(label, null, ColorPalette.content, ChannelFactory.textSize(16), 0L, weight, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            10 -> {
                val scope = first as ButtonScope
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-515998651, flags, -1,
                            "app.valbeza.screen.group_photos.ComposableSingletons\$AiProfileCreationDialogKt.lambda\$-515998651.<anonymous> (AiProfileCreationDialog.kt:81)")
                    }
                    val label = StringResources.text(R.string.group_shots_popover_button_title, composer, 0)
                    val fontSize = ChannelFactory.textSize(17)
                    val weight = TextWeights.buttonWeight
                    OnboardingUi.styledText(label, null, ColorPalette.content, fontSize, 0L, weight, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            11 -> {
                val scope = first as ButtonScope
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-256751481, flags, -1,
                            "app.valbeza.screen.settings.login.web.ComposableSingletons\$WebLoginFragmentKt.lambda\$-256751481.<anonymous> (WebLoginFragment.kt:278)")
                    }
                    // uppercase() in Kotlin uses locale-invariant rules, so the resolved OK text
                    // is upper-cased the same way on every device locale.
                    val label = StringResources.text(R.string.ok, composer, 0).uppercase()
                    val weight = TextWeights.dialogWeight
                    LoadingIndicator.label(label, null, 0L, ChannelFactory.textSize(17), weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, composer,
                        1597440, 0, 262062)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            12 -> {
                val scope = first as AssistantMessageScope
                val composer = second as Composer
                var flags = third as Int
                // Bits 1 and 2 carry the scope's change state. When neither is set by the caller,
                // the composer compares the scope itself: it records 4 if the scope changed and 2
                // if it did not.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(scope)) 4 else 2
                }
                // Here the skip test also includes bit 1. For example, 16 with an unchanged scope
                // becomes 18, and 18 & 0x13 is 18, so the group may skip. A changed scope gives
                // 20, 20 & 0x13 is 16, and the group runs.
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-789425747, flags, -1,
                            "app.valbeza.screen.chat.components.ComposableSingletons\$AiChatScreenFragmentKt.lambda\$-789425747.<anonymous> (AiChatScreenFragment.kt:917)")
                    }
                    // with(scope) brings the scope's animateItem extension into reach, so this
                    // column animates as an item of the scope it belongs to.
                    val modifier = with(scope) { ModifierCompanion.animateItem() }
                    // Column layout with the default arrangement and horizontal alignment. Its
                    // node is emitted with the same start, create-or-reuse and updater sequence as
                    // kind 7.
                    val measurePolicy = RowColumnLayout.columnPolicy(Arrangements.columnDefault, Alignments.horizontalAlignment, composer, 0)
                    val keyHash = composer.compositeKeyHashCode.hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val materialized = ModifierTools.materialize(composer, modifier)
                    val factory = NodeSetters.nodeFactory
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<UiNode>(composer)
                    updater.set(measurePolicy, NodeSetters.setMeasurePolicy)
                    updater.set(localMap, NodeSetters.setLocalMap)
                    updater.init(keyHash, NodeSetters.setKeyHash)
                    updater.reconcile(NodeSetters.applyDensity)
                    updater.set(materialized, NodeSetters.setModifier)
                    // The pulse indicator is the first child of the column. It is followed by a 30
                    // spacer, added by the closing call below.
                    AiChatComponents.pulseIndicator(composer, 0)
                    // Closes the column after a trailing spacer; true while tracing is active
                    if (SpacerNodes.finishWithSpacer(ModifierCompanion, 30f, composer, 6)) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            13 -> {
                val scope = first as ButtonScope
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1076123981, flags, -1,
                            "app.valbeza.screen.chat.components.ComposableSingletons\$AiChatScreenFragmentKt.lambda\$-1076123981.<anonymous> (AiChatScreenFragment.kt:1208)")
                    }
                    OnboardingUi.styledText(StringResources.text(R.string.clear, composer, 0), null, ColorPalette.content, ChannelFactory.textSize(17), 0L, TextWeights.buttonWeight, null, 0, 0, 0,
                        null, 0L, composer, 1576320, 0, 8114)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            14 -> {
                val scope = first as MessageContentScope
                val composer = second as Composer
                val flags = third as Int
                // This branch has no content between its trace calls, so neither the run path nor
                // the skip path emits anything.
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1501596303, flags, -1,
                            "app.valbeza.screen.chat.components.ComposableSingletons\$AssistantMassagesKt.lambda\$1501596303.<anonymous> (AssistantMassages.kt:1206)")
                    }
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            15 -> {
                val scope = first as AssistantMessageScope2
                val composer = second as Composer
                var flags = third as Int
                // Same change check as kind 12, applied to the AssistantMessageScope2 argument,
                // since fill and align below read from it.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1158059663, flags, -1,
                            "app.valbeza.screen.chat.components.ComposableSingletons\$AssistantMassagesKt.lambda\$-1158059663.<anonymous> (AssistantMassages.kt:680)")
                    }
                    val brushes = BrushKind.Companion
                    // Two packed ARGB values turned into colors. They are used in list order,
                    // first then second, as the gradient stops below.
                    val topColor = ColorFilterSpec.fromArgb(3437829731L)
                    val bottomColor = ColorFilterSpec.fromArgb(3438560054L)
                    // Builds a gradient brush from the two colors through the BrushKind companion.
                    // The 14 is passed through unchanged.
                    val brush = BrushFactory.gradient(brushes, ListBuilders.of(ColorPalette(topColor), ColorPalette(bottomColor)), 14)
                    val modifier = ModifierCompanion
                    // An empty box that fills the scope and is painted with the gradient. It is
                    // emitted before the icon, so the icon is composed after it within the same
                    // scope.
                    BoxLayouts.emptyBox(scope.fill(Backgrounds.brushBackground(modifier, brush, null, 6)), composer, 0)
                    // The icon is sized to 52 and positioned by the scope's align with the box
                    // alignment, while the background box stretches across the whole scope.
                    val modifier3 = scope.align(SizeModifiers.size(modifier, 52f), Alignments.boxAlignment)
                    ImageIcon.painterIcon(AppUtils.loadPainter(R.drawable.ic_failed_result, composer, 0), null, modifier3, ColorPalette.content, composer,
                        3128, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            16 -> {
                val content = first as ExpandableContent
                val composer = second as Composer
                var flags = third as Int
                // The divider reads dividerColor from content, so the branch records whether
                // content changed. The same 0x13 and 18 test as kind 12 then decides whether to
                // run.
                if ((flags and 6) == 0) {
                    flags = flags or if (composer.changed(content)) 4 else 2
                }
                if (composer.shouldExecute((flags and 0x13) != 18, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1455401925, flags, -1,
                            "androidx.compose.foundation.contextmenu.ComposableSingletons\$ContextMenuUiKt.lambda\$-1455401925.<anonymous> (ContextMenuUi.kt:305)")
                    }
                    // The modifiers are built inside out. The padding takes 0 in its first slot
                    // and dividerPadding in its second, then full width, then a fixed
                    // dividerHeight, then a background in the content's dividerColor with the
                    // default shape. The box has no children, so this chain is the whole divider.
                    BoxLayouts.emptyBox(
                        Backgrounds.colorBackground(
                            SizeModifiers.height(
                                SizeModifiers.fillWidth(PaddingModifiers.padSymmetric(ModifierCompanion, 0.0f, ContextMenuSpec.dividerPadding, 1), 1.0f),
                                ContextMenuSpec.dividerHeight),
                            content.dividerColor,
                            ColorFilterSpec.defaultShape),
                        composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            17 -> {
                val scope = first as ButtonScope
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1358640687, flags, -1,
                            "app.valbeza.screen.viewer.ComposableSingletons\$ViewerFragmentKt.lambda\$-1358640687.<anonymous> (ViewerFragment.kt:1067)")
                    }
                    val painter = AppUtils.loadPainter(R.drawable.ic_recreate, composer, 0)
                    val modifier = ModifierCompanion
                    // Emits a row of three pieces in order: a 16 icon, a 4-wide spacer, then the
                    // try-again label at size 15. Reordering these calls would reorder them on
                    // screen.
                    ImageIcon.painterIcon(painter, null, SizeModifiers.size(modifier, 16f), 0L, composer, 440, 8)
                    PaddingModifiers.spacer(SizeModifiers.width(modifier, 4f), composer, 6)
                    OnboardingUi.styledText(StringResources.text(R.string.try_again, composer, 0), null, 0L, ChannelFactory.textSize(15), 0L, TextWeights.buttonWeight, null, 0, 0, 0,
                        null, 0L, composer, 1575936, 0, 8118)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            18 -> {
                val scope = first as AssistantMessageScope
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-2106954992, flags, -1,
                            "app.valbeza.screen.viewer.ComposableSingletons\$ViewerFragmentKt.lambda\$-2106954992.<anonymous> (ViewerFragment.kt:585)")
                    }
                    // An 8-wide spacer and nothing else. Kinds 19, 28 and the fallback emit the
                    // same spacer.
                    val f = 8f
                    PaddingModifiers.spacer(SizeModifiers.width(ModifierCompanion, f), composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            19 -> {
                val scope = first as AssistantMessageScope
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-629784999, flags, -1,
                            "app.valbeza.screen.viewer.ComposableSingletons\$ViewerFragmentKt.lambda\$-629784999.<anonymous> (ViewerFragment.kt:651)")
                    }
                    val f = 8f
                    PaddingModifiers.spacer(SizeModifiers.width(ModifierCompanion, f), composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            20 -> {
                val scope = first as MeasureContext
                // Measures the child with the incoming constraints unchanged and reports exactly
                // the child's width and height. The placement block then places that measured
                // child.
                val placeable = (second as MeasurableItem).measure((third as ConstraintsValue).value)
                MeasureContext.layoutWithLines(scope, placeable.width, placeable.height, LinesBlock(1), PlacementBlock(placeable, 4))
            }
            21 -> {
                val scope = first as MeasureContext
                val measurable = second as MeasurableItem
                val constraints = third as ConstraintsValue
                // The horizontal padding is converted to pixels through the measure scope. Both
                // sides are counted, so total is twice that value.
                val padding = scope.toPx(PaddingSizes.horizontal)
                val value = constraints.value
                val total = padding * 2
                // The constraints are offset by total on the horizontal axis only before the child
                // is measured; the vertical offset is 0.
                val placeable = measurable.measure(ConstraintsFactory.offset(total, 0, value))
                val height = placeable.height
                // The reported width is the child's width minus both paddings, and the height is
                // unchanged. For example, with 8 px padding and a child measured 100 wide, total
                // is 16 and the layout is 84 wide.
                MeasureContext.layout(scope, placeable.width - total, height, PaddedPlacement(placeable, padding, 1))
            }
            22 -> {
                val scope = first as MeasureContext
                val measurable = second as MeasurableItem
                val constraints = third as ConstraintsValue
                val padding = scope.toPx(PaddingSizes.vertical)
                val value = constraints.value
                val total = padding * 2
                // Mirrors kind 21 on the vertical axis: the offset is 0 horizontally and total
                // vertically, with padding from PaddingSizes.vertical.
                val placeable = measurable.measure(ConstraintsFactory.offset(0, total, value))
                // For example, 6 px padding gives a total of 12, so a child measured 60 high
                // yields a layout 48 high at the child's own width. The last PaddedPlacement
                // argument is 0 here, where kind 21 passes 1.
                val height = placeable.height - total
                MeasureContext.layout(scope, placeable.width, height, PaddedPlacement(placeable, padding, 0))
            }
            23 -> {
                val scope = first as ButtonScope
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1069137606, flags, -1,
                            "app.valbeza.screen.custom_style.ComposableSingletons\$CreateStyleScreenFragmentKt.lambda\$1069137606.<anonymous> (CreateStyleScreenFragment.kt:712)")
                    }
                    // The accent-colored add label at size 17; kind 24 repeats this with the
                    // add-video string.
                    OnboardingUi.styledText(StringResources.text(R.string.add_photo, composer, 0), null, ThemeColors.accent, ChannelFactory.textSize(17), 0L, TextWeights.buttonWeight, null, 0,
                        0, 0, null, 0L, composer, 1575936, 0, 8114)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            24 -> {
                val scope = first as ButtonScope
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-2125036561, flags, -1,
                            "app.valbeza.screen.custom_style.ComposableSingletons\$CreateStyleScreenFragmentKt.lambda\$-2125036561.<anonymous> (CreateStyleScreenFragment.kt:773)")
                    }
                    OnboardingUi.styledText(StringResources.text(R.string.add_video, composer, 0), null, ThemeColors.accent, ChannelFactory.textSize(17), 0L, TextWeights.buttonWeight, null, 0,
                        0, 0, null, 0L, composer, 1575936, 0, 8114)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            25 -> {
                val scope = first as LazyGridItemKey
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1204609873, flags, -1,
                            "app.valbeza.screen.custom_style.ComposableSingletons\$GenerationBottomSheetKt.lambda\$1204609873.<anonymous> (GenerationBottomSheet.kt:121)")
                    }
                    val f = 40f
                    // A 40-sized circular indicator in the content color, with 3f in the slot that
                    // kind 7 leaves at 0.0f.
                    ProgressIndicator.circular(SizeModifiers.size(ModifierCompanion, f), ColorPalette.content, 3f, 0L, 0, 0.0f, composer, 438, 56)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            26 -> {
                val scope = first as LazyGridItemKey
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1020429448, flags, -1,
                            "app.valbeza.screen.custom_style.ComposableSingletons\$GenerationBottomSheetKt.lambda\$1020429448.<anonymous> (GenerationBottomSheet.kt:128)")
                    }
                    val f = 12f
                    // A 12-high vertical gap, where kinds 18, 19 and 28 use 8-wide horizontal
                    // gaps.
                    PaddingModifiers.spacer(SizeModifiers.height(ModifierCompanion, f), composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            27 -> {
                val scope = first as ButtonScope
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-531621034, flags, -1,
                            "app.valbeza.screen.custom_style.ComposableSingletons\$GenerationBottomSheetKt.lambda\$-531621034.<anonymous> (GenerationBottomSheet.kt:151)")
                    }
                    // Passes 0L and null in every style slot and 0 for the first flag Int. Kinds 5
                    // and 11 instead set size 17 and dialogWeight on the same call.
                    LoadingIndicator.label(StringResources.text(R.string.retry, composer, 0), null, 0L, 0L, null, null, 0L, null, null, 0L, 0,
                        false, 0, 0, null, composer, 0, 0, 262142)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            28 -> {
                val scope = first as AssistantMessageScope
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(854504894, flags, -1,
                            "app.valbeza.screen.magic.main.ComposableSingletons\$CellsKt.lambda\$854504894.<anonymous> (Cells.kt:80)")
                    }
                    val f = 8f
                    PaddingModifiers.spacer(SizeModifiers.width(ModifierCompanion, f), composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
            else -> {
                // Reached for kind 29 and for any kind outside 0 to 28. The first argument must
                // still be an AssistantMessageScope, or the cast throws.
                val scope = first as AssistantMessageScope
                val composer = second as Composer
                val flags = third as Int
                if (composer.shouldExecute((flags and 0x11) != 16, flags and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-2061509515, flags, -1,
                            "app.valbeza.screen.magic.main.ComposableSingletons\$CellsKt.lambda\$-2061509515.<anonymous> (Cells.kt:100)")
                    }
                    val f = 8f
                    PaddingModifiers.spacer(SizeModifiers.width(ModifierCompanion, f), composer, 6)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                Unit
            }
        }
    }
}
