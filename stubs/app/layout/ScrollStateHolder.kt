// Stands in for foundation's text field scroller position (its offset and axis, which its Saver keeps) under the
// made-up name app.layout.ScrollStateHolder.
package app.layout

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf

class ScrollStateHolder(initialOrientation: Orientation, initialOffset: Float = 0f) {
    val offset = mutableFloatStateOf(initialOffset)
    val orientation = mutableStateOf(initialOrientation)
}
