/*
 * Holds composable bodies for four layout slots, chosen by kind, each called with a composer and
 * change flags. Every branch follows the same pattern: run the body only when the composer says it
 * must execute, wrap it in trace events when tracing is on, and otherwise skip to the end of the
 * group. Kinds 0 and 1 make one t1.r1_2.e call sized by spacing. Kind 2 and every other kind make
 * two calls, the first with a fixed 16f and the second with spacing.
 */
package app.ui.magic

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class SpacerItemContent(
    val spacing: Float,
    val kind: Int
) : f20.n_2 {

    /**
     * o is unused; o1 must be the Composer and o2 the boxed change flags, or the casts throw.
     */
    override operator fun invoke(o: Any?, o1: Any?, o2: Any?): Any? {
        when (kind) {
            0 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                // The body is skipped only when shouldExecute returns false, and then
                // skipToGroupEnd must run so the composer's group stays balanced.
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        // This trace key matches the key LazyGridContent registers for this
                        // lambda, 739284016, and traceEventEnd runs only when tracing is in
                        // progress, the same condition that guards the start.
                        traceEventStart(
                            739284016, changed, -1,
                            "app.valbeza.screen.custom_style.GenerationBottomSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous> (GenerationBottomSheet.kt:159)"
                        )
                    }
                    t1.r1_2.e(t1.n2_2.e(b3.t_2.a, spacing), composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            1 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            1823652241, changed, -1,
                            "app.valbeza.screen.magic.main.layout.CategoriesLayout.<anonymous>.<anonymous>.<anonymous> (CategoriesLayout.kt:153)"
                        )
                    }
                    t1.r1_2.e(t1.n2_2.e(b3.t_2.a, spacing), composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            2 -> {
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -1194818308, changed, -1,
                            "app.valbeza.screen.magic.main.layout.GridLayout.<anonymous>.<anonymous>.<anonymous> (GridLayout.kt:168)"
                        )
                    }
                    val topPadding = 16f
                    val modifier = b3.t_2.a
                    // The first call passes 6 as its flags and the second passes 0; the fixed 16f
                    // is applied before spacing.
                    t1.r1_2.e(t1.n2_2.e(modifier, topPadding), composer, 6)
                    t1.r1_2.e(t1.n2_2.e(modifier, spacing), composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }

            else -> {
                // Any kind other than 0, 1 or 2 lands here, including 3; this branch matches kind
                // 2 apart from its trace key and label.
                val composer = o1 as Composer
                val changed = o2 as Int
                if (composer.shouldExecute((changed and 0x11) != 16, changed and 1)) {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            703493736, changed, -1,
                            "app.valbeza.screen.magic.main.layout.WaterfallLayout.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WaterfallLayout.kt:208)"
                        )
                    }
                    val topPadding = 16f
                    val modifier = b3.t_2.a
                    t1.r1_2.e(t1.n2_2.e(modifier, topPadding), composer, 6)
                    t1.r1_2.e(t1.n2_2.e(modifier, spacing), composer, 0)
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                } else {
                    composer.skipToGroupEnd()
                }
            }
        }
        return Unit
    }
}
