/*
 * Drives a text field's drag-to-select gesture through the shared ConfigSource state. onDragStart
 * decides between selecting from a point on the text and placing a collapsed cursor. onDragUpdate
 * adds up pointer deltas and recomputes the selection from the begin position. onDragEnd and
 * onCancel both run finishSelection, which picks cursor or selection handles and clears the drag
 * state. Updates rely on the begin position and current drag position that onDragStart records, so
 * onDragStart has to run before them.
 */
package app.textselection

import app.chat.components.HandleVisibility
import app.compose.lambda.SelectionDiff
import app.layout.DragHandle
import app.layout.HandleMode
import app.layout.ScreenController
import common.ChannelFactory
import geometry.PointerOffset

class SelectionGestureHandler(val state: ConfigSource) : ScreenController {

    /**
     * Holds the adjustment given in onDragStart and applies it on later updates; finishSelection
     * resets it to no adjustment.
     */
    var dragAdjustment: NavController = MeasureCache.noAdjustment
    /**
     * Holds the most recent selection produced during the drag; finishSelection reads it to choose
     * between cursor and selection handles.
     */
    var lastRange: SelectionDiff? = null
    /**
     * Stays true only if the drag began on text and every update gave back the begin range, as
     * happens when the pointer does not move. In that case finishSelection commits the begin
     * range.
     */
    var shouldApplyRange = true

    override fun onStart() {
        // no-op
    }

    /**
     * Does nothing when the field is disabled or a handle is already being dragged, so a second
     * start cannot restart a drag in progress.
     */
    override fun onDragStart(position: Long, adjustment: NavController) {
        if (!state.isEnabled()) return
        if (state.draggingHandle.value == null) {
            state.draggingHandle.value = DragHandle.SelectionEnd
            // Resets the previous raw offset to -1, so the first later comparison cannot match a
            // stale offset.
            state.previousRawDragOffset = -1
            shouldApplyRange = true
            dragAdjustment = adjustment
            state.requestFocus()

            val layoutCoordinates = state.textFieldState
            val layoutResult = layoutCoordinates?.layoutResult()
            if (layoutCoordinates != null && layoutResult != null && layoutResult.isPositionOnText(position)) {
                // With empty text the method returns here, before selection mode and before the
                // begin position is recorded.
                if (state.currentValue().annotatedString.text.length == 0) return
                state.enterSelectionMode(false)
                // Starts from a zero selection so that the adjustment is computed fresh from the
                // touch point, not extended from the old range.
                val adaptedSelection = ConfigSource.updateSelection(
                    state,
                    state.currentValue().copy(selection = SelectionDiff.ZERO),
                    position,
                    true,
                    false,
                    dragAdjustment,
                    true,
                )
                // The begin range is kept separately from lastRange so that finishSelection can
                // commit it while updates change lastRange.
                state.dragBeginRange = SelectionDiff(adaptedSelection)
                lastRange = SelectionDiff(adaptedSelection)
            } else {
                val currentLayoutResult = state.textFieldState?.layoutResult()
                if (currentLayoutResult != null) {
                    val offset = currentLayoutResult.offsetForPosition(position, true)
                    // Maps the layout offset back to an offset in the original text, then places a
                    // collapsed cursor there; for example, a mapped offset of 5 gives the range 5
                    // to 5.
                    val mapped = state.offsetMapping.toOriginal(offset)
                    val newSelection = ConfigSource.createTextFieldValue(
                        state.currentValue().annotatedString,
                        ChannelFactory.textRange(mapped, mapped),
                    )
                    state.enterSelectionMode(false)
                    // 9 is the haptic feedback type for moving a text handle
                    state.hapticFeedback?.performHapticFeedback(9)
                    state.onValueChange(newSelection)
                    state.lastTapSelection = SelectionDiff(newSelection.selection)
                }
                // A drag that starts off the text only moves the cursor, so finishSelection must
                // not commit a begin range.
                shouldApplyRange = false
            }
            state.setHandleState(HandleMode.None)
            state.dragBeginPosition = position
            state.currentDragPositionState.value = PointerOffset(position)
            state.dragTotalDistance = 0L
        }
    }

