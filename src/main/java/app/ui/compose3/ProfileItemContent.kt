/*
 * Composes one profile entry as a vertical column: a 16-unit top gap, then either the loaded
 * profile or a placeholder, chosen by whether outcome is a Success. For a loaded profile it builds
 * a header row (placeholder avatar with an owner badge, beside a name-and-handle column), then a
 * row of two equal-width edit and share buttons, then a social link dialog while isExpanded holds
 * true. Every layout node follows the same sequence: the measure policy, composition locals and
 * key hash are computed first, the node is created or reused, and then policy, locals, key hash
 * and modifier are written through an Updater. Nodes are closed by endNode in the reverse order
 * they were opened, and replace groups wrap each branch so the composer can swap the loaded,
 * placeholder, expanded and collapsed subtrees.
 */
package app.ui.compose3

import app.analytics.events.UserProfile
import actions.ProfileAction
import androidx.compose.runtime.Applier
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.valbeza.R
import buttons.ActionButton
import callbacks.ClaimSource
import checks.Preconditions
import columns.ColumnHelpers
import app.core.ProfileScreenComponents
import components.SocialLinkDialog
import app.core.StringResources
import composeutil.ModifierMaterializer
import font.FontWeights
import graphics.Colors
import image.ImageKit
import layout.Arrangements
import layout.BoxAligner
import layout.BoxPolicies
import layout.ColumnPolicies
import layout.LayoutKit
import layout.RowPolicies
import layout.Sizes
import layout.WeightElement
import material.ButtonStyles
import media.Outcome
import media.Success
import node.NodeOps
import node.UiNode
import nodesetup.NodeHelpers
import painter.Painters
import picker.StateResetAction
import app.frame.clock.ProfileFormState
import shortcuts.NodeShortcuts
import text.TextKit
import theme.Palette
import uibase.Alignments
import uibase.EmptyModifier
import units.TextUnits

/**
 * Holds everything the content reads: outcome decides loaded versus placeholder, isExpanded gates
 * the dialog and isOwnProfile goes to the badge. onEdit, onShare and onItemClick are passed
 * straight to the buttons and the dialog without wrapping.
 */
