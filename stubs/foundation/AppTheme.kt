// Stands in for foundation's scroll functions under the made-up name foundation.AppTheme: rememberScrollState and
// verticalScroll (the Int is Kotlin's default-argument mask).
package foundation

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import composehelp.value

object AppTheme {
    @JvmStatic fun rememberScrollState(composer: Composer): ScrollState = value(composer) { rememberScrollState() }
    @JvmStatic fun verticalScroll(modifier: Modifier, state: ScrollState, mask: Int): Modifier = modifier.verticalScroll(state)
}
