// Stands in for material3's clickable Surface under the short class name t2.n7_2, with the composer passed by hand: c its
// click action, modifier, shape and colour (a packed Long or a Color) around the content; enabled (bit 2 of Kotlin's
// default-argument mask), content colour, elevation, border and interaction source left out take the defaults.
package t2

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import composehelp.anyColor
import composehelp.call
import composehelp.omits

object n7_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun c(
        onClick: Function0<Unit>?, modifier: Modifier?, enabled: Boolean, shape: Shape?, color: Any?, contentColor: Long,
        elevation: Float, border: Any?, interactionSource: Any?, content: Any, composer: Composer, changed: Int, default: Int,
    ) = call(composer) {
        Surface(onClick ?: {}, modifier ?: Modifier, default.omits(2) || enabled, shape ?: RectangleShape, anyColor(color),
            content = content as @Composable () -> Unit)
    }
}
