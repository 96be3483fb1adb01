// Stands in for foundation's scroll functions under the short class name n1.w1_2: rememberScrollState, verticalScroll
// (the Int is Kotlin's default-argument mask) and the scroll modifier by direction.
package n1

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelp.value

object w1_2 {
    @JvmStatic fun d(composer: Composer): ScrollState = value(composer) { rememberScrollState() }
    @JvmStatic fun h(modifier: Modifier, state: ScrollState, mask: Int) = modifier.verticalScroll(state)
    @JvmStatic fun e(modifier: Modifier, state: ScrollState, reverseScrolling: Boolean, isVertical: Boolean) =
        if (isVertical) modifier.verticalScroll(state, reverseScrolling = reverseScrolling)
        else modifier.horizontalScroll(state, reverseScrolling = reverseScrolling)
}
