// Stands in for Compose's Color under the made-up name graphics.ColorPalette: the boxed colour (its packed value,
// made from a packed Long as decompiled code boxes it) and, as Longs for Java and Kotlin alike, the colours these
// screens name, from the app's palette (GlamColors) as colors.ColorPalette takes them; defaultColor is black, the
// material icons' fill.
package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import app.ui.components.GlamColors

@JvmInline
value class ColorPalette(val value: ULong) {
    fun toArgb() = Color(value).toArgb()

    companion object {
        @JvmField val white = GlamColors.white
        @JvmField val content = GlamColors.white
        @JvmField val contentColor = GlamColors.white
        @JvmField val foreground = GlamColors.white
        @JvmField val text = GlamColors.white
        @JvmField val tint = GlamColors.white
        @JvmField val primary = GlamColors.white
        @JvmField val background = GlamColors.screenBackground
        @JvmField val accent = GlamColors.accent
        @JvmField val defaultColor = Color.Black.value.toLong()
        @JvmField val transparent = Color.Transparent.value.toLong()
        @JvmField val unspecified = Color.Unspecified.value.toLong()

        /** [color] with its alpha set to [alpha]. */
        @JvmStatic fun withAlpha(alpha: Float, color: Long) = Color(color.toULong()).copy(alpha = alpha).value.toLong()
    }
}

/** A colour boxed from its packed Long. */
fun ColorPalette(packed: Long) = ColorPalette(packed.toULong())
