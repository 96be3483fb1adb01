/*
 * Implements a three-argument function whose behavior is chosen by mode, with the two captures and
 * the arguments cast to the types that mode needs. Mode 0 composes a confirmation dialog: a box
 * holding an icon button and a column with a title, a message that shows count, and two full-width
 * buttons. Mode 1 composes the face detection dialog content, passing count and both callbacks.
 * Any other mode inflates a video player layout, uses count as its resize mode, prepares the
 * player with the captured Uri and attaches the view.
 */
package app.ui.compose2

import app.ui.compose.NodeOutlines
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.Modifier
import app.valbeza.R
import app.ui.components.AppColors
import app.ui.components.AppFonts
import app.core.FaceDetectionDialogContent
import app.core.Strings
import analytics.AppText
import app.ui.holder.SharedOutlines
import app.ui.composables.PlayerManager
import sd.VideoPlayerBinding

// Holds several lambdas in one class; mode selects which one runs.
class ComposeDialogLambda(
    val count: Int,
    val mode: Int,
    val firstCapture: Any?,
    val secondCapture: Any?
) : (Any?, Any?, Any?) -> Any? {

    /**
     * Fixes mode to 0, so instances built this way always compose the confirmation dialog, with
     * the two callbacks as the captures.
     */
    constructor(count: Int, onConfirm: () -> Unit, onCancel: () -> Unit) : this(count, 0, onConfirm, onCancel)

    /**
     * In modes 0 and 1 the arguments are a Modifier, the Composer and the changed flags, and the
     * result is Unit. In the other branch they are an inflater, a parent and an attach flag, and
     * the result is the binding.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (mode) {
            0 -> {
                val onConfirm = firstCapture as () -> Unit
                val onCancel = secondCapture as () -> Unit
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val flags = p3 as Int
                var changedFlags = flags
                // Neither change bit is set for the modifier, so the composer compares it: 4 marks
                // it as changed and 2 as unchanged.
                if ((flags and 6) == 0) {
                    val bit = if (composer.changed(modifier)) 4 else 2
                    changedFlags = flags or bit
                }
                // The body runs unless the masked flags equal 18. Example: incoming flags 16 with
                // an unchanged modifier give 18, so the composer may skip. Incoming flags 0 give
                // 2, so the body runs.
                val execute = composer.shouldExecute(
                    (changedFlags and 19) != 18,
                    changedFlags and 1
                )
                if (execute) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            394772686, changedFlags, -1,
                            "app.valbeza.screen.paywall.component.ConfirmDialog.<anonymous> (ConfirmDiscardDiscountDialog.kt:39)"
                        )
                    }
                    // Outer box
                    val boxAlignment = b3.d_2.x
                    val boxPolicy = t1.p_2.d(false, boxAlignment)
                    val keyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val localMap = composer.currentCompositionLocalMap
                    val boxModifier = sm.b_2.t(composer, modifier)
                    val nodeFactory = b4.l.b
                    // Composing a node requires an applier. Without one, invalidApplier is called
                    // before any node is started.
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    // The first composition creates the box node, and later recompositions reuse
                    // the existing node.
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val boxUpdater = Updater.constructor_impl(composer)
                    val setMeasurePolicy = b4.l.g
                    Updater.set_impl_2(boxUpdater, boxPolicy, setMeasurePolicy)
                    val setLocalMap = b4.l.f
                    Updater.set_impl_2(boxUpdater, localMap, setLocalMap)
                    val setKeyHash = b4.l.j
                    // Unlike the set calls around it, the key hash goes through the init form of
                    // the updater.
                    Updater.init_impl_2(boxUpdater, keyHash, setKeyHash)
                    val reconcileNode = b4.l.k
                    Updater.reconcile_impl(boxUpdater, reconcileNode)
                    val setModifier = b4.l.d
                    Updater.set_impl_2(boxUpdater, boxModifier, setModifier)
                    val boxScope = t1.u_2.a
                    val modifierCompanion = b3.t_2.a
                    // The icon button sits in the box at the same alignment as the box content and
                    // is sized 34.
                    val iconModifier = t1.n2_2.m(boxScope.b(modifierCompanion, boxAlignment), 34f)
                    val contentColor = i3.y_2.f
                    val accentColor = AppColors.accent
                    t2.w_2.j(
                        onConfirm, iconModifier, false,
                        t2.w_2.A(accentColor, contentColor, composer, 48, 12), null,
                        ConfirmDialogContents.iconContent, composer, 1572864, 52
                    )
                    // Column with the texts and buttons
                    val columnModifier = t1.r1_2.u(boxScope.b(modifierCompanion, b3.d_2.Z), 12f)
                    // The column repeats the node steps used for the box, with the same node
                    // factory and setters, so both nodes are updated the same way.
                    val columnAlignment = b3.d_2.v0
                    val columnPolicy = t1.y_2.a(t1.i_2.c, columnAlignment, composer, 48)
                    val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHashCode(composer, 0).hashCode()
                    val columnLocalMap = composer.currentCompositionLocalMap
                    val materializedColumn = sm.b_2.t(composer, columnModifier)
                    if (composer.applier == null) {
                        ComposablesKt.invalidApplier()
                    }
                    composer.startReusableNode()
                    if (composer.inserting) {
                        composer.createNode(nodeFactory)
                    } else {
                        composer.useNode()
                    }
                    val columnComposer = NodeOutlines.applyMeasurePolicy(
                        composer, columnPolicy, setMeasurePolicy, columnLocalMap, setLocalMap
                    )
                    SharedOutlines.initKeyHashAndReconcile(
                        columnKeyHash, columnComposer, setKeyHash, columnComposer, reconcileNode
                    )
                    Updater.set_impl_2(columnComposer, materializedColumn, setModifier)
                    // The title and the message share one font family and the content color, and
                    // differ only in size and weight.
                    val title = Strings.get(R.string.are_you_sure, composer, 0)
                    val titleWeight = q4.s_2.Y
                    val fontFamily = AppFonts.primary
                    AppText.text(
                        title, null, contentColor, a.a_2.p(25), 0L, titleWeight, fontFamily,
                        0, 0, 0, null, 0L, composer, 1576320, 0, 7986
                    )
                    val smallGap = 8f
                    t1.r1_2.e(t1.n2_2.e(modifierCompanion, smallGap), composer, 6)
                    // count is passed as the single format argument, so the message shows that
                    // number.
                    val message = Strings.format(R.string.discount_is_a_limited_offer, arrayOf<Any?>(count), composer)
                    val messageWeight = q4.s_2.X
                    AppText.text(
                        message, null, contentColor, a.a_2.p(17), 0L, messageWeight, fontFamily,
                        0, 0, 0, null, 0L, composer, 1576320, 0, 7986
                    )
                    // largeGap is used both as the space above the buttons and in the padding of
                    // both buttons.
                    val largeGap = 24f
                    t1.r1_2.e(t1.n2_2.e(modifierCompanion, largeGap), composer, 6)
                    val firstButtonModifier = t1.n2_2.d(modifierCompanion, 1.0f)
                    val verticalPadding = 14f
                    val firstButtonPadding = t1.b2_2(largeGap, verticalPadding, largeGap, verticalPadding)
                    val defaultPadding = t2.r0_2.a
                    // The first button calls onConfirm directly.
                    w30.g_2.b(
                        onConfirm, firstButtonModifier, false, null,
                        t2.r0_2.a(contentColor, AppColors.dark, 0L, 0L, composer, 6, 12), null,
                        null, firstButtonPadding, ConfirmDialogContents.firstButtonContent, composer, 817889328, 364
                    )
                    t1.r1_2.e(t1.n2_2.e(modifierCompanion, smallGap), composer, 6)
                    val secondButtonModifier = t1.n2_2.d(modifierCompanion, 1.0f)
                    val secondButtonPadding = t1.b2_2(largeGap, verticalPadding, largeGap, verticalPadding)
                    val secondButtonColors = t2.r0_2.a(accentColor, contentColor, 0L, 0L, composer, 48, 12)
                    // Uses a non-short-circuit or, so changed() runs for both callbacks and the
                    // composer records each one on every pass.
                    val changed = composer.changed(onConfirm) or composer.changed(onCancel)
                    var action = composer.rememberedValue()
                    // The action is rebuilt only on first composition or when either callback
                    // changes. Otherwise the remembered instance is reused.
                    if (changed || action === Composer.Empty) {
                        action = ConfirmAction(0, onConfirm, onCancel)
                        composer.updateRememberedValue(action)
                    }
                    // The second button runs the remembered action instead of a callback directly.
                    w30.g_2.b(
                        action as () -> Unit, secondButtonModifier, false, null, secondButtonColors, null,
                        null, secondButtonPadding, ConfirmDialogContents.secondButtonContent, composer, 817889328, 364
                    )
                    // Ending the trace depends on SharedOutlines.shouldEndTrace rather than on the
                    // isTraceInProgress check used at the start.
                    if (SharedOutlines.shouldEndTrace(composer)) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    // When skipping, the content from the previous composition stays as it is.
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                val onConfirm = firstCapture as () -> Unit
                val onCancel = secondCapture as () -> Unit
                val modifier = p1 as Modifier
                val composer = p2 as Composer
                val flags = p3 as Int
                var changedFlags = flags
                // Unlike mode 0, the modifier is never compared here, so only the incoming flags
                // decide. Flags 16 give 16 after masking and allow a skip, while flags 0 give 0
                // and the body runs.
                val execute = composer.shouldExecute(
                    (changedFlags and 17) != 16,
                    changedFlags and 1
                )
                if (execute) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(
                            -135059980, changedFlags, -1,
                            "app.valbeza.screen.ai_profile.FaceDetectionDialog.<anonymous> (FaceDetectionDialog.kt:29)"
                        )
                    }
                    // The modifier is not passed on, so only count and the two callbacks reach the
                    // dialog content.
                    FaceDetectionDialogContent.content(count, onConfirm, onCancel, composer, 0)
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // This branch handles every mode other than 0 and 1, with the captures being a
                // PlayerManager and a Uri.
                val manager = firstCapture as PlayerManager
                val uri = secondCapture as Uri
                val inflater = p1 as LayoutInflater
                val parent = p2 as ViewGroup
                val attach = p3 as Boolean
                val binding = VideoPlayerBinding.inflate(inflater, parent, attach)
                val view = binding.root
                // In this branch count supplies the resize mode, not a number to display.
                view.resizeMode = count
                // The player is prepared with the Uri before the view is attached to it.
                manager.preparePlayer(uri)
                manager.attachView(view)
                // The binding is returned so the caller can reach the inflated root view.
                return binding
            }
        }
    }
}
