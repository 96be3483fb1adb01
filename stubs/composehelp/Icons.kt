// Helper for the Compose stand-ins: material3's Icon from a Painter or an ImageVector with the composer passed by hand;
// the tint is a packed Long or a Color, left out (bit 3 of Kotlin's default-argument mask) for the content colour.
package composehelp

import androidx.compose.material3.Icon
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector

object Icons {
    fun icon(painter: Painter, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, default: Int) = call(composer) {
        Icon(painter, description, modifier ?: Modifier, if (default.omits(3)) LocalContentColor.current else anyColor(tint))
    }

    fun icon(vector: ImageVector, description: String?, modifier: Modifier?, tint: Any?, composer: Composer, default: Int) = call(composer) {
        Icon(vector, description, modifier ?: Modifier, if (default.omits(3)) LocalContentColor.current else anyColor(tint))
    }
}
