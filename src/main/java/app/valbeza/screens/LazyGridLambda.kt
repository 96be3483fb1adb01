/*
 * A single invoke body serves two receivers, chosen by the variant field. The seven constructor
 * values are stored untyped and cast differently in each branch, so a caller must pass exactly the
 * types that its variant's branch expects.
 */
package app.valbeza.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import app.ai.profile.UnitCallback
import app.coroutine.ActionDispatcher
import app.layout.ViewerViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Variant 0 fills the result grid, variant 1 adds the bottom sheet's
 * accessibility actions.
 */
internal class LazyGridLambda(
    private val stateHolder: Any?,
    private val onFirstTap: Any?,
    private val onSecondTap: Any?,
    private val onThirdTap: Any?,
    private val content: Function<*>,
    private val state: Any?,
    private val variant: Int
) : (Any?) -> Unit {
    override fun invoke(receiver: Any?) {
        when (variant) {
            0 -> {
                val grid = receiver as w1.g_2
                // The items are read from the holder's d.value on each invocation, so the grid
                // size and the item content both come from the list that is current when the
                // lambda runs.
                val items = (stateHolder as pa.b_2).d.value as oa.x_2

                // The item count comes first, and the same items list is captured by the keying
                // object and by the item content, so the indices the grid asks for stay within
                // items.size.
                grid.q(
                    items.size,
                    null,
                    null,
                    ViewerViewModel(items, 2),
                    composableLambdaInstance(
                        -1942245546,
                        true,
                        LazyGridItemContent(
                            items,
                            onFirstTap as Function1<*, *>,
                            onSecondTap as Function1<*, *>,
                            onThirdTap as Function1<*, *>,
                            content as Function2<*, *, *>,
                            state as MutableState<*>
                        )
                    )
                )
            }
            else -> {
                // In this branch the fields named after taps carry the three action labels, and
                // content carries the callback for the first action.
                val column = receiver as j4.d0_2
                val sheetState = stateHolder as t2.r6_2
                val titleRes = onFirstTap as String
                val descRes = onSecondTap as String
                val onClick = onThirdTap as String
                val scope = state as CoroutineScope
                val localContext = content as () -> Unit

                // The first action is always added, whatever the sheet's state.
                column.a(
                    j4.m.v,
                    j4.a_2(
                        titleRes,
                        UnitCallback(12, localContext)
                    )
                )

                // At most one of the next two actions is added. This one is added when c()
                // currently reports PartiallyExpanded.
                if (sheetState.c() == t2.s6.PartiallyExpanded) {
                    column.a(
                        j4.m.t,
                        j4.a_2(
                            descRes,
                            ActionDispatcher(sheetState, scope, sheetState, 20)
                        )
                    )
                } else if (sheetState.e.d().a.containsKey(t2.s6.PartiallyExpanded)) {
                    // This one is reached only when the sheet is not at PartiallyExpanded but
                    // e.d().a still has PartiallyExpanded as a key.
                    column.a(
                        j4.m.u,
                        j4.a_2(
                            onClick,
                            t2.l0(sheetState, scope, 4)
                        )
                    )
                }
            }
        }
    }
}
