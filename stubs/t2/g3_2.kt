// Stands in for material3's Icon under the short class name t2.g3_2, with the composer passed by hand: a from a
// Painter, b from an ImageVector. The tint is a packed Long or a Color; the last Int is Kotlin's default-argument mask.
package t2

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import composehelp.Icons

object g3_2 {
    @JvmStatic fun a(painter: Painter, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        Icons.icon(painter, description, modifier, tint, composer, default)
    @JvmStatic fun b(vector: ImageVector, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        Icons.icon(vector, description, modifier, tint, composer, default)
}
