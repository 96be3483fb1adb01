// Stands in for ui's Brush (its companion, a vertical gradient of colour stops) and a colour from its ARGB bits
// under the made-up names graphics.BrushKind (holding the companion), graphics.BrushFactory and graphics.ColorFilterSpec.
package graphics

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** Brush's companion, the gradients' factory, as the code reaches it. */
object BrushKind {
    @JvmField val Companion = Brush
}

object BrushFactory {
    /** A top-to-bottom gradient through [colors], in order; [defaults] marks the start, end and tile mode left out. */
    @JvmStatic fun gradient(brushes: Brush.Companion, colors: List<Any?>, defaults: Int): Brush =
        brushes.verticalGradient(colors.map { composehelp.anyColor((it as? ColorPalette)?.value?.toLong() ?: it) })

    /** The same gradient with nothing left out (the upgrade popup's button). */
    @JvmStatic fun gradient(brushes: Brush.Companion, colors: List<Any?>): Brush = gradient(brushes, colors, 0)
}

object ColorFilterSpec {
    /** The rectangle, a background's shape when none is given. */
    @JvmField val defaultShape: Shape = RectangleShape

    /** The packed colour of 0xAARRGGBB [argb]. */
    @JvmStatic fun fromArgb(argb: Long): Long = Color(argb).value.toLong()
}
