/*
 * Builds an invitation bottom sheet's body as a composable lambda. It receives a column scope, a
 * Composer and change flags, and emits an outer full-width column. That column holds a
 * height-capped scrolling column with the host's avatar and name, a title, a subtitle and one card
 * per AI profile chosen by its status, followed by a confirm button. Click handlers for the cards
 * and the button are cached in the composition's slot table and rebuilt only when their captured
 * inputs change. Node calls must nest in strict order: the outer node starts first, the inner node
 * opens and closes inside it, and the button is emitted into the outer node before it closes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import actionblocks.ButtonContentLambda

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import app.valbeza.R

import async.AsyncScope

import clipping.ClipModifiers

import app.ui.components.GlamColors

import app.ui.compose.CommonHelpers

import app.ui.compose3.AsyncImageContent
import app.ui.compose3.EntryActionLambda

import fonts.TextWeight

import functions.ClaimSource

import graphics.BrushFactory
import graphics.ColorConversions
import graphics.ColorValue
import graphics.PaintBrush

import hc.UiUtils

import app.analytics.events.AiProfileStatus
import invitations.AiProfile
import invitations.InviterData

import layoutkit.Arrangements
import layoutkit.HorizontalAlign
import layoutkit.PaddingModifiers
import layoutkit.RowColumnLayout
import layoutkit.SizeModifiers

import listutils.ListBuilders

import modifiers.ModifierMaterializer

import profilecards.ProfileCards
import app.core.StringResources

import scaling.ContentScales

import scrolling.ScrollModifiers

import shapes.CommonShapes

import sheets.SheetController

import uicore.Alignments
import uicore.ModifierCompanion

import app.valbeza.paywall.ActionButton2
import uikit.ComposeErrors

import uinode.UiNode
import uinode.UiNodeSetters

import units.ChannelFactory

import app.ui.holder.Utils

/**
 * Holds every input the sheet reads on each recomposition. isPrimary picks the button brush and is
 * passed to the button, and actionHandler decides whether selectable cards are enabled and is
 * handed to the button's content lambda.
 */
