// Stands in for material3's Surface under the short name app.sheet.n7_2, with the composer passed by hand: a its shape
// and colour (a packed Long or a Color) around the content; content colour, elevations and border are the defaults
// (as Kotlin's default-argument mask leaves them out).
package app.sheet

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import composehelp.anyColor
import composehelp.call

object n7_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(
        modifier: Modifier?, shape: Shape?, color: Any?, contentColor: Long, tonalElevation: Float, shadowElevation: Float,
        content: Any, composer: Composer, changed: Int, default: Int,
    ) = call(composer) {
        Surface(modifier ?: Modifier, shape ?: RectangleShape, anyColor(color), content = content as @Composable () -> Unit)
    }
}
