package app.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.darkColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

private fun color(packed: Long) = Color(packed.toULong())

/**
 * The app's Compose theme: Material 3's dark scheme in the app's palette ([GlamColors]), light text on dark
 * surfaces, white primary buttons with dark labels, pink for what is chosen.
 */
@Composable
fun GlamAppTheme(content: @Composable () -> Unit) {
    MaterialTheme(
        colorScheme = darkColorScheme(
            primary = color(GlamColors.white),
            onPrimary = color(GlamColors.onPrimary),
            secondary = color(GlamColors.accent),
            onSecondary = color(GlamColors.white),
            background = color(GlamColors.screenBackground),
            onBackground = color(GlamColors.white),
            surface = color(GlamColors.surface),
            onSurface = color(GlamColors.white),
            onSurfaceVariant = color(GlamColors.secondaryText),
            outline = color(GlamColors.border),
        ),
        content = content,
    )
}

/** The same theme under the name some screens wrap their content in. */
@Composable
fun AppTheme(content: @Composable () -> Unit) = GlamAppTheme(content)
