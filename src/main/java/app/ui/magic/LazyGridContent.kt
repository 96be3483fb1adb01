/*
 * Fills a list scope according to the current state: one entry per generation for
 * GenerationsSuccess, two fixed entries for EmptyState, and one entry bound to onDismiss for
 * LoadingState. Any other state throws. After each branch that does not throw, a final entry built
 * from SpacerItemContent kind 0 and spacing is added.
 */
package app.ui.magic

import androidx.compose.runtime.internal.composableLambdaInstance

import app.ui.compose.ListItemAccessor
import app.ai.profile.ScreenContentLambda2

import t1.b3_2

class LazyGridContent(
    val state: ContentSlotProvider,
    val itemContent: (Any, Any) -> Any,
    val onSelect: (Any) -> Unit,
    val onRetry: (Any) -> Unit,
    val onDismiss: () -> Unit,
    val spacing: Float
) : (w1.g_2) -> Unit {

    override fun invoke(scope: w1.g_2) {
        val content = state
        if (content is GenerationsSuccess) {
            val generations = content.generations
            scope.q(
                generations.size, null, null, ListItemAccessor(generations, 12),
                composableLambdaInstance(-1117249557, true, MagicListItemContent(generations, itemContent, onSelect, onRetry))
            )
        } else if (content is EmptyState) {
            w1.g_2.p(scope, b3_2(26), DialogComposables.emptyStateHeader, 5)
            w1.g_2.p(scope, null, DialogComposables.emptyStateBody, 7)
        } else {
            if (content !is LoadingState) {
                throw p10.o_2(0)
            }
            w1.g_2.p(
                scope, b3_2(27),
                composableLambdaInstance(-606957328, true, ScreenContentLambda2(13, onDismiss)), 5
            )
        }
        // This key, 739284016, is the same one SpacerItemContent kind 0 passes to traceEventStart.
        w1.g_2.p(scope, b3_2(28), composableLambdaInstance(739284016, true, SpacerItemContent(spacing, 0)), 5)
    }
}
