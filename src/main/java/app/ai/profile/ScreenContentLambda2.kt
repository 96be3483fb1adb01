/*
 * Implements one three-argument callback whose behaviour is fixed by the integer `kind` given at
 * construction. Every kind except 12 renders Compose UI through the `Composer` passed as the
 * second argument, and kind 12 is a layout measure step. `block` is passed through to whichever
 * composable a kind calls, while kind 12 calls it itself to get a height value. The UI kinds wrap
 * their work in `traceEventStart`/`traceEventEnd` when tracing is on, and all but kinds 0 and 5
 * first ask the composer whether the body must run or can skip to the group end.
 */
package app.ai.profile

import androidx.compose.runtime.Composer
import androidx.compose.runtime.Updater
import androidx.compose.runtime.invalidApplier
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import animation.VisibilityScope
import app.valbeza.R
import app.chat.AiChatComponents
import app.chat.ComposableSingletonsB
import chatmedia.MediaTile
import com.google.android.gms.internal.mlkit_vision_face_bundled.rb_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.z0_2
import core.ContinueButtons
import app.core.ProfileScreenComponents
import app.core.StringResources
import drawing.Images
import functions.ClaimSource
import app.ui.magic.DialogComposables
import graphics.ColorPalette
import graphics.Paints
import grid.LazyGridItemKey
import layout.Arrangements
import layout.AssistantMessageScope2
import layout.Boxes
import layout.PaddingModifiers
import layout.RowColumnLayout
import layout.SizeModifiers
import layout.matchSize
import list.ListItemScope
import magic.SubtagItems
import app.sheet.Button
import app.sheet.r0_2
import material.Texts
import measure.MeasurableItem
import measure.MeasuringScope
import modifiers.ModifierResolver
import node.NodeSetters
import node.UiNode
import app.valbeza.paywall.ActionButton2
import placement.PlaceableBlock
import report.ReportComposables
import resources.Painters
import app.ui.ComposableSingletons
import sizes.ChannelFactory
import spacing.Spacers
import style.TextAlignment
import text.Weights
import texts.StyledText
import theme.AppColors
import app.ui.components.InterFonts
import ui.Alignments
import ui.EmptyModifier
import unit.ConstraintsFactory
import unit.MeasureConstraints
import unit.OffsetValue
import widgets.BottomAppBarLayout

/**
 * Several composable lambdas merged into one class; [kind] selects which one runs.
 */
