/*
 * Supplies the body of a composable that takes a column scope. On each composition it works out a
 * vertical offset from the container height and top inset, reads the current sheet content from
 * state, and passes that content with four callbacks to ea_2.a. The callbacks are bound to the
 * host's view model or to the host itself, and they are cached in the composer's remembered slots.
 * Repeated compositions reuse the same objects until a target instance changes. The slots are read
 * in call order, so the four remember blocks must keep their sequence.
 */
package app.ui.magic

import cyledex.ReferenceAction
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import b3.t_2
import com.google.android.gms.internal.mlkit_vision_face_bundled.ea_2
import app.callback.FunctionReference2
import t1.n2_2

/**
 * Implemented as a plain function object, so one instance holding its captured sizes, host and
 * state can be passed wherever a three-argument composable lambda of this shape is expected.
 */
class BottomSheetContent(
    private val containerHeight: Float,
    private val topInset: Float,
    private val host: PaywallFragment,
    private val sheetPeek: Float,
    private val sheetState: State<ContentSlotProvider?>,
) : (ColumnScope, Composer, Int) -> Unit {

    override fun invoke(scope: ColumnScope, composer: Composer, changed: Int) {
        // Skip the whole group when nothing changed since the last composition
        if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
            if (isTraceInProgress()) {
                traceEventStart(
                    555573817, changed, -1,
                    "app.valbeza.screen.custom_style.CreateStyleScreenFragment.onViewCreated.<anonymous>.<anonymous> (CreateStyleScreenFragment.kt:204)"
                )
            }
            // Subtracts the inset from the container height. For example, a height of 800 with an
            // inset of 48 gives 752, which is passed with 0F to n2_2.g.
            val anchor = containerHeight - topInset
            val container = n2_2.g(t_2.a, 0F, anchor, 1)
            // Reading the state's value during composition ties this group to that state, so a new
            // value triggers recomposition; a null value is forwarded unchanged.
            val content = sheetState.value
            val reloadTarget = host.viewModel
            val reloadChanged = composer.changedInstance(reloadTarget)
            var reloadAction = composer.rememberedValue()
            // A new bound reference is built only on first composition, while the slot is still
            // empty, or when the view model instance differs from the one seen last time;
            // otherwise the cached reference is reused.
            if (reloadChanged || reloadAction === Composer.Empty) {
                reloadAction = ReferenceAction(
                    0, reloadTarget, MagicDetailViewModel::class.java,
                    "reloadGenerations", "reloadGenerations()V", 0, 26
                )
                composer.updateRememberedValue(reloadAction)
            }
            val previewTarget = host.viewModel
            val previewChanged = composer.changedInstance(previewTarget)
            var previewAction = composer.rememberedValue()
            if (previewChanged || previewAction === Composer.Empty) {
                previewAction = FunctionReference2(
                    2, previewTarget, MagicDetailViewModel::class.java, "resolvePreviewUrl",
                    "resolvePreviewUrl(Lapp/domain/entities/Magic;Lkotlin/coroutines/Continuation;)Ljava/lang/Object;", 0,
                    23
                )
                composer.updateRememberedValue(previewAction)
            }
            val primaryChanged = composer.changedInstance(host)
            var primaryHandler = composer.rememberedValue()
            // The primary and secondary handlers are both keyed to the host and differ only in the
            // second constructor argument; each is kept in its own slot.
            if (primaryChanged || primaryHandler === Composer.Empty) {
                primaryHandler = DraftActionHandler(host, 0)
                composer.updateRememberedValue(primaryHandler)
            }
            val secondaryChanged = composer.changedInstance(host)
            var secondaryHandler = composer.rememberedValue()
            if (secondaryChanged || secondaryHandler === Composer.Empty) {
                secondaryHandler = DraftActionHandler(host, 1)
                composer.updateRememberedValue(secondaryHandler)
            }
            // The remembered values come back untyped, so each one is cast to the function shape
            // that its parameter position expects.
            ea_2.a(
                content,
                reloadAction as () -> Any?,
                sheetPeek,
                primaryHandler as (Any?) -> Any?,
                secondaryHandler as (Any?) -> Any?,
                previewAction as (Any?, Any?) -> Any?,
                container,
                composer,
                0
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Leaves the previous output and the remembered callbacks in place without rebuilding
            // them.
            composer.skipToGroupEnd()
        }
    }
}
