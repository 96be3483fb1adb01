// Stand-in: a scroll state and the position it is to show (foundation's ScrollState with a MutableIntState target), under the made-up name the decompiled code uses.
package app.scroll

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState

class ScrollController(val scrollState: ScrollState, val position: MutableIntState) {
    /** Scrolls at once to [value] (ScrollState.scrollTo). */
    suspend fun scrollTo(value: Int) {
        scrollState.scrollTo(value)
    }
}
