// Stands in for the Alignment.Companion constants under their short names.
package b3

import androidx.compose.ui.Alignment

object d_2 {
    @JvmField val x: Alignment = Alignment.TopStart
    @JvmField val y: Alignment = Alignment.TopCenter
    @JvmField val X: Alignment = Alignment.TopEnd
    @JvmField val Y: Alignment = Alignment.CenterEnd
    @JvmField val Z: Alignment = Alignment.Center
    @JvmField val n0: Alignment = Alignment.BottomStart
    @JvmField val o0: Alignment = Alignment.TopEnd
    @JvmField val p0: Alignment = Alignment.BottomCenter
    @JvmField val q0: Alignment = Alignment.BottomEnd
    @JvmField val r0: Alignment.Vertical = Alignment.Top
    @JvmField val s0: Alignment.Vertical = Alignment.CenterVertically
    @JvmField val t0: Alignment.Vertical = Alignment.Bottom
    @JvmField val u0: Alignment.Horizontal = Alignment.Start
    @JvmField val v0: Alignment.Horizontal = Alignment.CenterHorizontally
    @JvmField val w0: Alignment.Horizontal = Alignment.End
}
