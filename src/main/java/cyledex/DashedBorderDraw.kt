/*
 * A draw callback that chooses the active or inactive palette colour from highlighted. It passes
 * startDp and endDp through drawScope.X and packs the two results into one long. It then calls
 * e_2.k0 with that size, a packed pair of 16f values and a 2f-wide stroke dashed 24 on and 8 off.
 */
package cyledex

import app.ui.components.Palette

import i3.v0_2

import k3.e_2
import k3.i_2

class DashedBorderDraw(
    private val highlighted: Boolean,
    private val startDp: Int,
    private val endDp: Int,
) : Function1<e_2, Unit> {

    override fun invoke(drawScope: e_2) {
        val color = if (highlighted) Palette.borderActive else Palette.borderInactive
        val width = drawScope.X(startDp)
        val height = drawScope.X(endDp)
        // Two floats packed into one long: high 32 bits first value, low 32 bits second value
        val size = (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xffffffffL)
        val stroke = i_2(2.0f, 0.0f, 0, 0, v0_2.a(floatArrayOf(24.0f, 8.0f)), 14)
        e_2.k0(
            drawScope,
            color,
            0L,
            size,
            (16.0f.toRawBits().toLong() shl 32) or (16.0f.toRawBits().toLong() and 0xffffffffL),
            stroke,
            226
        )
    }
}
