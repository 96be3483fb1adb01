/*
 * Runs one of three pointer-input handlers on the given PointerInputScope, picked by variant, all
 * bound to the same ScreenController. Variant 0 runs an ActionCoroutine inside coroutineScope,
 * variant 1 awaits a gesture with a ControllerGestureBlock, and any other value builds callbacks
 * and passes them to a DragGestureBlock. The function suspends for as long as the chosen call
 * does.
 */
package app.layout

import androidx.compose.ui.input.pointer.PointerInputScope
import app.composables.ComposeLambda
import app.forwarding.ForwardingLambda
import app.lambdas.ConstantLambda
import app.paywall.viewmodel.ActionCoroutine
import app.selection.ItemSelector
import app.util2.DragGestureBlock
import app.util2.awaitGesture
import app.util2.gestureThreshold
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.coroutineScope

public suspend fun LayoutCoroutine(variant: Int, flowHolder: PointerInputScope, selectionState: ScreenController) {
    // Any value other than 0 or 1, negatives included, takes the drag-gesture branch.
    when (variant) {
        0 -> {
            coroutineScope(ActionCoroutine(flowHolder, selectionState, null, 2))
        }
        1 -> {
            awaitGesture(flowHolder, ControllerGestureBlock(selectionState, null, 0))
        }
        else -> {
            val onHeader = ScreenContentLambda(selectionState, 0)
            // onViewEffect and onDismiss wrap the same controller and differ only in the second
            // argument, 0 or 1.
            val onViewEffect = SheetViewModel(selectionState, 0)
            val onDismiss = SheetViewModel(selectionState, 1)
            val onSheetItemSelected = ItemSelector(selectionState, 9)

            val composableFactory = gestureThreshold

            // wrap the callbacks into the form the gesture block expects
            val composableLambda = ComposeLambda(onHeader, 16)
            val forwardedViewEffect = ForwardingLambda(11, onViewEffect)
            val startPredicate = ConstantLambda(10)

            // holds the last position across gesture events
            val lastFingerprint = Ref.LongRef()

            // The block gets the start predicate, the shared long cell, the wrapped header, the
            // item selector, dismiss and forwarded view-effect callbacks in that order, with null
            // in the third and last slots.
            awaitGesture(
                flowHolder,
                DragGestureBlock(
                    startPredicate,
                    lastFingerprint,
                    null,
                    composableLambda,
                    onSheetItemSelected,
                    onDismiss,
                    forwardedViewEffect,
                    null,
                ),
            )
        }
    }
}
