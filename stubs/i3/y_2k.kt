// Stands in for Compose's Color under the short name i3.y_2 as Kotlin sources use it (the build writes this name for
// i3.y_2 in them, stubs/aliases-compose.txt): y_2(packed) boxes a Color, the constants are Colors, b copies with an
// alpha, c compares, d reads the alpha. Java holds colours as packed Longs and uses i3.y_2.
package i3

import androidx.compose.ui.graphics.Color
import composehelp.anyColor

class y_2k private constructor(val a: Long) {
    companion object {
        operator fun invoke(color: Long) = Color(color.toULong())
        operator fun invoke(color: Color) = color
        val b = Color.Black
        val c = Color.DarkGray
        val d = Color.Gray
        val e = Color.LightGray
        val f = Color.White
        val g = Color.Red
        val h = Color.Green
        val i = Color.Transparent
        val j = Color.Unspecified

        /** The colour [color] (a Color or a packed Long) with its alpha set to [alpha]. */
        fun b(alpha: Float, color: Any) = anyColor(color).copy(alpha = alpha)
        fun c(first: Any, second: Any) = anyColor(first) == anyColor(second)
        fun d(color: Any) = anyColor(color).alpha
    }
}
