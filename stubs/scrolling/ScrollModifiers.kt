// Stands in for foundation's Modifier.verticalScroll and rememberScrollState under the made-up name
// scrolling.ScrollModifiers, with the composer passed by hand (a trailing Int is Kotlin's default-argument mask).
package scrolling

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

object ScrollModifiers {
    @JvmStatic fun scroll(modifier: Modifier, state: ScrollState, defaults: Int) = modifier.verticalScroll(state)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun rememberState(composer: Composer): ScrollState {
        val remember: @Composable () -> ScrollState = { rememberScrollState() }
        return (remember as (Composer, Int) -> ScrollState)(composer, 0)
    }
}