class CyleDexBottomSheetContent(
    val isPrimary: Boolean,
    val coroutineScope: AsyncScope,
    val selectionHandler: SheetController,
    val onDismiss: () -> Unit,
    val onConfirm: () -> Unit,
    val invitationContent: InviterData,
    val profiles: List<AiProfile>,
    val actionHandler: StaggeredGridMeasureResult,
    val onProfileClick: (String) -> Unit,
) : ClaimSource {
    /**
     * The column scope argument is never read and the result is Unit. The change flags in
     * changedArg decide whether the body runs or the whole group is skipped.
     */
    override fun invoke(columnScope: Any?, composerArg: Any?, changedArg: Any?): Any? {
        val composer = composerArg as Composer
        val changed = changedArg as Int
        // The first argument is false when the caller's low flag bits report that nothing changed,
        // which lets shouldExecute skip the body and keep the previous output.
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            // This start is paired with traceEventEnd at the end of the executed branch, and both
            // sit behind the same check.
            if (isTraceInProgress()) {
                traceEventStart(
                    -946727071,
                    changed,
                    -1,
                    "app.valbeza.screen.ai_profile.group_photos.InvitedAiProfilesDialog.<anonymous> (CyleDexDialog.kt:120)"
                )
            }
            val companion = ModifierCompanion.instance
            // The outer column fills the width, with padInsets applied inside padSafeArea, so the
            // two paddings take effect in this nesting order.
            val columnModifier = PaddingModifiers.padSafeArea(
                PaddingModifiers.padInsets(
                    SizeModifiers.fillWidth(
                        companion,
                        1.0f
                    )
                )
            )
            val verticalArrangement = Arrangements.vertical
            val outerAlignment = Alignments.outerAlignment
            // Outer column: emitted by hand as a reusable layout node
            val measurePolicy = RowColumnLayout.measurePolicy(verticalArrangement, outerAlignment, composer, 0)
            val compositeKeyHash = composer.compositeKeyHashCode.hashCode()
            val localMap = composer.currentCompositionLocalMap
            val materializedModifier = ModifierMaterializer.materialize(composer, columnModifier)
            val nodeFactory = UiNodeSetters.nodeFactory
            // Emitting a node needs an applier, so invalidApplier throws here instead of letting a
            // node be created with nothing to attach it to.
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            // On first composition the node is created. On recomposition the existing node is
            // reused and the setters below update it in place.
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            val updater = Updater<UiNode>(composer)
            val setMeasurePolicy = UiNodeSetters.setMeasurePolicy
            // Updater.set pushes a value only when the node is new or the value differs from the
            // stored one. The key hash uses init, so it is written only when the node is created.
            updater.set(measurePolicy, setMeasurePolicy)
            val setLocalMap = UiNodeSetters.setLocalMap
            updater.set(localMap, setLocalMap)
            val setKeyHash = UiNodeSetters.setKeyHash
            updater.init(compositeKeyHash, setKeyHash)
            val reconcileBlock = UiNodeSetters.reconcileBlock
            // The reconcile block runs on every composition of this node, not only when a value
            // changes.
            updater.reconcile(reconcileBlock)
            val setModifier = UiNodeSetters.setModifier
            updater.set(materializedModifier, setModifier)

            // Inner scrollable column, limited in height
            val listModifier = ScrollModifiers.scroll(
                SizeModifiers.fillWidth(SizeModifiers.heightIn(companion, 0.0f, 400f, 1), 1.0f),
                ScrollModifiers.rememberState(composer),
                14
            )
            val innerPolicy = RowColumnLayout.measurePolicy(verticalArrangement, Alignments.innerAlignment, composer, 48)
            val innerKeyHash = composer.compositeKeyHashCode.hashCode()
            val innerLocalMap = composer.currentCompositionLocalMap
            val innerModifier = ModifierMaterializer.materialize(composer, listModifier)
            if (composer.applier == null) {
                invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeFactory)
            } else {
                composer.useNode()
            }
            // The inner column gets the same setup as the outer one through helpers: measure
            // policy and local map first, then key hash and reconcile, then the modifier.
            val innerComposer = CommonHelpers.createUpdatedComposer(composer, innerPolicy, setMeasurePolicy, innerLocalMap, setLocalMap)
            Utils.initAndReconcile(innerKeyHash, innerComposer, setKeyHash, innerComposer, reconcileBlock as (Any?) -> Unit)
            Updater<UiNode>(innerComposer).set(innerModifier, setModifier)
            // Every child from here until the endNode after the profile loop belongs to the inner
            // scrolling node.
            PaddingModifiers.spacer(SizeModifiers.height(companion, 32f), composer, 6)
            // The avatar is clipped to the avatar shape and then sized to 65. The image and both
            // of its slot lambdas share this one modifier.
            val avatarModifier = SizeModifiers.size(ClipModifiers.clip(companion, CommonShapes.avatar), 65f)
            val inviter = invitationContent
            val avatarUrl = inviter.hostAvatarURL
            // Two remembered slot lambdas go to asyncImage along with the URL. They differ only in
            // the number passed to AsyncImageContent.
            val firstImageSlot = rememberComposableLambda(
                -1637495208,
                true,
                AsyncImageContent(avatarModifier, 9),
                composer,
                54
            )
            val secondImageSlot = rememberComposableLambda(
                1178358315,
                true,
                AsyncImageContent(avatarModifier, 10),
                composer,
                54
            )
            UiUtils.asyncImage(
                avatarUrl,
                avatarModifier,
                false,
                0,
                ContentScales.imageScale,
                null,
                firstImageSlot,
                secondImageSlot,
                composer,
                113270784,
                108
            )
            PaddingModifiers.spacer(SizeModifiers.height(companion, 8f), composer, 6)
            val inviterName = inviter.hostName
            val nameSize = ChannelFactory.textUnit(13)
            val strongWeight = TextWeight.strong
            // The host name is drawn in the name colour at size 13 with the strong weight.
            OnboardingUiText.show(
                inviterName, null, GlamColors.nameColor, nameSize, 0L, strongWeight, null,
                0, 0, 0, null, 0L, composer, 1575936, 0, 8114
            )
            PaddingModifiers.spacer(SizeModifiers.height(companion, 24f), composer, 6)
            val titleModifier = SizeModifiers.fillWidth(companion, 1.0f)
            OnboardingUiText.show(
                StringResources.string(R.string.invitation_dialog_title, composer, 0),
                titleModifier,
                ColorValue.defaultText,
                ChannelFactory.textUnit(21),
                0L,
                strongWeight,
                null, 0, 3,
                0, null, 0L, composer, 1576368, 0, 7600
            )
            // This single spacing of 16 is reused around the subtitle, after each card and before
            // the button.
            val spacing = 16f
            PaddingModifiers.spacer(SizeModifiers.height(companion, spacing), composer, 6)
            val subtitleModifier = SizeModifiers.fillWidth(HorizontalAlign(outerAlignment), 1.0f)
            OnboardingUiText.show(
                StringResources.string(R.string.invitation_dialog_subtitle, composer, 0),
                subtitleModifier,
                GlamColors.subtitleColor,
                ChannelFactory.textUnit(15),
                0L,
                strongWeight,
                null, 0, 5,
                0, null, 0L, composer, 1575936, 0, 7600
            )
            PaddingModifiers.spacer(SizeModifiers.height(companion, spacing), composer, 6)
            // The loop sits in its own replace group, so a change in the list's length replaces
            // this run of cards instead of shifting the slots of later content.
            composer.startReplaceGroup(1227567082)
            for (profile in profiles) {
                // For example, a READY profile maps to 3 and gets a selectable card, a FAILED one
                // maps to 2 and gets a static card, and any other status maps to 0 and gets an
                // action card.
                val ordinal = when (profile.status) { AiProfileStatus.READY -> 3; AiProfileStatus.FAILED -> 2; else -> 0 }
                val onClick = onProfileClick
                // The status's card (not the enum's raw ordinal): 0 and 1 give an action card, 2 (failed)
                // a static card and 3 (ready) a selectable card. Any other index throws. Each branch has its own group, so a
                // profile that changes status does not reuse slots from another card type.
                if (ordinal != 0 && ordinal != 1) {
                    if (ordinal != 2) {
                        if (ordinal != 3) {
                            throw ComposeErrors.noBranch(composer, 2085746501)
                        }
                        composer.startReplaceGroup(2085748315)
                        // Selectable cards are disabled while actionHandler is a
                        // LoadingMeasureResult.
                        val enabled = actionHandler !is LoadingMeasureResult
                        // The non-short-circuit or makes both changed calls run every time, so
                        // each one records its value in its slot. The cached click lambda is
                        // rebuilt only when onProfileClick or the profile instance changes.
                        val invalid = composer.changed(onClick) or composer.changedInstance(profile)
                        var action = composer.rememberedValue()
                        if (invalid || action === Composer.Empty) {
                            // EntryActionLambda captures the click handler and the profile. Its
                            // last argument is 4 here and 5 for the action card.
                            action = EntryActionLambda(onClick, profile, 4)
                            composer.updateRememberedValue(action)
                        }
                        ProfileCards.selectableCard(profile, enabled, action as () -> Unit, composer, 0)
                        composer.endReplaceGroup()
                    } else {
                        composer.startReplaceGroup(2085768086)
                        // The failed-profile card gets no click lambda, so nothing is remembered
                        // in this group.
                        ProfileCards.staticCard(profile, null, null, composer, 48)
                        composer.endReplaceGroup()
                    }
                } else {
                    composer.startReplaceGroup(2085759494)
                    val invalid = composer.changed(onClick) or composer.changedInstance(profile)
                    var action = composer.rememberedValue()
                    if (invalid || action === Composer.Empty) {
                        action = EntryActionLambda(onClick, profile, 5)
                        composer.updateRememberedValue(action)
                    }
                    ProfileCards.actionCard(profile, action as () -> Unit, null, composer, 48)
                    composer.endReplaceGroup()
                }
                PaddingModifiers.spacer(SizeModifiers.height(companion, spacing), composer, 6)
            }
            // This closes the loop's group, and the next endNode closes the inner scrolling
            // column, so the spacer and button below land in the outer column outside the scroll
            // area.
            composer.endReplaceGroup()
            composer.endNode()
            PaddingModifiers.spacer(SizeModifiers.size(companion, spacing), composer, 6)
            val buttonModifier = SizeModifiers.fillWidth(companion, 1.0f)
            val primary = isPrimary
            // Active gradient for the primary button, flat disabled colour otherwise
            val buttonBrush = if (primary) {
                BrushFactory.gradient(
                    PaintBrush.Companion,
                    ListBuilders.of(
                        ColorValue(ColorConversions.fromArgb(4294901882L)),
                        ColorValue(ColorConversions.fromArgb(4294928745L))
                    )
                )
            } else {
                // Both gradient stops use the same disabled colour, so the brush paints a flat
                // colour while keeping the gradient brush type.
                val disabledColor = GlamColors.disabledColor
                BrushFactory.gradient(
                    PaintBrush.Companion,
                    ListBuilders.of(ColorValue(disabledColor), ColorValue(disabledColor))
                )
            }
            val scope = coroutineScope
            val sheetState = selectionHandler
            val dismiss = onDismiss
            val confirm = onConfirm
            // The accept handler is rebuilt when the scope, sheet controller, dismiss or confirm
            // callback changes. Each changed call runs because or does not short-circuit.
            val invalid = composer.changedInstance(scope) or
                composer.changed(sheetState) or
                composer.changed(dismiss) or
                composer.changed(confirm)
            var clickAction = composer.rememberedValue()
            if (invalid || clickAction === Composer.Empty) {
                val acceptClick = AcceptClickLambda(scope, sheetState, dismiss, confirm, 0)
                composer.updateRememberedValue(acceptClick)
                clickAction = acceptClick
            }
            // The button's content is a remembered lambda that receives actionHandler and
            // isPrimary.
            ActionButton2.gradientButton(
                clickAction as () -> Unit,
                buttonModifier,
                primary,
                buttonBrush,
                null,
                null,
                null,
                rememberComposableLambda(-2138768364, true, ButtonContentLambda(actionHandler, primary, 3), composer, 54),
                composer,
                12582960,
                112
            )
            // This closes the outer column and pairs with the first startReusableNode. Without it
            // the composer's node stack would stay unbalanced.
            composer.endNode()
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // When skipped, the composer keeps the nodes and remembered values from the last run.
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
