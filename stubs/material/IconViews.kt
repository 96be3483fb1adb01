// Stands in for material3's Icon (from an ImageVector or a Painter, the composer passed by hand) under the made-up
// name material.IconViews; the tint is a packed Long or a Color, the last Int Kotlin's default-argument mask.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import composehelp.Icons

object IconViews {
    @JvmStatic fun iconFromVector(vector: ImageVector, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        Icons.icon(vector, description, modifier, tint, composer, default)
    @JvmStatic fun iconFromPainter(painter: Painter, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        Icons.icon(painter, description, modifier, tint, composer, default)
}
