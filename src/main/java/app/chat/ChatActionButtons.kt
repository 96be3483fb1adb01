/*
 * Draws one chat action as a column holding a circular clickable icon box above a small text
 * label. The icon comes from a fixed id-to-drawable table, or from the button's own icon when the
 * id is not in it. The function follows the Compose restart-group protocol by hand: it works out
 * which arguments changed, skips the body when nothing did, creates or reuses the column and box
 * nodes in nesting order, and registers a restart block at the end.
 */
package app.chat

import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import app.collections.EventParams
import app.compose.NodeUpdates
import app.corners.CornerShapes
import app.domain.entities.ActionButton
import app.draw.Clipping
import app.fonts.FontWeights
import app.foundation.Drawing
import app.valbeza.R
import hc.UiUtils
import app.layout.Arrangements
import app.layout.BoxLayout
import app.layout.ColumnLayout
import app.layout.PaddingModifiers
import app.layout.SizeModifiers
import app.node.UiNodeOps
import analytics.OnboardingUi
import app.resources.ImageHelper
import app.shapes.ClipShapes
import theme.AppColors
import app.ui.AlignmentPresets
import app.ui.EmptyModifier
import app.units.ChannelFactory
import app.util4.AppUtils

object ChatActionButtons {
    /**
     * Keys are ActionButton ids; "variation" and "variations" share one drawable, and any id
     * missing here falls back to the async image.
     */
    val actionIcons: Map<String, Int> = EventParams.mapOf(
        Pair("recreate", R.drawable.ic_recreate_chat),
        Pair("variation", R.drawable.ic_variation_chat),
        Pair("edit", R.drawable.ic_edit_chat),
        Pair("ideas", R.drawable.ic_ideas_chat),
        Pair("retouch", R.drawable.ic_retouch_chat),
        Pair("report", R.drawable.ic_ai_chat_report),
        Pair("variations", R.drawable.ic_variation_chat),
        Pair("animate", R.drawable.ic_animate_chat)
    )

