// Stands in for Compose's Color under its short name: the box of a packed colour (a), the Color.Companion constants
// the code uses, and copy(alpha), equals and alpha on packed colours.
package i3

import androidx.compose.ui.graphics.Color
import composehelp.color

class y_2(@JvmField val a: Long) {
    override fun equals(other: Any?) = other is y_2 && other.a == a
    override fun hashCode() = a.hashCode()
    override fun toString() = color(a).toString()

    companion object {
        @JvmField val b = Color.Black.packed
        @JvmField val c = Color.DarkGray.packed
        @JvmField val d = Color.Gray.packed
        @JvmField val e = Color.LightGray.packed
        @JvmField val f = Color.White.packed
        @JvmField val g = Color.Red.packed
        @JvmField val h = Color.Green.packed
        @JvmField val i = Color.Transparent.packed
        @JvmField val j = Color.Unspecified.packed

        /** The colour [color] with its alpha set to [alpha]. */
        @JvmStatic fun b(alpha: Float, color: Long) = color(color).copy(alpha = alpha).packed
        @JvmStatic fun c(first: Long, second: Long) = first == second
        @JvmStatic fun d(color: Long) = color(color).alpha

        private val Color.packed get() = value.toLong()
    }
}