class ScreenContentLambda2(@JvmField val kind: Int, @JvmField val block: Function0<*>) : ClaimSource {
    /**
     * The arguments mean different things per kind: a scope or modifier, then a `Composer`, then
     * the Int changed-flags for UI kinds, or a measure scope, measurable and constraints for kind
     * 12. Each branch casts them directly, so an argument of the wrong type throws
     * `ClassCastException`. The result is `Unit` for UI kinds and the layout result for kind 12.
     */
    override fun invoke(first: Any?, second: Any?, third: Any?): Any {
        // Read for every kind but used only by kinds 6 and 7 as the background shape.
        val shape = Paints.rectangle
        // The empty modifier that every modifier chain below starts from.
        val base = EmptyModifier.instance
        // Serves as the Int 0 fallback height in kind 12 and as the always-false right side of
        // kind 1's condition.
        val zero = 0
        // Kinds 0 through 14 have their own branches; any other value, including negatives and 15,
        // falls into the final `else` branch.
        when (kind) {
            0 -> {
                // The scope is cast but never read, and no skip check is made, so this body runs
                // in full every time it is invoked.
                val scope = first as VisibilityScope
                val composer = second as Composer
                val intValue = third as Int
                if (isTraceInProgress()) {
                    // The key and label only name the trace section; `traceEventEnd` below is
                    // guarded by the same check, so start and end stay paired.
                    traceEventStart(1717766443, intValue, -1,
                        "app.valbeza.screen.ai_profile.AiProfileMainPhotoSelectionScreen.<anonymous>.<anonymous>.<anonymous> (AiProfileMainPhotoSelectionScreen.kt:202)")
                }
                ContinueButtons.continueButton(0, composer, null, block)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            1 -> {
                val item = first as LazyGridItemKey
                val composer = second as Composer
                val intValue = third as Int
                // The `else` arm is `zero != 0`, which is always false, so this condition equals
                // kind 2's. For example, flags 16 give masked bits 16, passing false with low bit
                // 0, so the composer may skip; flags 17 or 0 pass true.
                if (composer.shouldExecute(if ((intValue and 0x11) != 16) true else zero != 0, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1017867230, intValue, -1,
                            "app.valbeza.screen.profile.ProfileScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ProfileScreenFragment.kt:437)")
                    }
                    // The modifier first fills the whole width, then 0.7 of the height, and only
                    // then adds padding, with 80f as the one non-zero value. Because padding wraps
                    // the sized modifier, changing the chain order changes the resulting layout.
                    ProfileScreenComponents.profileItem(
                        6, composer,
                        PaddingModifiers.padding(SizeModifiers.fillHeight(SizeModifiers.fillWidth(base, 1.0f), 0.7f), 0.0f, 80f, 0.0f, 0.0f, 13),
                        block
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    // When the composer skips, the previously emitted content for this group is
                    // kept unchanged.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                val item = first as LazyGridItemKey
                val composer = second as Composer
                val intValue = third as Int
                // The first argument is never read, so only the flag bits matter. If the bits
                // under mask 0x11 equal 16, false is passed along with the low bit, and the
                // composer may skip; any other value forces the body to run.
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(926351485, intValue, -1,
                            "app.valbeza.screen.profile.UserDrafts.<anonymous> (ProfileScreenFragment.kt:527)")
                    }
                    ProfileScreenComponents.draftsItem(block, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                val modifier = first as Modifier
                val composer = second as Composer
                val intValue = third as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1346590219, intValue, -1,
                            "app.valbeza.screen.ai_profile.group_photos.ProfileSharedAiProfileDialog.<anonymous> (CyleDexDialog.kt:69)")
                    }
                    // Pads the column with 20f and 24f in the two symmetric directions before it
                    // is resolved for the node.
                    val paddingModifier = PaddingModifiers.paddingSymmetric(base, 20f, 24f)
                    val horizontal = Alignments.horizontal
                    // Builds the column measure policy from the vertical arrangement and
                    // horizontal alignment; the children emitted before `endNode` are stacked by
                    // it.
                    val measurePolicy = RowColumnLayout.columnPolicy(Arrangements.vertical, horizontal, composer, 48)
                    // The composite key hash is reduced to an Int so it can be stored on the node
                    // through `setKeyHash`.
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    // The modifier is resolved against the composer's current state before being
                    // set on the node.
                    val resolvedModifier = ModifierResolver.rememberResolvedModifier(composer, paddingModifier)
                    val factory = NodeSetters.create
                    // `invalidApplier` is called when the composer has no applier, before any node
                    // is started.
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Emits the column node inline
                    composer.startReusableNode()
                    // On first composition a new node is built with the factory; on recomposition
                    // the existing node at this position is reused.
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    // Under the Compose `Updater` rules, each `set` applies its value when the
                    // node is new or the value has changed.
                    val updater = Updater<UiNode>(composer)
                    updater.set(measurePolicy, NodeSetters.setMeasurePolicy)
                    updater.set(currentCompositionLocalMap, NodeSetters.setLocalMap)
                    // `init` applies only when the node is being inserted, so the key hash is
                    // written once per node.
                    updater.init(hashCode, NodeSetters.setKeyHash)
                    updater.reconcile(NodeSetters.reconcile)
                    // The modifier is set after the policy, locals and key hash, following the
                    // same order in all three inline columns of this class.
                    updater.set(resolvedModifier, NodeSetters.setModifier)
                    val title = StringResources.stringResource(R.string.shared_ai_profile, composer, 0)
                    val titleWeight = Weights.titleWeight
                    val textColor = ColorPalette.foreground
                    // The title uses font size 21, the shared foreground colour and the title
                    // weight; the remaining arguments are left at their defaults and the call's
                    // flag values.
                    StyledText.text(title, null, textColor, ChannelFactory.fontSize(21), 0L, titleWeight, null, 0, 0, 0, null, 0L, composer, 1576320, 0, 8114)
                    // Puts a 16f-high gap between the title and the button.
                    PaddingModifiers.spacer(SizeModifiers.height(base, 16f), composer, 6)
                    val modifier3 = SizeModifiers.fillWidth(base, 1.0f)
                    // Receives `AppColors.primary` and the title's text colour, and its result is
                    // used as the button colours.
                    val colors = r0_2.a(AppColors.primary, textColor, 0L, 0L, composer, 48, 12)
                    val content = ComposableSingletons.buttonContent
                    // The button fills the full width and takes `block` as its first argument,
                    // with a shared singleton as its content.
                    BottomAppBarLayout.button(block, modifier3, false, null, colors, null, null, null, content, composer, 805306416, 492)
                    // Closes the column node opened by `startReusableNode`; the title, spacer and
                    // button above become its children.
                    composer.endNode()
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                val modifier = first as Modifier
                val composer = second as Composer
                val intValue = third as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(1774764800, intValue, -1,
                            "app.valbeza.screen.flow.v1.picker.report.ReportSuccessfulDialog.<anonymous> (ReportDialog.kt:377)")
                    }
                    // 24f is used twice: as the padding on all sides and as the gap above the
                    // button.
                    val spacing = 24f
                    val paddingModifier = PaddingModifiers.paddingAll(base, spacing)
                    val horizontal = Alignments.horizontal
                    val measurePolicy = RowColumnLayout.columnPolicy(Arrangements.vertical, horizontal, composer, 48)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val resolvedModifier = ModifierResolver.rememberResolvedModifier(composer, paddingModifier)
                    val factory = NodeSetters.create
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Emits the column node inline; it is closed by Spacers.endWithSpacer
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<UiNode>(composer)
                    updater.set(measurePolicy, NodeSetters.setMeasurePolicy)
                    updater.set(currentCompositionLocalMap, NodeSetters.setLocalMap)
                    updater.init(hashCode, NodeSetters.setKeyHash)
                    updater.reconcile(NodeSetters.reconcile)
                    updater.set(resolvedModifier, NodeSetters.setModifier)
                    // The success image comes first in the column, drawn from a drawable resource
                    // with no content description.
                    Images.image(Painters.painter(R.drawable.ic_login_successful, composer, 0), null, null, null, null, 0.0f,
                        null, composer, 56, 124)
                    // 8f is used three times: below the image, below the title and as the closing
                    // spacer.
                    val gap = 8f
                    PaddingModifiers.spacer(SizeModifiers.height(base, gap), composer, 6)
                    val title = StringResources.stringResource(R.string.report_successful, composer, 0)
                    val titleWeight = Weights.headlineWeight
                    val titleSize = ChannelFactory.fontSize(25)
                    val textColor = ColorPalette.foreground
                    // The title uses font size 25 and the headline weight; the subtitle below uses
                    // the same colour at size 17 with the body weight.
                    StyledText.text(title, null, textColor, titleSize, 0L, titleWeight, null, 0, 3, 0, null, 0L, composer, 1576320, 0, 7602)
                    PaddingModifiers.spacer(SizeModifiers.height(base, gap), composer, 6)
                    val subtitle = StringResources.stringResource(R.string.report_successful_subtitle, composer, 0)
                    val subtitleWeight = Weights.bodyWeight
                    StyledText.text(subtitle, null, textColor, ChannelFactory.fontSize(17), 0L, subtitleWeight, null, 0, 3, 0, null, 0L, composer, 1576320, 0,
                        7602)
                    PaddingModifiers.spacer(SizeModifiers.height(base, spacing), composer, 6)
                    val modifier3 = SizeModifiers.fillWidth(base, 1.0f)
                    val colors = r0_2.a(0L, textColor, 0L, 0L, composer, 48, 13)
                    val content = ReportComposables.buttonContent
                    // `block` is cast to `Function0<Unit>` because this button's first parameter
                    // has that type; the button fills the width.
                    ActionButton2.button(block as Function0<Unit>, modifier3, false, null, null, colors, null, content, composer, 12582960, 92)
                    // Unlike the other branches, the trace end here depends on the Boolean
                    // returned by `Spacers.endWithSpacer`, which also adds the final 8f gap.
                    if (Spacers.endWithSpacer(base, gap, composer, 6)) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                val scope = first as VisibilityScope
                val composer = second as Composer
                val intValue = third as Int
                if (isTraceInProgress()) {
                    traceEventStart(747634026, intValue, -1,
                        "app.valbeza.screen.chat.components.AiChatScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AiChatScreenFragment.kt:910)")
                }
                // This is the only work in this kind; like kind 0, there is no skip check, so it
                // runs on every invocation.
                AiChatComponents.animatedButton(block, composer, 0)
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            6 -> {
                val scope = first as AssistantMessageScope2
                val composer = second as Composer
                var intValue = third as Int
                // When bits 1 and 2 hold no state for the scope, they are filled in from
                // `composer.changed(scope)`. For example, flags 16 with an unchanged scope become
                // 18.
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changed(scope)) 4 else 2
                }
                // With mask 0x13 the scope's bits are included. Continuing the example, 18 masks
                // to 18, so false is passed and the body may be skipped; a changed scope gives 20
                // and the body runs.
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-474342134, intValue, -1,
                            "app.valbeza.screen.chat.components.PaymentRequiredAssistantMessage.<anonymous>.<anonymous> (AssistantMassages.kt:479)")
                    }
                    // A box sized to the scope through `matchSize` draws the fixed colour with the
                    // rectangle shape, and the icon button is emitted after it in the same scope.
                    Boxes.box(scope.matchSize(Images.background(base, Paints.color(3017661917L), shape)), composer, 0)
                    val containerColor = AppColors.secondary
                    val colors = Button.iconButtonColors(ColorPalette.foreground, containerColor, composer, 6, 12)
                    val content = ComposableSingletonsB.paymentRequiredButtonContent
                    // The icon button uses the foreground and secondary colours and takes `block`;
                    // only its content differs from kind 7.
                    Button.iconButton(block, null, false, colors, null, content, composer, 1572864, 54)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                val scope = first as AssistantMessageScope2
                val composer = second as Composer
                var intValue = third as Int
                if ((intValue and 6) == 0) {
                    intValue = intValue or if (composer.changed(scope)) 4 else 2
                }
                if (composer.shouldExecute((intValue and 0x13) != 18, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-1238720269, intValue, -1,
                            "app.valbeza.screen.chat.components.PendingAssistantMessage.<anonymous>.<anonymous> (AssistantMassages.kt:565)")
                    }
                    // Same layout as kind 6; only the trace section and the button content differ.
                    Boxes.box(scope.matchSize(Images.background(base, Paints.color(3017661917L), shape)), composer, 0)
                    val containerColor = AppColors.secondary
                    val colors = Button.iconButtonColors(ColorPalette.foreground, containerColor, composer, 6, 12)
                    val content = ComposableSingletonsB.pendingButtonContent
                    Button.iconButton(block, null, false, colors, null, content, composer, 1572864, 54)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                val scope = first as ListItemScope
                val composer = second as Composer
                val intValue = third as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(509109596, intValue, -1,
                            "app.valbeza.screen.chat.components.dialog.MediaBottomSheetContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AiChatMediaBottomSheet.kt:130)")
                    }
                    // The camera tile; kinds 9 and 10 make the same call with the gallery and
                    // video icons and labels.
                    MediaTile.tile(
                        R.drawable.ic_ai_chat_upload_dialog_camera,
                        0,
                        composer,
                        StringResources.stringResource(R.string.camera, composer, 0),
                        block
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                val scope = first as ListItemScope
                val composer = second as Composer
                val intValue = third as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(107178373, intValue, -1,
                            "app.valbeza.screen.chat.components.dialog.MediaBottomSheetContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AiChatMediaBottomSheet.kt:137)")
                    }
                    MediaTile.tile(
                        R.drawable.ic_ai_chat_upload_dialog_gallery,
                        0,
                        composer,
                        StringResources.stringResource(R.string.photo, composer, 0),
                        block
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                val scope = first as ListItemScope
                val composer = second as Composer
                val intValue = third as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(31339812, intValue, -1,
                            "app.valbeza.screen.chat.components.dialog.MediaBottomSheetContent.<anonymous>.<anonymous>.<anonymous>.<anonymous> (AiChatMediaBottomSheet.kt:144)")
                    }
                    MediaTile.tile(
                        R.drawable.ic_ai_chat_upload_dialog_video,
                        0,
                        composer,
                        StringResources.stringResource(R.string.video, composer, 0),
                        block
                    )
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                val scope = first as ListItemScope
                val composer = second as Composer
                val intValue = third as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(99253940, intValue, -1,
                            "app.valbeza.screen.viewer.ActionButtons.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ViewerFragment.kt:623)")
                    }
                    z0_2.a(block, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                val measureScope = first as MeasuringScope
                val measurable = second as MeasurableItem
                val constraints = third as MeasureConstraints
                // The min height comes from [block] unless that value is NaN
                val offsetValue = (block() as OffsetValue).value
                val packed = constraints.value
                // The height from `constrainHeight`, computed with the incoming packed
                // constraints, goes into a copy of those constraints. The child is then measured
                // once with it.
                val placeable = measurable.measure(
                    MeasureConstraints.copy(
                        0, 0,
                        ConstraintsFactory.constrainHeight(
                            if (!OffsetValue.same(offsetValue, Float.NaN)) measureScope.toPx(offsetValue) else zero,
                            packed
                        ),
                        0, 11,
                        constraints.value
                    )
                )
                // The layout takes exactly the measured child's width and height, and
                // `PlaceableBlock` places that one placeable.
                return MeasuringScope.layout(
                    measureScope,
                    placeable.width,
                    placeable.height,
                    PlaceableBlock(placeable, 6)
                )
            }
            13 -> {
                val item = first as LazyGridItemKey
                val composer = second as Composer
                val intValue = third as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(-606957328, intValue, -1,
                            "app.valbeza.screen.custom_style.GenerationBottomSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GenerationBottomSheet.kt:134)")
                    }
                    // This column has no padding; the empty modifier is resolved as the node's
                    // modifier.
                    val horizontal = Alignments.horizontal
                    val measurePolicy = RowColumnLayout.columnPolicy(Arrangements.vertical, horizontal, composer, 48)
                    val hashCode = composer.compositeKeyHashCode.hashCode()
                    val currentCompositionLocalMap = composer.currentCompositionLocalMap
                    val modifier = ModifierResolver.rememberResolvedModifier(composer, base)
                    val factory = NodeSetters.create
                    if (composer.applier == null) {
                        invalidApplier()
                    }
                    // Emits the column node inline; it is closed by Spacers.endWithSpacer
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(factory)
                    } else {
                        composer.useNode()
                    }
                    val updater = Updater<UiNode>(composer)
                    updater.set(measurePolicy, NodeSetters.setMeasurePolicy)
                    updater.set(currentCompositionLocalMap, NodeSetters.setLocalMap)
                    updater.init(hashCode, NodeSetters.setKeyHash)
                    updater.reconcile(NodeSetters.reconcile)
                    updater.set(modifier, NodeSetters.setModifier)
                    // 12f is used for the gap above the message, the gap above the button and the
                    // closing spacer.
                    val spacing = 12f
                    PaddingModifiers.spacer(SizeModifiers.height(base, spacing), composer, 6)
                    val s1 = StringResources.stringResource(R.string.something_went_wrong, composer, 0)
                    val textColor = ColorPalette.foreground
                    val fontFamily = InterFonts.family
                    // The message is drawn with the Inter font family, the message weight and
                    // alignment `TextAlignment(3)`.
                    Texts.text(s1, null, textColor, 0L, Weights.messageWeight, fontFamily, 0L, null, TextAlignment(3), 0L, 0, false, 0, 0, null,
                        composer, 1573248, 0, 260922)
                    PaddingModifiers.spacer(SizeModifiers.height(base, spacing), composer, 6)
                    // Gets the foreground and secondary colours as inputs, and its result is used
                    // as the button colours.
                    val colors = r0_2.a(textColor, AppColors.secondary, 0L, 0L, composer, 6, 12)
                    val content = DialogComposables.buttonContent
                    // This button passes no modifier, so unlike kind 3 it is not made to fill the
                    // width.
                    BottomAppBarLayout.button(block, null, false, null, colors, null, null, null, content, composer, 805306368, 494)
                    // As in kind 4, the trace end depends on the result of
                    // `Spacers.endWithSpacer`, which also adds the closing 12f gap.
                    if (Spacers.endWithSpacer(base, spacing, composer, 6)) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                val modifier = first as Modifier
                val composer = second as Composer
                val intValue = third as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2030801338, intValue, -1,
                            "app.valbeza.screen.custom_style.dialog.VideoIsTooLongDialog.<anonymous> (VideoIsTooLongDialog.kt:28)")
                    }
                    rb_2.a(block, composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // This branch handles kind 15 and every other value outside 0 to 14, so any such
                // kind requires a `ListItemScope` as the first argument.
                val scope = first as ListItemScope
                val composer = second as Composer
                val intValue = third as Int
                if (composer.shouldExecute((intValue and 0x11) != 16, intValue and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(2054138724, intValue, -1,
                            "app.valbeza.screen.magic.main.layout.Subtags.<anonymous>.<anonymous>.<anonymous> (WaterfallLayout.kt:256)")
                    }
                    // Passes `block` and the composer on with no extra flags; the scope itself is
                    // not used.
                    SubtagItems.createButton(block, composer, 0)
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