    @JvmStatic
    fun ChatActionButton(button: ActionButton, onActionClick: () -> Unit, composer: Composer, changed: Int) {
        val restarted = composer.startRestartGroup(133626068)
        // Bits 1-2 of changed describe button: when the caller left them at 0 the instance is
        // compared, giving 4 if it differs and 2 if it is the same.
        var dirty = if ((changed and 6) == 0) {
            (if (restarted.changedInstance(button)) 4 else 2) or changed
        } else {
            changed
        }
        // Bits 4-5 play the same role for onActionClick, giving 32 when changed and 16 when the
        // same.
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (restarted.changedInstance(onActionClick)) 32 else 16)
        }
        // Mask 0x13 keeps bits 0, 1 and 4, so skipping is possible only when both arguments are
        // known unchanged: 2 + 16 = 18 with bit 0 clear; a changed button with the same click
        // gives 4 + 16 = 20, masked to 16, so the body runs.
        if (restarted.shouldExecute((dirty and 0x13) != 18, dirty and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    133626068, dirty, -1,
                    "app.valbeza.screen.chat.components.ChatAction (ChatActionButton.kt:45)"
                )
            }
            val buttonSize = 50f
            val base = EmptyModifier
            val columnModifier = SizeModifiers.requiredSize(base, buttonSize)
            val horizontalAlignment = AlignmentPresets.centerHorizontally
            val columnPolicy = ColumnLayout.measurePolicy(Arrangements.top, horizontalAlignment, restarted, 48)
            val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(restarted, 0).hashCode()
            val locals = restarted.currentCompositionLocalMap
            val materialized = AppUtils.materializeModifier(restarted, columnModifier)
            val nodeFactory = UiNodeOps.nodeFactory
            if (restarted.applier == null) {
                ComposablesKt.invalidApplier()
            }
            restarted.startReusableNode()
            // While inserting, a fresh node is made from nodeFactory; on recomposition the node
            // already in the slot table is reused.
            if (restarted.inserting) {
                restarted.createNode(nodeFactory)
            } else {
                restarted.useNode()
            }
            // The column's measure policy, composition locals, key hash and materialized modifier
            // are then written onto that node.
            val columnUpdater = Updater.constructor_impl(restarted)
            val setMeasurePolicy = UiNodeOps.setMeasurePolicy
            Updater.set_impl_2(columnUpdater, columnPolicy, setMeasurePolicy)
            val setLocals = UiNodeOps.setLocals
            Updater.set_impl_2(columnUpdater, locals, setLocals)
            val setKeyHash = UiNodeOps.setKeyHash
            Updater.init_impl_2(columnUpdater, keyHash, setKeyHash)
            val reconcile = UiNodeOps.reconcile
            Updater.reconcile_impl(columnUpdater, reconcile)
            val setModifier = UiNodeOps.setModifier
            Updater.set_impl_2(columnUpdater, materialized, setModifier)
            // The click callback is attached to a modifier already clipped to a circle, and the
            // result is then given the button background color with rounded corners.
            val clickableModifier = Drawing.background(
                androidx.compose.foundation.b_2.d(Clipping.clip(base, ClipShapes.circle), false, null, onActionClick, 15),
                AppColors.buttonBackground,
                CornerShapes.rounded
            )
            val iconSize = 16f
            // The same 16 serves as padding and as icon size, so the box is 16 + 16 + 16 = 48
            // units across.
            val boxModifier = PaddingModifiers.padding(clickableModifier, iconSize)
            val boxPolicy = BoxLayout.measurePolicy(false, AlignmentPresets.center)
            val boxKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(restarted, 0).hashCode()
            val boxLocals = restarted.currentCompositionLocalMap
            val boxMaterialized = AppUtils.materializeModifier(restarted, boxModifier)
            if (restarted.applier == null) {
                ComposablesKt.invalidApplier()
            }
            restarted.startReusableNode()
            if (restarted.inserting) {
                restarted.createNode(nodeFactory)
            } else {
                restarted.useNode()
            }
            val boxUpdater = NodeUpdates.updateNode(restarted, boxPolicy, setMeasurePolicy, boxLocals, setLocals)
            NodeUpdates.updateKeyHash(boxKeyHash, boxUpdater, setKeyHash, boxUpdater, reconcile)
            Updater.set_impl_2(boxUpdater, boxMaterialized, setModifier)
            // Any id outside the eight table keys gives null, which selects the async-image path
            // below.
            val iconRes = actionIcons[button.id]
            val unit: Unit?
            if (iconRes == null) {
                // Each branch opens a replace group with its own key so the composer can tell
                // which branch produced the slots, even when the group is empty.
                restarted.startReplaceGroup(875051809)
                restarted.endReplaceGroup()
                unit = null
            } else {
                restarted.startReplaceGroup(875051810)
                Drawing.image(
                    ImageHelper.painterResource(iconRes, restarted, 0), null,
                    SizeModifiers.size(base, iconSize), null, null, 0.0f, null, restarted, 440, 120
                )
                restarted.endReplaceGroup()
                unit = Unit
            }
            // Without a bundled icon for this action, the button's own icon is loaded instead
            if (unit == null) {
                restarted.startReplaceGroup(875252783)
                UiUtils.asyncImage(
                    button.icon, SizeModifiers.size(base, iconSize), false, 0, null, null, null, null,
                    restarted, 48, 508
                )
                restarted.endReplaceGroup()
            } else {
                restarted.startReplaceGroup(-1772888549)
                restarted.endReplaceGroup()
            }
            // Closes the icon box; the spacer and label become further children of the column,
            // which the second endNode closes.
            restarted.endNode()
            PaddingModifiers.spacer(SizeModifiers.height(base, 4f), restarted, 6)
            val label = button.label
            val fontSize = ChannelFactory.sp(11)
            val weight = FontWeights.medium
            // The label is drawn at 11 sp, medium weight, in the secondary text color.
            OnboardingUi.text(
                label, null, AppColors.textSecondary, fontSize, 0L, weight, null, 0, 3, 0, null, 0L,
                restarted, 1575936, 0, 7602
            )
            restarted.endNode()
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            // When skipping, the composer moves past this group's stored content without rerunning
            // the body.
            restarted.skipToGroupEnd()
        }
        val scope = restarted.endRestartGroup()
        // When the composer returns a restart scope, a block built from the same button, click
        // callback and original changed flags is registered on it.
        if (scope != null) {
            @Suppress("UNCHECKED_CAST")
            scope.updateScope(ActionButtonComposable(button, onActionClick, changed, 0) as (Composer, Int) -> Unit)
        }
    }
}
