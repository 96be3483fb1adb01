// Stands in for foundation's verticalScroll and rememberScrollState under the made-up name scrolling.ScrollModifiers,
// the composer passed by hand.
package scrolling

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ScrollModifiers {
    /** [modifier] scrolling vertically by [state]; [defaults] marks enabled, fling and reverse left out. */
    @JvmStatic fun scroll(modifier: Modifier, state: ScrollState, defaults: Int) = modifier.verticalScroll(state)

    @JvmStatic fun rememberState(composer: Composer): ScrollState = composehelp.value(composer) { rememberScrollState() }
}
