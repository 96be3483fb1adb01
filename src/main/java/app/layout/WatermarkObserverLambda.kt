/*
 * Launches a frame-size update in the given scope, then suspends until the tracker reports a
 * release. It then launches clearPress with the awaited value as isStart, so true ends the press
 * with Cancel and false with Release.
 */
package app.layout

import androidx.compose.runtime.MutableState
import app.gesture.PressTracker
import app.textselection.PressValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun observeWatermark(
    coroutineScope: CoroutineScope,
    pressOffset: MutableState<PressValue?>,
    interactionSource: InteractionSource,
    currentFrameSize: Long,
    isEnabled: PressTracker,
) {
    coroutineScope.launch {
        updateFrameSize(pressOffset, currentFrameSize, interactionSource)
    }
    val show = isEnabled.awaitRelease()
    coroutineScope.launch {
        clearPress(pressOffset, show, interactionSource)
    }
}
