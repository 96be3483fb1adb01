// Helper for the Compose stand-ins: runs a composable under the composer that the recovered code passes by hand.
package composehelp

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

@Suppress("UNCHECKED_CAST")
fun call(composer: Composer, content: @Composable () -> Unit) {
    (content as (Composer, Int) -> Unit)(composer, 1)
}

/** A colour as the recovered code passes it: the packed Long of Compose's Color. */
fun color(value: Long) = Color(value.toULong())


/** Bit [bit] of a Kotlin default-argument mask: set when the caller left that argument out. */
fun Int.omits(bit: Int) = this and (1 shl bit) != 0

/** Runs a composable that returns a value under the composer that the recovered code passes by hand. */
@Suppress("UNCHECKED_CAST")
fun <T> value(composer: Composer, content: @Composable () -> T): T = (content as (Composer, Int) -> T)(composer, 1)

/** A Dp as the recovered code passes it: a number of dp, Float from Java, Int or Float from Kotlin. */
val Number.dp get() = Dp(toFloat())

/** A Dp argument that a default-argument mask may leave out. */
fun Number.dpOr(mask: Int, bit: Int, default: Dp) = if (mask.omits(bit)) default else dp

/** A colour however the recovered code boxes it: Compose's Color, the short-named box i3.y_2, or a packed Long. */
fun anyColor(value: Any?): androidx.compose.ui.graphics.Color = when (value) {
    is androidx.compose.ui.graphics.Color -> value
    is i3.y_2 -> color(value.a)
    is Long -> color(value)
    else -> throw IllegalArgumentException("not a colour: $value")
}

/** A colour argument that a default-argument mask may leave out (then Color.Unspecified, the material default). */
fun Any?.colorOr(mask: Int, bit: Int): androidx.compose.ui.graphics.Color =
    if (mask.omits(bit) || this == null) androidx.compose.ui.graphics.Color.Unspecified else anyColor(this)
