// Stands in for material3's Icon (from an ImageVector or a Painter) under the made-up name material.IconViews, with the
// composer passed by hand: tint a packed Long, left out (bit 3 of Kotlin's default-argument mask) for the content colour.
package material

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import composehelp.Icons

object IconViews {
    @JvmStatic fun iconFromVector(vector: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer,
                                  changed: Int, default: Int) = Icons.icon(vector, description, modifier, tint, composer, default)

    @JvmStatic fun iconFromPainter(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer,
                                   changed: Int, default: Int) = Icons.icon(painter, description, modifier, tint, composer, default)

    @JvmStatic fun vectorIcon(vector: ImageVector, description: String?, modifier: Modifier?, tint: Long, composer: Composer,
                              changed: Int, default: Int) = Icons.icon(vector, description, modifier, tint, composer, default)

    @JvmStatic fun painterIcon(painter: Painter, description: String?, modifier: Modifier?, tint: Long, composer: Composer,
                               changed: Int, default: Int) = Icons.icon(painter, description, modifier, tint, composer, default)
}
