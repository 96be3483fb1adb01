// Stands in for material3's Icon (from a Painter or an ImageVector, the composer passed by hand) under the made-up
// name app.sheet.ImageIcon; the tint is a packed Long or a Color, the last Int Kotlin's default-argument mask.
package app.sheet

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import composehelp.Icons

object ImageIcon {
    @JvmStatic fun painterIcon(painter: Painter, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        Icons.icon(painter, description, modifier, tint, composer, default)
    @JvmStatic fun painterIcon(vector: ImageVector, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        Icons.icon(vector, description, modifier, tint, composer, default)
    @JvmStatic fun vectorIcon(painter: Painter, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        Icons.icon(painter, description, modifier, tint, composer, default)
    @JvmStatic fun vectorIcon(vector: ImageVector, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        Icons.icon(vector, description, modifier, tint, composer, default)
    @JvmStatic fun icon(painter: Painter, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        Icons.icon(painter, description, modifier, tint, composer, default)
    @JvmStatic fun icon(vector: ImageVector, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        Icons.icon(vector, description, modifier, tint, composer, default)
    @JvmStatic fun render(painter: Painter, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        Icons.icon(painter, description, modifier, tint, composer, default)
    @JvmStatic fun render(vector: ImageVector, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        Icons.icon(vector, description, modifier, tint, composer, default)
    @JvmStatic fun Icon(painter: Painter, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        Icons.icon(painter, description, modifier, tint, composer, default)
    @JvmStatic fun Icon(vector: ImageVector, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        Icons.icon(vector, description, modifier, tint, composer, default)
    /** A muted or sounding animation (the chat's template preview): video.VideoPlayer at [volume]. */
    @androidx.compose.runtime.Composable
    fun draw(imageUri: android.net.Uri, volume: Float, modifier: Modifier) = video.VideoPlayer(imageUri, 0, volume, modifier)
}
