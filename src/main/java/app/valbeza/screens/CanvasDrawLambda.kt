package app.valbeza.screens

/**
 * Darkens the canvas and draws a rounded rectangle around the given bounds.
 */
internal class CanvasDrawLambda(
    private val bounds: h3.c_2?,
    private val inset: Float,
    private val strokeWidth: Float
) : (Any?) -> Unit {
    override fun invoke(canvas: Any?) {
        val scope = canvas as k3.e_2
        // A 0.8 alpha overlay covers the whole canvas before the outline is drawn.
        k3.e_2.x(scope, i3.y_2.b(0.8f, i3.y_2.b), 0L, 0L, 0.0f, 126)
        val b = bounds
        // With null bounds, only the overlay is drawn.
        if (b != null) {
            val top = b.top
            val left = b.left
            // Offset, size and corner radius are each two floats packed into one long.
            val topLeft = ((left - inset).toRawBits().toLong() shl 32) or
                ((top - inset).toRawBits().toLong() and 0xffffffffL)
            // The inset is added on both sides. Bounds 10..110 with inset 4 give a width of 108.
            val width = b.right - left + inset * 2
            val height = b.bottom - top + inset * 2
            val size = (width.toRawBits().toLong() shl 32) or
                (height.toRawBits().toLong() and 0xffffffffL)
            // Both radius halves get the same value, so the corners are circular.
            val radius = (strokeWidth.toRawBits().toLong() shl 32) or
                (strokeWidth.toRawBits().toLong() and 0xffffffffL)
            k3.e_2.k0(scope, i3.y_2.i, topLeft, size, radius, null, 112)
        }
    }
}
