/*
 * Composes the bottom sheet body as a lambda of scope, composer and change flags. It caches a side
 * effect tied to the current View and runs it after each composition. It then emits a box node
 * whose modifier combines full width, a height limit of screen height minus offset, and the
 * dragPredicate padding. Inside the box sits a column node that hosts content. After closing both
 * nodes it emits a spacer offset high, so the limit and the spacer together add up to the screen
 * height.
 */
package app.composables

import android.content.res.Configuration
import android.view.View
import androidx.compose.runtime.ComposablesKt
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ComposerKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.Updater
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import app.compose.effects.ViewEffect
import app.compose.support.NodeUpdates
import t1.n2_2
import t1.r1_2
import t1.z1_2

/**
 * Body of [BottomSheetComponents.GlamBottomSheet]: a full-width box limited to the screen height
 * minus [offset] and padded by [dragPredicate], holding a horizontally centered column with
 * [content], followed by a spacer [offset] high.
 */
class GlamBottomSheetContent(
    @JvmField val offset: Float,
    @JvmField val dragPredicate: z1_2?,
    @JvmField val content: f20.n_2,
) : f20.n_2 {
    /**
     * rawComposer and rawChanged must be a Composer and an Int, or the casts throw. The body is
     * skipped when the flags report no change and the runtime does not force a run.
     */
    override fun invoke(scope: Any?, rawComposer: Any?, rawChanged: Any?): Any? {
        val composer = rawComposer as Composer
        val changedFlags = rawChanged as Int
        if (composer.shouldExecute((changedFlags and 0x11) != 16, changedFlags and 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(
                    73891819,
                    changedFlags,
                    -1,
                    "app.valbeza.ui.kit.component.GlamBottomSheet.<anonymous> (BottomSheet.kt:76)",
                )
            }
            val view = composer.consume(AndroidCompositionLocals_androidKt.f) as View
            val viewChanged = composer.changedInstance(view)
            var effect = composer.rememberedValue()
            // The effect is rebuilt only when the View instance changes; otherwise the cached
            // ViewEffect is reused.
            if (viewChanged || effect == Composer.Companion_2.empty) {
                effect = ViewEffect(view, 2)
                composer.updateRememberedValue(effect)
            }
            EffectsKt.SideEffect(effect as Function0<Unit>, composer, 0)
            val companion = b3.t_2.a
            val fullWidth = n2_2.d(companion, 1.0f)
            val screenHeight =
                (composer.consume(AndroidCompositionLocals_androidKt.a) as Configuration).screenHeightDp.toFloat()
            val offset = this.offset
            // Example: with screenHeightDp 800 and the default offset 34, the height argument is
            // 766. dragPredicate!! throws when no padding was given.
            val containerModifier = r1_2.t(n2_2.g(fullWidth, 0.0f, screenHeight - offset, 1), dragPredicate!!)

            // Box node
            val boxPolicy = t1.p_2.d(false, b3.d_2.x)
            val boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val boxLocals = composer.currentCompositionLocalMap
            val boxModifier = sm.b_2.t(composer, containerModifier)
            val nodeConstructor = b4.l.b
            // A node can only be emitted with an applier present.
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            // On first composition a new node is created; on later ones the existing node is
            // reused and only the setters below update it.
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            val boxComposer = Updater.constructor_impl(composer)
            val setMeasurePolicy = b4.l.g
            Updater.set_impl_2(boxComposer, boxPolicy, setMeasurePolicy)
            val setLocals = b4.l.f
            Updater.set_impl_2(boxComposer, boxLocals, setLocals)
            val setKeyHash = b4.l.j
            // The key hash is written only on insert or when it differs from the remembered value,
            // which avoids redundant updates.
            if (boxComposer.inserting || boxComposer.rememberedValue() != boxKeyHash) {
                k8.u_2.u(boxKeyHash, boxComposer, boxKeyHash, setKeyHash)
            }
            val setModifier = b4.l.d
            Updater.set_impl_2(boxComposer, boxModifier, setModifier)

            // Column node inside the box
            val columnPolicy = t1.y_2.a(t1.i_2.c, b3.d_2.v0, composer, 48)
            val columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0)
            val columnLocals = composer.currentCompositionLocalMap
            val columnModifier = sm.b_2.t(composer, companion)
            if (composer.applier == null) {
                ComposablesKt.invalidApplier()
            }
            composer.startReusableNode()
            if (composer.inserting) {
                composer.createNode(nodeConstructor)
            } else {
                composer.useNode()
            }
            // The column uses the same node constructor and setters as the box, with the policy
            // and locals passed together.
            val columnComposer =
                NodeUpdates.setPolicyAndLocals(composer, columnPolicy, setMeasurePolicy, columnLocals, setLocals)
            if (columnComposer.inserting || columnComposer.rememberedValue() != columnKeyHash) {
                k8.u_2.u(columnKeyHash, columnComposer, columnKeyHash, setKeyHash)
            }
            Updater.set_impl_2(columnComposer, columnModifier, setModifier)
            // content receives t1.c0_2.a as its scope and 6 as its flags.
            content.invoke(t1.c0_2.a, composer, 6)
            // The first endNode closes the column and the second closes the box, so the spacer
            // that follows is a sibling after the box and not inside it.
            composer.endNode()
            composer.endNode()
            r1_2.e(n2_2.e(companion, offset), composer, 0)
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
        return Unit
    }
}