class ProfileItemContent(
    val outcome: Outcome,
    val itemIndex: Int,
    val onItemClick: (Any?) -> Unit,
    val isOwnProfile: Boolean,
    val controller: ProfileFormState,
    val isExpanded: MutableState<Boolean>,
    val onEdit: () -> Unit,
    val onShare: () -> Unit
) : ClaimSource {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: Any?, composerArg: Any?, flags: Any?): Any? {
        val composer = composerArg as Composer
        val changedFlags = flags as Int
        // The body runs only when shouldExecute allows it; otherwise the else branch at the end
        // calls skipToGroupEnd and the composer keeps the previous output for this group.
        if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1212356107,
                    changedFlags,
                    -1,
                    "app.valbeza.screen.profile.ProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileScreenFragment.kt:282)"
                )
            }
            val top = Arrangements.top
            val start = Alignments.start
            // Children stack from the top and align to the start edge; the same top and start
            // values are reused for the inner text column.
            val columnPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
            val keyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val base = EmptyModifier.INSTANCE
            val modifier = ModifierMaterializer.materialize(composer, base)
            val constructor = NodeOps.constructor
            // The node operations below need a compatible applier; invalidApplier is called when
            // the composer's applier is not an Applier, before any node is started.
            if (composer.applier !is Applier<*>) {
                invalidApplier()
            }
            composer.startReusableNode()
            // A node is created only while the composer is inserting new content; on recomposition
            // the existing node at this position is reused, so the sets below only touch values
            // that changed.
            if (composer.inserting) {
                composer.createNode(constructor)
            } else {
                composer.useNode()
            }
            val updater = Updater<UiNode>(composer)
            val setMeasurePolicy = NodeOps.setMeasurePolicy
            updater.set(columnPolicy, setMeasurePolicy)
            val setLocals = NodeOps.setLocals
            updater.set(localMap, setLocals)
            val setKeyHash = NodeOps.setKeyHash
            // Unlike set, init writes the key hash only when the node is newly created rather than
            // on every pass.
            updater.init(keyHash, setKeyHash)
            val reconcile = NodeOps.reconcile
            updater.reconcile(reconcile)
            val setModifier = NodeOps.setModifier
            updater.set(modifier, setModifier)
            // 16 units is used twice: as this top gap and as the horizontal gap between the avatar
            // and the text column.
            val count = 16f
            LayoutKit.spacer(Sizes.height(base, count), composer, 6)
            val current = outcome
            // Only a Success outcome shows profile data; any other outcome falls through to the
            // placeholder branch, and each branch sits inside its own replace group.
            if (current is Success) {
                composer.startReplaceGroup(-1471083278)
                // The cast to UserProfile is unchecked, so a Success carrying another type throws
                // ClassCastException here.
                val profile = current.value as UserProfile

                // Header row: avatar, name and handle
                val rowModifier = Sizes.fillMaxWidth(base, 1.0f)
                val alignment = Alignments.centerVertically
                val arrangement = Arrangements.start
                // Header children are laid out from the start and centred vertically within the
                // full-width row.
                val rowPolicy = RowPolicies.measurePolicy(arrangement, alignment, composer, 48)
                val rowKeyHash = composer.compositeKeyHashCode.hashCode()
                val rowLocals = composer.currentCompositionLocalMap
                val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                // Each nested node repeats the outer node's pattern, but the measure policy,
                // locals, key hash and modifier writes are grouped into helper calls on the row,
                // box and column composers.
                val rowComposer = NodeShortcuts.initRowNode(composer, rowPolicy, setMeasurePolicy, rowLocals, setLocals)
                NodeHelpers.applyKeyHash(rowKeyHash, rowComposer, setKeyHash, rowComposer, reconcile)
                Updater<UiNode>(rowComposer).set(rowMaterialized, setModifier)

                // The avatar box stacks its children at top start, so the badge's own alignment
                // below decides where it sits over the avatar.
                val boxPolicy = BoxPolicies.measurePolicy(false, Alignments.topStart)
                val boxKeyHash = composer.compositeKeyHashCode.hashCode()
                val boxLocals = composer.currentCompositionLocalMap
                val boxMaterialized = ModifierMaterializer.materialize(composer, base)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val boxComposer = NodeHelpers.initBoxNode(composer, boxPolicy, setMeasurePolicy, boxLocals, setLocals)
                NodeHelpers.applyKeyHash(boxKeyHash, boxComposer, setKeyHash, boxComposer, reconcile)
                Updater<UiNode>(boxComposer).set(boxMaterialized, setModifier)
                // The avatar is always the placeholder drawable at 80 by 80 units; nothing from
                // the profile feeds this image.
                val avatarModifier = Sizes.size(base, 80f)
                ImageKit.image(
                    Painters.painterFor(R.drawable.ic_profile_placeholder, composer, 0),
                    null,
                    avatarModifier,
                    null,
                    null,
                    0.0f,
                    null,
                    composer,
                    440,
                    120
                )
                val badgeAlignment = Alignments.bottomEnd
                // The badge is pinned to the avatar's bottom end with 4 units of padding, and
                // ownerBadge receives isOwnProfile along with that modifier.
                val badgeModifier = LayoutKit.paddingWithDefaults(BoxAligner.INSTANCE.align(base, badgeAlignment), 0.0f, 4f, 1)
                ProfileScreenComponents.ownerBadge(isOwnProfile, badgeModifier, composer, 0)
                // Closes the avatar box; the spacer that follows belongs to the header row again.
                composer.endNode()

                LayoutKit.spacer(Sizes.width(base, count), composer, 6)

                val textColumnPolicy = ColumnPolicies.measurePolicy(top, start, composer, 0)
                val textColumnKeyHash = composer.compositeKeyHashCode.hashCode()
                val textColumnLocals = composer.currentCompositionLocalMap
                val textColumnMaterialized = ModifierMaterializer.materialize(composer, base)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val textColumnComposer = ColumnHelpers.initColumnNode(composer, textColumnPolicy, setMeasurePolicy, textColumnLocals, setLocals)
                NodeHelpers.applyKeyHash(textColumnKeyHash, textColumnComposer, setKeyHash, textColumnComposer, reconcile)
                Updater<UiNode>(textColumnComposer).set(textColumnMaterialized, setModifier)
                val name = profile.name
                val fontWeight = FontWeights.titleWeight
                val fontSize = TextUnits.sp(18)
                val textColor = Colors.foregroundColor
                // The name is drawn in the title weight at 18 sp in the foreground colour, and
                // that colour is reused for the button text.
                TextKit.text(name, null, textColor, fontSize, 0L, fontWeight, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114)
                val smallGap = 8f
                LayoutKit.spacer(Sizes.height(base, smallGap), composer, 6)
                val handle = profile.handle
                // The handle's click action is kept in the remembered slot and rebuilt only when
                // the profile or controller instance changes, or on first composition when the
                // slot still holds Composer.Empty.
                val invalid = composer.changedInstance(profile) or composer.changedInstance(controller)
                var onHandleClick = composer.rememberedValue()
                if (invalid || onHandleClick == Composer.Empty) {
                    onHandleClick = ProfileAction(profile, controller, isExpanded, 3)
                    composer.updateRememberedValue(onHandleClick)
                }
                ProfileScreenComponents.handleLink(handle, onHandleClick as () -> Unit, null, composer, 0)
                // The first endNode closes the text column and the second closes the header row,
                // matching the order they were opened.
                composer.endNode()
                composer.endNode()

                // A 20-unit gap separates the header from the buttons.
                LayoutKit.spacer(Sizes.height(base, 20f), composer, 6)

                // Button row: edit and share
                val buttonRowModifier = Sizes.fillMaxWidth(base, 1.0f)
                val buttonRowPolicy = RowPolicies.measurePolicy(arrangement, alignment, composer, 48)
                val buttonRowKeyHash = composer.compositeKeyHashCode.hashCode()
                val buttonRowLocals = composer.currentCompositionLocalMap
                val buttonRowMaterialized = ModifierMaterializer.materialize(composer, buttonRowModifier)
                if (composer.applier !is Applier<*>) {
                    invalidApplier()
                }
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(constructor)
                } else {
                    composer.useNode()
                }
                val buttonRowComposer = NodeShortcuts.initRowNode(composer, buttonRowPolicy, setMeasurePolicy, buttonRowLocals, setLocals)
                NodeHelpers.applyKeyHash(buttonRowKeyHash, buttonRowComposer, setKeyHash, buttonRowComposer, reconcile)
                Updater<UiNode>(buttonRowComposer).set(buttonRowMaterialized, setModifier)
                if (!(0.5f > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero")
                }
                // Each button gets weight 0.5, and the clamp to Float.MAX_VALUE leaves it at 0.5,
                // so the two buttons split equally the row width left over after the 8-unit
                // spacer.
                val editWeight = WeightElement(if (0.5f > Float.MAX_VALUE) Float.MAX_VALUE else 0.5f, true)
                val editPadding = LayoutKit.paddingValues(0.0f, smallGap, 1)
                val defaultPadding = ButtonStyles.contentPadding
                val buttonBackground = Palette.buttonBackground
                val editColors = ButtonStyles.colors(buttonBackground, textColor, 0L, 0L, composer, 48, 12)
                val editLabel = ProfileSingletons.editLabel
                // onEdit is passed directly as the click handler with the shared background and
                // foreground colours; the share button below is built the same way with onShare.
                ActionButton.button(onEdit, editWeight, false, null, editColors, null, null, editPadding, editLabel, composer, 817889280, 364)
                LayoutKit.spacer(Sizes.width(base, smallGap), composer, 6)
                if (!(0.5f > 0.0)) {
                    Preconditions.fail("invalid weight; must be greater than zero")
                }
                val shareWeight = WeightElement(if (0.5f > Float.MAX_VALUE) Float.MAX_VALUE else 0.5f, true)
                val sharePadding = LayoutKit.paddingValues(0.0f, smallGap, 1)
                val shareColors = ButtonStyles.colors(buttonBackground, textColor, 0L, 0L, composer, 48, 12)
                val shareLabel = ProfileSingletons.shareLabel
                ActionButton.button(onShare, shareWeight, false, null, shareColors, null, null, sharePadding, shareLabel, composer, 817889280, 364)
                // Closes the button row; the optional dialog that follows is a direct child of the
                // outer column.
                composer.endNode()

                // Reading isExpanded.value during composition ties this block to that state, so
                // changing it recomposes the content and adds or removes the dialog.
                if (isExpanded.value) {
                    composer.startReplaceGroup(-1466676907)
                    val instagramLabel = StringResources.resolveString(R.string.instagram, composer, 0)
                    val username = profile.handle
                    var onCollapse = composer.rememberedValue()
                    // The collapse action is created once at this position and never refreshed,
                    // because only an empty slot triggers construction; it keeps the isExpanded
                    // object it was built with.
                    if (onCollapse == Composer.Empty) {
                        onCollapse = StateResetAction(isExpanded, 3)
                        composer.updateRememberedValue(onCollapse)
                    }
                    // The dialog gets the profile handle as its username, the resolved instagram
                    // string, the item index and the outer onItemClick.
                    SocialLinkDialog.content(
                        username,
                        itemIndex,
                        instagramLabel,
                        onCollapse as () -> Unit,
                        onItemClick,
                        composer,
                        3072
                    )
                } else {
                    // The collapsed branch opens an empty group so that both branches leave the
                    // same group structure for the shared endReplaceGroup below.
                    composer.startReplaceGroup(-1483465577)
                }
                // The first call ends the expanded-or-collapsed group, and the second ends the
                // Success group opened at the top of that branch.
                composer.endReplaceGroup()
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1466180597)
                // Any outcome other than Success shows only the placeholder, with no header,
                // buttons or dialog.
                ProfileScreenComponents.placeholder(composer, 0)
                composer.endReplaceGroup()
            }
            // Closes the outer column and reports whether tracing is on
            if (NodeShortcuts.finishColumn(base, 8f, composer, 6)) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }

}