    override fun onDragUpdate(delta: Long) {
        if (state.isEnabled() && state.currentValue().annotatedString.text.length != 0) {
            // Deltas are added up from the begin position and not to the last position, so the
            // pointer equals the begin position plus the total distance.
            state.dragTotalDistance = PointerOffset.plus(state.dragTotalDistance, delta)

            val layoutResult = state.textFieldState?.layoutResult()
            if (layoutResult != null) {
                val newTouchPosition = PointerOffset.plus(state.dragBeginPosition, state.dragTotalDistance)
                state.currentDragPositionState.value = PointerOffset(newTouchPosition)

                val adjustedSelection: Long
                // When the drag began off the text and the pointer is still off it, word
                // adjustment applies only once the original offset under the pointer differs from
                // the one at the begin position.
                if (state.dragBeginRange == null &&
                    !layoutResult.isPositionOnText(state.currentDragPosition()!!.packedValue)
                ) {
                    val oldStart = state.offsetMapping.toOriginal(layoutResult.offsetForPosition(state.dragBeginPosition, true))
                    val newStart = state.offsetMapping.toOriginal(
                        layoutResult.offsetForPosition(state.currentDragPosition()!!.packedValue, true),
                    )
                    val selection = if (oldStart == newStart) MeasureCache.noAdjustment else MeasureCache.wordAdjustment
                    adjustedSelection = ConfigSource.updateSelection(
                        state,
                        state.currentValue(),
                        state.currentDragPosition()!!.packedValue,
                        false,
                        false,
                        selection,
                        true,
                    )
                } else {
                    val dragBeginRange = state.dragBeginRange
                    // the range start sits in the upper 32 bits
                    val oldStart = if (dragBeginRange != null) {
                        (dragBeginRange.packedValue shr 32).toInt()
                    } else {
                        layoutResult.offsetForPosition(state.dragBeginPosition, false)
                    }
                    val newStart = layoutResult.offsetForPosition(state.currentDragPosition()!!.packedValue, false)
                    // A drag that began off the text and has not yet left its starting offset
                    // changes nothing; the toolbar is not updated either.
                    if (state.dragBeginRange == null && oldStart == newStart) return
                    adjustedSelection = ConfigSource.updateSelection(
                        state,
                        state.currentValue(),
                        state.currentDragPosition()!!.packedValue,
                        false,
                        false,
                        dragAdjustment,
                        true,
                    )
                }

                lastRange = SelectionDiff(adjustedSelection)
                // Any update that differs from the begin range turns off the commit in
                // finishSelection.
                if (!SelectionDiff.matches(adjustedSelection, state.dragBeginRange)) {
                    shouldApplyRange = false
                }
            }
            state.updateFloatingToolbar(false)
        }
    }

    override fun onDragEnd() {
        finishSelection()
    }

    fun finishSelection() {
        state.draggingHandle.value = null
        state.currentDragPositionState.value = null
        dragAdjustment = MeasureCache.noAdjustment
        state.updateFloatingToolbar(true)

        // Falls back to the field's current selection when no update produced a range, for example
        // after a tap off the text.
        val isCollapsed = SelectionDiff.isCollapsed(lastRange?.packedValue ?: state.currentValue().selection)
        val handleMode = if (isCollapsed) HandleMode.Cursor else HandleMode.Selection
        state.setHandleState(handleMode)

        // Shows the start and end handles for a range, or the cursor handle for a collapsed
        // selection, each only when HandleVisibility allows it.
        state.textFieldState?.let {
            it.showStartHandle.value = !isCollapsed && HandleVisibility.isHandleVisible(state, true)
            it.showEndHandle.value = !isCollapsed && HandleVisibility.isHandleVisible(state, false)
            it.showCursorHandle.value = isCollapsed && HandleVisibility.isHandleVisible(state, true)
        }
        // The commit runs before dragBeginRange is cleared, because the commit reads that range.
        if (shouldApplyRange) {
            ConfigSource.commitSelection(state, state.dragBeginRange)
        }
        state.dragBeginRange = null
        lastRange = null
    }

    /**
     * A cancelled drag is finished the same way as one that ended normally.
     */
    override fun onCancel() {
        finishSelection()
    }

    override fun onStop() {
        // no-op
    }
}
