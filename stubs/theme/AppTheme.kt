// Stands in for material3's MaterialTheme colours and typography as decompiled code reads them, under the made-up name
// theme.AppTheme: the surface, primary and secondary text colours as packed Longs, the caption style; and foundation's
// scroll state and vertical scroll (below).
package theme

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import composehelp.value

object AppTheme {
    class Colors(@JvmField val surface: Long, @JvmField val primary: Long, @JvmField val secondaryText: Long)
    class Typography(@JvmField val caption: TextStyle)

    @JvmStatic fun colors(composer: Composer): Colors = value(composer) {
        val scheme = MaterialTheme.colorScheme
        Colors(scheme.surface.value.toLong(), scheme.primary.value.toLong(), scheme.onSurfaceVariant.value.toLong())
    }
    @JvmStatic fun typography(composer: Composer): Typography = value(composer) { Typography(MaterialTheme.typography.bodySmall) }

    // Foundation's rememberScrollState and Modifier.verticalScroll under these made-up names (the storyboard
    // generation screen's scrolling column); the last Int is verticalScroll's default-argument mask.
    @JvmStatic fun currentInsets(composer: Composer): ScrollState = value(composer) { rememberScrollState() }
    @JvmStatic fun applyInsets(modifier: Modifier, state: ScrollState, defaults: Int): Modifier = modifier.verticalScroll(state)
}
