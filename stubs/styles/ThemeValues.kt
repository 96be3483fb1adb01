// Stands in for material3's MaterialTheme.colorScheme and MaterialTheme.typography (read with the composer passed by
// hand) under the made-up name styles.ThemeValues.
package styles

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Typography
import androidx.compose.runtime.Composer
import composehelp.value

object ThemeValues {
    @JvmStatic fun colors(composer: Composer): ColorScheme = value(composer) { MaterialTheme.colorScheme }
    @JvmStatic fun typography(composer: Composer): Typography = value(composer) { MaterialTheme.typography }
}
