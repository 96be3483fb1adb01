// Stand-in: Compose's Color (androidx.compose.ui.graphics.Color) as Java code boxes it (new ColorPalette(value)), under the name the decompiled code uses.
package app.graphics

import androidx.compose.ui.graphics.Color

class ColorPalette(@JvmField val value: Long) {
    /** The real Color of this packed value. */
    val color: Color get() = Color(value.toULong())

    override fun equals(other: Any?) = other is ColorPalette && other.value == value
    override fun hashCode() = value.hashCode()
    override fun toString() = color.toString()

    companion object {
        /** Color.Unspecified's packed value. */
        @JvmField val Unspecified: Long = Color.Unspecified.value.toLong()
    }
}
