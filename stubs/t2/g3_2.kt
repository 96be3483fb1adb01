// Stands in for material3's Icon under the short class name t2.g3_2, with the composer passed by hand: a from a
// Painter, b from an ImageVector. The tint is a packed Long or a Color; the last Int is Kotlin's default-argument mask.
package t2

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import composehelp.call
import composehelp.colorOr

object g3_2 {
    @JvmStatic fun a(painter: Painter, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        call(composer) {
            val color = tint.colorOr(default, 3)
            Icon(painter, contentDescription, modifier ?: Modifier, if (default and 8 != 0) LocalContentColor.current else color)
        }

    @JvmStatic fun b(imageVector: ImageVector, contentDescription: String?, modifier: Modifier?, tint: Any?, composer: Composer, changed: Int, default: Int) =
        call(composer) {
            val color = tint.colorOr(default, 3)
            Icon(imageVector, contentDescription, modifier ?: Modifier, if (default and 8 != 0) LocalContentColor.current else color)
        }
}
